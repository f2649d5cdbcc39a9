/*
 * Reaches the OTP screen through the real login flow and then exercises what it does with a code.
 * The code the backend stub recorded is submitted to check the session stored in UserPreference
 * and the jump to MainActivity. A wrong code must store nothing. The resend button and its
 * countdown are driven by advancing the main looper's clock.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment

import android.os.Looper
import android.view.View
import com.galnetro.himcabdriver.ui.auth.views.AuthTest
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The code sent to the phone opens the dashboard with the session stored; a wrong code; resend and its timer. */
@RunWith(RobolectricTestRunner::class)
class OtpFragmentTest : AuthTest() {
    private val phone = "9876543210"

    /**
     * Registers the number first, because only a known driver gets past the login screen to the
     * OTP screen.
     */
    private fun openOtp(): OtpFragment {
        backend.addDriver(phone)
        launch()
        val login = screen<LoginFragment>()
        login.binding.mobileNumberInputTv.setText(phone)
        login.binding.verifyBtn.performClick()
        return screen<OtpFragment>()
    }

    /**
     * Types the code and taps submit, so the code travels the same path a user's input would.
     */
    private fun OtpFragment.submit(code: String) {
        binding.otpEt.setText(code)
        binding.submitBtn.performClick()
    }

    @Test
    fun theRightCodeStoresTheSessionAndOpensTheDashboard() {
        openOtp().submit(backend.lastOtp(phone)!!)
        // peek leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val driver = backend.drivers.values.single { it.phone == phone }
        val stored = runBlocking { UserPreference(app).getUserId.first() }
        // The user id is kept as the text form of the driver's numeric id.
        assertEquals(driver.id.toString(), stored)
        // The stored token must be one the backend stub mapped to this driver in its access table.
        assertEquals(driver.id, backend.access[runBlocking { UserPreference(app).getAuthToken.first() }])
        // The auth activity finishes once the dashboard starts, so back cannot return to the OTP
        // screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        openOtp().submit("0000")
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertNull(shadowOf(app).nextStartedActivity)
        // A rejected code must leave no token behind.
        assertNull(runBlocking { UserPreference(app).getAuthToken.first() })
    }

    @Test
    fun resendSendsAgainAndRestartsTheOneMinuteTimer() {
        val otp = openOtp()
        // Empties the stored codes so that a non-null lastOtp afterwards can only come from the
        // resend.
        backend.otps.clear()
        otp.binding.resentBtn.performClick()
        // The button is disabled at once on the click, before the resend answer arrives.
        assertFalse(otp.binding.resentBtn.isEnabled)
        waitFor { backend.lastOtp(phone) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        // After 20 s of a 60 s countdown the timer should read about 00:40. The regex allows 00:30
        // to 00:49 so that the time already spent waiting does not fail it.
        assertTrue(otp.binding.timer.text.toString(), otp.binding.timer.text.matches(Regex("00:[34]\\d")))
        // 20 s plus 41 s is 61 s, one past the minute, so the countdown has surely finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41))
        assertTrue(otp.binding.resentBtn.isEnabled)
        assertEquals(View.GONE, otp.binding.timer.visibility)
    }
}
