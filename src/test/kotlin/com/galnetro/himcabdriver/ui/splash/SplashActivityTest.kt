package com.galnetro.himcabdriver.ui.splash

import android.content.Intent
import com.galnetro.himcabdriver.AppTest
import com.galnetro.himcabdriver.ui.auth.views.activity.AuthActivity
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTest() {

    private fun launch(intent: Intent = Intent()): String {
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun withoutSessionOpensLoginAndKeepsTheNotificationPayload() {
        val opened = launch(Intent().putExtra("notificationType", "TRIP_BOOKING").putExtra("tripId", "7"))
        assertEquals(AuthActivity::class.java.name, opened)
        val payload = runBlocking { UserPreference(app).getNotificationPayload.first() }
        assertEquals("{tripId=7, notificationType=TRIP_BOOKING}", payload)
    }

    @Test
    fun withSessionOpensTheDashboard() {
        logIn()
        assertEquals(MainActivity::class.java.name, launch())
    }
}
