package com.galnetro.himcabdriver.ui.auth.views

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galnetro.himcabdriver.AppTest
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.auth.views.activity.AuthActivity
import org.robolectric.Robolectric

/** Base of the auth screens' tests: AuthActivity started on the login screen, with its navigation and messages. */
abstract class AuthTest : AppTest() {
    lateinit var activity: AuthActivity

    fun launch(): AuthActivity = Robolectric.buildActivity(AuthActivity::class.java).setup().get().also { activity = it }

    val host get() = activity.supportFragmentManager.findFragmentById(R.id.auth_nav_host_fragment) as NavHostFragment
    val nav: NavController get() = host.navController

    /** The fragment on screen, once it is the given type. */
    inline fun <reified F : Fragment> screen(): F {
        waitFor { host.childFragmentManager.primaryNavigationFragment is F }
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    /** The text of the snackbar showing now, if any. */
    fun snackbar(): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The error line of a LabelEditText / LabelTextView, when shown. */
    fun errorOf(field: View): String? =
        (field.findViewById<TextView>(R.id.errorTextview) ?: field.findViewById(R.id.labelError))
            .takeIf { it.visibility == View.VISIBLE }?.text?.toString()
}
