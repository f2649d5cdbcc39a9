/*
 * Stateless helpers shared by the screens: current time and date strings built with java.time,
 * reformatting of time and date text, a progress dialog, toasts and snackbars, visibility and
 * enabled-state extensions for views, image picker launches, a file-name lookup through a
 * ContentResolver, an email pattern check, and rasterizing a vector drawable into a map marker
 * icon. The object keeps no state between calls. The one required order is that a dialog from
 * showDialog is later passed to dismissDialog. Several helpers exist both as extensions and as
 * plain functions, and each such pair is told apart on the JVM by @JvmName.
 */
package com.galnetro.himcabdriver.utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.galnetro.himcabdriver.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object AppUtil {

    fun getCurrentTime(): String {
        // A 12-hour clock with a zero-padded hour and an AM/PM marker in the device's default
        // locale, so 14:05 becomes "02:05 PM" in an English locale.
        val formatter = DateTimeFormatter.ofPattern("hh:mm a")
        return LocalDateTime.now().format(formatter)
    }
    fun getCurrentTime24Format(): String{
        // A 24-hour clock, so 14:05 stays "14:05" and 09:05 keeps its leading zero.
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        return LocalDateTime.now().format(formatter)
    }
    fun getCurrentDateYYYY_MM_DD(): String {
        // LocalDateTime.now() reads the clock in the device's time zone, so the date is the local
        // calendar day.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return LocalDateTime.now().format(formatter)
    }
    /**
     * The dialog is shown at once. The caller keeps the returned dialog and passes it to
     * dismissDialog.
     */
    fun showDialog(activity: Activity): ProgressDialog {
        val progressDialog = ProgressDialog(activity)
        progressDialog.setMessage("Loading...")
        progressDialog.show()
        return progressDialog
    }
    fun dismissDialog(progressDialog: ProgressDialog?){
        // Does nothing for null or for a dialog that is no longer showing, so calling it twice for
        // one dialog is harmless.
        progressDialog?.let {
            if(it.isShowing){
                it.dismiss()
            }
        }
    }

    fun View.snackbar(message: String, action: (() -> Unit)? = null) {
        val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
        // Only when an action is given does the snackbar get a "Retry" button, which calls the
        // action when tapped.
        action?.let {f ->
            snackbar.setAction("Retry"){ f()}
        }
        snackbar.show()
    }
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }


    fun showErrorMessage(context: Context, view: View, message: String) {
        // Custom toast views are deprecated from Android 11 (API 30). From that version the
        // message goes to a red snackbar on the given view, and only older versions get the custom
        // toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showErrorSnackbar(view, message)
        } else {
            showCustomToast(context, message)
        }
    }


    fun showCustomToast(context: Context, message: String) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null root because a toast view has no parent; the layout must contain a
        // TextView with id custom_toast_text.
        val layout = inflater.inflate(R.layout.custom_toast_layout, null)
        val textView = layout.findViewById<TextView>(R.id.custom_toast_text)
        textView.text = message

        // Setting view goes through the deprecated Toast.setView, which is how a plain Toast shows
        // a custom layout.
        with(Toast(context)) {
            duration = Toast.LENGTH_SHORT
            view = layout
            show()
        }
    }



    fun startImagePicker(requestCode: Int, context: Fragment) {
        // The picked and cropped image comes back to the fragment's onActivityResult under
        // requestCode, and the gallery lists only PNG and JPEG files.
        ImagePicker.with(context)
            .galleryMimeTypes(
                arrayOf(
                    "image/png",
                    "image/jpg",
                    "image/jpeg"
                )
            )
            .crop()
            .start(requestCode)
    }

    fun startCamera(requestCode: Int, context : Fragment){
        // Opens the camera with no crop step, unlike startImagePicker; the result reaches the
        // fragment under requestCode.
        ImagePicker.with(context)
            .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
            .cameraOnly()
            .start(requestCode)
    }
    fun LottieAnimationView.visible(
        isVisible: Boolean
    ) {

        // Showing the view also restarts the animation. Hiding it uses GONE, so the view gives up
        // its layout space, and no call here stops the animation.
        if (isVisible) {
            visibility = View.VISIBLE
            playAnimation()
        } else {
            visibility = View.GONE
        }
    }
    fun RelativeLayout.visible(visibilityState: Boolean){
        visibility = if(visibilityState) View.VISIBLE else View.GONE
    }
    fun MaterialButton.active(
        resource: Resources,
        activeColor : Int
    ) {
        // activeColor is a color resource id resolved with no theme; the text turns white.
        isEnabled = true
        isClickable = true
        setTextColor(resource.getColor(R.color.white, null))
        setBackgroundColor(resource.getColor(activeColor, null))
    }
    fun MaterialButton.deactive(
        resource: Resources,
        activeColor : Int
    ) {
        // Disabled with grey text, while the background still comes from the given color resource,
        // so the caller picks the inactive shade.
        isEnabled = false
        isClickable = false
        setTextColor(resource.getColor(R.color.grey_dark, null))
        setBackgroundColor(resource.getColor(activeColor, null))
    }
    /**
     * Returns "" when the resolver gives no cursor, no row or no DISPLAY_NAME. Otherwise it reads
     * DISPLAY_NAME from the first row. The cursor is always closed.
     */
    fun ContentResolver.getFileName(fileUri: Uri): String {
        var result = ""
        val cursor: Cursor? = query(fileUri, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0 && it.moveToFirst()) {
                result = it.getString(nameIndex) ?: ""
            }
        }
        return result
    }
    // Accepts any address that starts with a letter and has an '@' followed by a dotted part
    fun isValidEmail(email: String): Boolean {
        val regex = Regex("^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})")
        return regex.matches(email)
    }
    fun showSnackbar(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    fun showErrorSnackbar(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        // Only the background changes, to the red color resource; the snackbar is short and has no
        // action.
        snackbar.view.setBackgroundColor(view.context.resources.getColor(R.color.red, null))
        snackbar.show()
    }
    fun View.gone(){
        visibility = View.GONE
    }
    fun View.visibile(){
        visibility = View.VISIBLE
    }
    fun View.invisibile(){
        visibility = View.INVISIBLE
    }
    // Screens also call these extensions as plain functions, e.g. AppUtil.gone(view).
    @JvmName("goneView") fun gone(view: View) = view.gone()
    @JvmName("visibileView") fun visibile(view: View) = view.visibile()
    @JvmName("visibleLottie") fun visible(view: LottieAnimationView, isVisible: Boolean) = view.visible(isVisible)
    @JvmName("visibleLayout") fun visible(view: RelativeLayout, visibilityState: Boolean) = view.visible(visibilityState)
    // Screens also call the snackbar helpers as extensions, e.g. view.showSnackbar(message).
    @JvmName("showSnackbarOn") fun View.showSnackbar(message: String) = showSnackbar(this, message)
    @JvmName("showErrorSnackbarOn") fun View.showErrorSnackbar(message: String) = showErrorSnackbar(this, message)
    fun formatDateToDD_MM_YYYY(current : LocalDateTime): String {
        // Day and month are padded to two digits and joined with slashes, day first.
        val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        return current.format(formatter)
    }
    fun getTimeIn12HrFormat(time:String): String{
        // Tracing "14:05": it parses as 24-hour time and prints as "2:05 pm" or "2:05 PM"
        // depending on how the locale spells the marker, and uppercase makes it "2:05 PM" in both
        // cases.
        val locale = Locale("en", "IN")
        val inputFormat = SimpleDateFormat("HH:mm", locale)
        // SimpleDateFormat is lenient by default, so out-of-range numbers roll over instead of
        // failing; text that does not start with digits, a colon and digits throws ParseException.
        val date = inputFormat.parse(time)
        val outputFormat = SimpleDateFormat("h:mm a", locale)
        return outputFormat.format(date).uppercase(locale)
    }
    fun getLocalDateTime(timestamp: Long): LocalDateTime {
        val instant = Instant.ofEpochMilli(timestamp)
        // Reads the epoch millis in the device's zone, so a date stored as local midnight shows
        // as that day.
        return instant.atZone(ZoneId.systemDefault()).toLocalDateTime()
    }
    // The trip list calls it as an extension of the timestamp.
    @JvmName("localDateTimeOf") fun Long.getLocalDateTime(): LocalDateTime = getLocalDateTime(this)

    fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
        // When getDrawable gives no drawable, the result stays null.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        var bitmapDescriptor: BitmapDescriptor? = null

        if (vectorDrawable != null) {
            // draw paints only inside the drawable's bounds, which start empty; without setBounds
            // the bitmap would stay transparent.
            vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
            // The bitmap takes the drawable's intrinsic size in pixels, so the marker size follows
            // the vector's declared width and height at the screen density.
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        return bitmapDescriptor
    }

    fun getLocalDateTimeFromString(date: String): LocalDateTime {
        // The seconds are optional, so both "… 14:30" and "… 14:30:15" after the date parse, with
        // missing seconds read as zero; other shapes throw DateTimeParseException.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]")
        return LocalDateTime.parse(date, formatter)
    }


}
