package com.galnetro.himcabdriver.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Hands a phone number, an e-mail address or a page link to the app that opens it.
 */
object IntentUtil {

    fun openPhone(phoneNumber: String, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    fun openEmail(email: String, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    fun openInstagram(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the page in the Facebook app when it is installed, otherwise in the browser.
     */
    fun openFacebook(packageManager: PackageManager, context: Context, url: String) {
        val uri = try {
            packageManager.getPackageInfo("com.facebook.katana", 0)
            Uri.parse("fb://facewebmodal/f?href=$url")
        } catch (e: PackageManager.NameNotFoundException) {
            Uri.parse(url)
        }
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
