/*
 * Drives the login screen through the helpers of AuthTest: each test seeds the backend stub with
 * drivers, types a number, taps verify, and then checks one outcome. That outcome is the OTP
 * destination with its arguments, the error text on the number field, or the snackbar text the
 * backend's refusal produces. A number the stub was never given stands for an unregistered driver.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment

import android.os.Looper
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.auth.views.AuthTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A phone number signs in and the OTP screen opens; the number's checks and the server's refusals. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest : AuthTest() {

    /**
     * Launches, fills the number and taps verify, but does not wait. Callers that expect
     * navigation or a snackbar wait themselves, and the fragment is handed back so its field can
     * be inspected.
     */
    private fun signIn(number: String): LoginFragment {
        launch()
        val login = screen<LoginFragment>()
        login.binding.mobileNumberInputTv.setText(number)
        login.binding.verifyBtn.performClick()
        return login
    }

    @Test
    fun aKnownNumberGetsACodeAndOpensTheOtpScreen() {
        backend.addDriver("9876543210")
        signIn("9876543210")
        waitFor { nav.currentDestination?.id == R.id.otpFragment }
        // The number reaches the OTP screen through its navigation arguments as
        // phone.mobileNumber, not through shared state.
        assertEquals("9876543210", OtpFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).phone.mobileNumber)
        // A code is stored by the stub only when the app actually asked for one.
        assertNotNull(backend.lastOtp("9876543210"))
    }

    @Test
    fun backFromTheOtpScreenStaysOnTheNumber() {
        backend.addDriver("9876543210")
        signIn("9876543210")
        waitFor { nav.currentDestination?.id == R.id.otpFragment }
        activity.onBackPressed()
        // Advances the main looper by a second so the back navigation settles before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
    }

    @Test
    fun anEmptyOrShortNumberIsMarkedOnTheField() {
        val login = signIn("")
        // No wait is needed: the field's error is already set when performClick returns.
        assertEquals("Please Enter Mobile Number", login.binding.mobileNumberInputTv.error)
        login.binding.mobileNumberInputTv.setText("98765")
        login.binding.verifyBtn.performClick()
        // A five-digit number is told apart from an empty one, so the length check yields its own
        // message.
        assertEquals("Please Enter Correct Mobile Number", login.binding.mobileNumberInputTv.error)
    }

    @Test
    fun anUnknownOrUnverifiedNumberIsTold() {
        signIn("9000000000")
        // 9000000000 was never added to the backend, so the server's refusal is shown as a
        // snackbar.
        waitFor { snackbar() == "Please register first." }
        // A driver who exists but has verified = false gets a different refusal from one who does
        // not exist.
        backend.addDriver("9111111111", verified = false)
        screen<LoginFragment>().binding.mobileNumberInputTv.setText("9111111111")
        screen<LoginFragment>().binding.verifyBtn.performClick()
        waitFor { snackbar() == "Verification pending." }
        // Neither refusal navigates away from the login screen.
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
    }
}
