package com.galnetro.himcabdriver.ui.auth.views.activity

import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.auth.views.AuthTest
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The auth shell opens on login, subscribes to the DRIVER topic; Back goes back, and leaves the app from login. */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest : AuthTest() {

    @Test
    fun opensOnLoginSubscribesAndBackLeavesFromLogin() {
        launch()
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        assertTrue(host.requireView().height > 0) // the sign-in screens get the screen's height
        assertTrue("DRIVER" in FirebaseMessaging.getInstance().topics)

        nav.navigate(R.id.action_loginFragment_to_registrationFragment)
        activity.onBackPressed()
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
