/*
 * Walks the registration flow opened from the login screen. Its four pages live as child fragments
 * of RegistrationFragment inside a view pager, and all of them share one RegistrationViewModel
 * scoped to the activity. Pictures come in as faked GET_CONTENT results, pickers as faked popup
 * menu clicks, and dates through the real DatePickerDialog. The backend stub supplies the state
 * and vehicle lists and the IFSC lookup, and records the multipart registration request that the
 * last test inspects.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment.registration

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.ui.auth.viewmodel.RegistrationViewModel
import com.galnetro.himcabdriver.ui.auth.views.AuthTest
import com.galnetro.himcabdriver.ui.auth.views.fragment.LoginFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.util.Calendar

/** The four registration pages, the pickers filled from the server, the IFSC lookup, the upload, the finish screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked pictures are decoded for real
class RegistrationFragmentTest : AuthTest() {

    /**
     * Waits until all four pages are attached as child fragments, because the tests reach pages
     * that are not on screen yet.
     */
    private fun openRegistration(): RegistrationFragment {
        launch()
        screen<LoginFragment>().binding.registerBtn.performClick()
        val registration = screen<RegistrationFragment>()
        waitFor { registration.childFragmentManager.fragments.size == 4 }
        return registration
    }

    /**
     * Pages are found by type in the child fragment manager. single() fails if a page is missing
     * or duplicated.
     */
    private inline fun <reified F : Fragment> RegistrationFragment.page() =
        childFragmentManager.fragments.filterIsInstance<F>().single()

    /** Taps a field that opens a picture picker and hands back a picture file (a copy of [source]). */
    private fun pickPicture(field: View, source: File = File("src/main/res/drawable/user_logo.png")) {
        // The copy is named after the field's id, so each field gets its own file and a later pick
        // does not overwrite an earlier one.
        val picture = File(app.cacheDir, "picked${field.id}.png")
        source.copyTo(picture, overwrite = true)
        field.performClick()
        // The tap must have started an activity for result. Its request intent is reused so the
        // result is routed back to the same request code.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    /** Taps a field that opens a popup menu and chooses the item with the given title (the first one when null). */
    private fun choose(field: View, title: String? = null) {
        field.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The menu items are listed in order, and the first whose title matches is taken. With a
        // null title that is simply the first item, and no match throws.
        val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { title == null || it.title == title }
        // Invokes the menu's listener directly, as a real tap on the item would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
    }

    @Test
    fun aDriverFillsTheFourPagesAndIsRegistered() {
        val registration = openRegistration()
        val personal = registration.page<PersonalInfoFragment>().binding
        // Reading the view model with the activity as owner gives the instance the pages share.
        val pickers = ViewModelProvider(activity)[RegistrationViewModel::class.java]
        // The state and vehicle menus are filled from these lists, so choose() would find no items
        // before they load.
        waitFor { pickers._stateList.value is Resource.Success && pickers._vehicleList.value is Resource.Success }
        pickPicture(personal.setImage)
        personal.firstNameEt.setTextviewText("Vikram")
        personal.lastNameEt.setTextviewText("Thakur")
        // Each label stands above its own input, which shows where to type.
        val firstName = personal.firstNameEt.findViewById<View>(R.id.edittext)
        assertTrue(personal.firstNameEt.findViewById<View>(R.id.title).bottom <= firstName.top && firstName.background != null)
        // DatePickerDialog months count from 0, so month 4 passed to updateDate is shown as 05 in
        // the field.
        personal.dobEt.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 20) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { personal.dobEt.getTextViewText() == "20/05/1990" }
        personal.male.performClick()
        personal.emailET.setTextviewText("vikram@example.com")
        personal.phoneNoEt.setTextviewText("9816012345")
        personal.homeAddressEt.setTextviewText("Sanjauli, Shimla")
        choose(personal.stateTv, "Himachal Pradesh")
        personal.experience.setTextviewText("6")
        // The pager moves to index 1 only if every check on this page passes.
        personal.nextButton.performClick()
        waitFor { registration.binding.viewpager.currentItem == 1 }

        val vehicle = registration.page<VehicalInfoFragment>().binding
        choose(vehicle.vehicleMake, "Hyundai")
        choose(vehicle.vehicleModelTv, "Creta")
        choose(vehicle.fuelType, "DIESEL")
        choose(vehicle.vehicleYear, "2020")
        vehicle.vehicleNumberTv.setTextviewText("HP01B4321")
        vehicle.chassisNumber.setTextviewText("MALC381CLHM123456")
        vehicle.rcLayout.mainEditText.setText("RC-HP-7788")
        // The RC needs both a front and a back picture.
        pickPicture(vehicle.rcLayout.frontImageView)
        pickPicture(vehicle.rcLayout.backImageView)
        vehicle.localTaxiCheck.performClick()
        vehicle.nextButton.performClick()
        waitFor { registration.binding.viewpager.currentItem == 2 }

        val documents = registration.page<DocumentInfoFragment>().binding
        documents.aadharLayout.mainEditText.setText("234567890123")
        pickPicture(documents.aadharLayout.frontImageView)
        documents.panLayout.mainEditText.setText("ABCDE1234F")
        documents.driverlicenseLayout.mainEditText.setText("HP0120110012345")
        documents.nextButton.performClick()
        waitFor { registration.binding.viewpager.currentItem == 3 }

        val bank = registration.page<BankInfoFragment>().binding
        // Typing the IFSC code alone starts the lookup; no button is involved.
        bank.ifscEdiText.setTextviewText("HSTB0000101")
        waitFor { bank.bankNameTV.getTextViewText() == "Hill State Test Bank" }
        assertEquals("Mall Road", bank.branchNameTv.getTextViewText())
        // The branch address comes from the same lookup answer as the bank name.
        assertEquals("12 The Mall, Shimla 171001", bank.addressLayout.getTextViewText().toString())
        bank.accountNumberTv.setTextviewText("500100200999")
        bank.registerBtn.performClick()
        waitFor { nav.currentDestination?.id == R.id.registrationFinishFragment }

        val sent = backend.lastRegistration!!
        // The request carries the form as JSON in a "data" part, with the pictures as separate
        // file parts keyed by document type.
        val data = JsonParser.parseString(sent.fields["data"]).asJsonObject
        assertEquals("Vikram", data["firstName"].asString)
        assertEquals("MALE", data["gender"].asString)
        assertEquals("Creta", data["vehicleDto"].asJsonObject["vehicleModel"].asString)
        assertEquals("Hill State Test Bank", data["bankDetails"].asJsonObject["bankName"].asString)
        // The number of entries in documentList is checked as sent, three here.
        assertEquals(3, data["documentList"].asJsonArray.size())
        assertTrue(sent.files.keys.containsAll(listOf("USER_IMAGE", "RC_FRONT_IMAGE", "RC_BACK_IMAGE", "AADHAAR_CARD_FRONT_IMAGE", "CAR_IMAGE")))
        // A newly registered driver is stored as not verified, which the login test shows blocks
        // sign-in.
        assertFalse(backend.drivers.values.single { it.phone == "9816012345" }.verified)

        screen<RegistrationFinishFragment>().view!!.findViewById<View>(R.id.backToLoginBtn).performClick()
        waitFor { nav.currentDestination?.id == R.id.loginFragment }
    }

    @Test
    fun eachPageMarksItsFirstMissingOrWrongField() {
        val registration = openRegistration()
        val personal = registration.page<PersonalInfoFragment>().binding
        // With nothing filled, the missing profile picture is the first check to fail, and it is
        // reported as a snackbar rather than on a field.
        personal.nextButton.performClick()
        waitFor { snackbar() == "Please Select Profile image" }
        pickPicture(personal.setImage)
        personal.nextButton.performClick()
        // Once a picture is set, the next failure is the empty first name, marked on the field
        // itself.
        assertEquals("Please type your first name", errorOf(personal.firstNameEt))

        val vehicle = registration.page<VehicalInfoFragment>().binding
        // Pages off screen can be checked directly, because their Next buttons are tapped through
        // the binding.
        vehicle.nextButton.performClick()
        assertEquals("Select Vehicle Make", errorOf(vehicle.vehicleMake))

        val documents = registration.page<DocumentInfoFragment>().binding
        documents.aadharLayout.mainEditText.setText("123456789012")
        documents.nextButton.performClick()
        // A twelve-digit Aadhaar number can still be refused, so the check goes beyond the length.
        assertEquals("Please enter a valid Aadhar number", documents.aadharLayout.mainEditText.error)

        val bank = registration.page<BankInfoFragment>().binding
        bank.registerBtn.performClick()
        waitFor { snackbar() == "Enter All info" }
        bank.ifscEdiText.setTextviewText("HSTB0009999")
        // An IFSC code the stub does not know yields a "Not Found" snackbar.
        waitFor { snackbar() == "Not Found" }
        // None of the failed checks moved the pager off the first page.
        assertEquals(0, registration.binding.viewpager.currentItem)
    }

    @Test
    fun aBirthDateLessThanEighteenYearsBackIsRefused() {
        val personal = openRegistration().page<PersonalInfoFragment>().binding
        // One day short of the driver's eighteenth birthday: today minus 18 years plus one day.
        val day = Calendar.getInstance().apply { add(Calendar.YEAR, -18); add(Calendar.DAY_OF_MONTH, 1) }
        personal.dobEt.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH]) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { snackbar() == "Age should be greater than 18." }
        // A refused date is not written into the field.
        assertEquals("", personal.dobEt.getTextViewText())
    }

    @Test
    fun anIfscCodeEditedAfterItsLookupIsNoLongerVerified() {
        val bank = openRegistration().page<BankInfoFragment>().binding
        bank.ifscEdiText.setTextviewText("HSTB0000101")
        waitFor { bank.bankNameTV.getTextViewText() == "Hill State Test Bank" }
        // Editing the code to an unknown one replaces the earlier successful lookup.
        bank.ifscEdiText.setTextviewText("HSTB0009999")
        waitFor { snackbar() == "Not Found" }
        bank.accountNumberTv.setTextviewText("500100200999")
        bank.registerBtn.performClick()
        // The register button refuses, so the earlier bank details no longer count once the code
        // changes.
        waitFor { snackbar() == "Enter All info" }
    }

    @Test
    fun aPickedFileThatIsNoPictureDoesNotCrash() {
        val documents = openRegistration().page<DocumentInfoFragment>().binding
        val note = File(app.cacheDir, "note.txt").apply { writeText("not a picture") }
        // A text file is offered where a picture is expected, and the picture decoding has to
        // survive it.
        pickPicture(documents.panLayout.frontImageView, note)
        // The document is still recorded under its key in docMap, even though its content is not
        // an image.
        assertTrue("PAN_CARD_IMAGE" in ViewModelProvider(activity)[RegistrationViewModel::class.java].docMap)
    }
}
