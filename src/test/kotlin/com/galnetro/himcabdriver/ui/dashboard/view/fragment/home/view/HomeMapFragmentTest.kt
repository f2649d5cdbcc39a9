/*
 * Tests the home map screen as MainActivity hosts it, reaching it as the primary fragment of the
 * main nav host. They cover the header filled from the driver's profile and GPS fixes that move
 * the car marker and its accuracy circle. They also cover the online switch, which writes the
 * profile's status and starts or stops LocationService, the first-run tour and its stored flag in
 * UserPreference, and the rating under a comma-decimal locale. Each test logs in first, and all
 * but the tour test mark the tour as played so its overlay is not shown.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.galnetro.himcabdriver.AppTest
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.mapUtils.LocationService
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.utils.UserPreference
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessaging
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
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeMapFragmentTest : AppTest() {
    private fun launch(): MainActivity = startMain().get()

    /**
     * The home screen is the nav host's primary navigation fragment, and the cast fails if another
     * destination is on top.
     */
    private fun MainActivity.home() =
        (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeMapFragment

    /**
     * Reads the stored tour flag once, blocking on the first value the preference flow emits.
     */
    private fun tourPlayed() = runBlocking { UserPreference(app).isSpotLightPlayedAlready().first() }

    @Test
    fun profileFillsTheHeaderAndEachFixMovesTheCarAndItsCircle() {
        val driver = logIn()
        // Setting the flag before launch keeps the tour from starting, as the tour test shows for
        // the flag's absence.
        runBlocking { UserPreference(app).setIsSpotLightPlayed(true) }
        // Location is granted up front, so the screen goes straight to tracking and then to the
        // notification permission asserted below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = launch()
        val home = activity.home()
        // The profile loads asynchronously, so the header is polled until the name appears.
        waitFor { home.binding.driverNameTv.text == "Ravi Kumar" }
        assertEquals("4.5", home.binding.driverRatting.text.toString())
        assertEquals("HP01A1234", home.binding.vehicleNumber.text.toString())
        // A freshly logged-in driver starts offline: switch off, offline tag shown, online tag
        // hidden.
        assertFalse(home.binding.activeSwitch.isChecked)
        assertEquals(View.VISIBLE, home.binding.offlineTag.visibility)
        assertEquals(View.GONE, home.binding.onlineTag.visibility)

        val map = (home.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).googleMap
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Builds a GPS fix at the given latitude and accuracy, stamped with the current wall-clock
        // and elapsed-realtime times.
        fun fix(lat: Double, accuracy: Float) = Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = lat; it.longitude = 77.17; it.accuracy = accuracy; it.time = System.currentTimeMillis()
            it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        // The fix is re-sent on every poll, because the app's location request may not be
        // registered when polling starts. The loop ends once a marker appears.
        waitFor { locationManager.simulateLocation(fix(31.10, 12f)); map.markers.isNotEmpty() }
        // the next fix is taken once the request's 5 s interval has passed
        waitFor { locationManager.simulateLocation(fix(31.11, 30f)); map.markers.single().position == LatLng(31.11, 77.17) }
        // The circle's radius is the latest fix's accuracy, 30 m rather than the first fix's 12 m,
        // and it too is replaced rather than added.
        assertEquals(30.0, map.circles.single().radius, 0.0)
        // location granted, the notification permission is asked for next
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // the push token reached the server and the topic is subscribed
        assertEquals(FirebaseMessaging.getInstance().token.result, driver.fcmToken)
        assertTrue("DRIVER" in FirebaseMessaging.getInstance().topics)
    }

    @Test
    fun theSwitchSetsTheDriverOnlineAndOfflineAndStartsOrStopsTracking() {
        val driver = logIn()
        runBlocking { UserPreference(app).setIsSpotLightPlayed(true) }
        val home = launch().home()
        waitFor { home.binding.driverNameTv.text == "Ravi Kumar" }
        // Clears services started during launch, so nextStartedService below yields only those the
        // switch starts.
        shadowOf(app).clearStartedServices()

        home.binding.activeSwitch.performClick()
        // The switch writes onlineStatus to the backend profile, and the poll waits for that
        // write.
        waitFor { driver.profile["onlineStatus"].asBoolean }
        assertEquals(View.VISIBLE, home.binding.onlineTag.visibility)
        assertEquals(LocationService.ACTION_START, shadowOf(app).nextStartedService.action)

        // An ongoing trip for this driver makes the next switch-off fail.
        backend.addTrip(status = "ONGOING", driverId = driver.id)
        home.binding.activeSwitch.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Finish ongoing ride..." }
        // The stop action is still sent before the refusal shows. After it, the switch springs
        // back to checked and the profile stays online.
        assertEquals(LocationService.ACTION_STOP, shadowOf(app).nextStartedService.action)
        waitFor { home.binding.activeSwitch.isChecked }
        assertTrue(driver.profile["onlineStatus"].asBoolean)
    }

    @Test
    fun theFirstRunTourRunsOverItsTargetsOnceAndIsStoredAsPlayed() {
        logIn()
        val activity = launch()
        // The overlay is looked up in the decor view each time, and it is null once the tour has
        // closed.
        fun overlay(a: MainActivity) = a.window.decorView.findViewById<View>(R.id.next_target)
        // the tour starts on the next draw after its 3 s delay
        waitFor { activity.window.decorView.viewTreeObserver.dispatchOnPreDraw(); overlay(activity) != null }
        // zero_target is a view the tour shows while it is running.
        val zero = activity.window.decorView.findViewById<View>(R.id.zero_target)
        assertEquals(View.VISIBLE, zero.visibility)
        // Five taps on the overlay's next control step through the tour until it closes.
        repeat(5) { overlay(activity).performClick() }
        waitFor { tourPlayed() }
        assertNull(overlay(activity))

        // A second launch reads the stored flag, so no overlay should appear on it.
        val again = launch()
        waitFor { again.home().binding.driverNameTv.text == "Ravi Kumar" }
        var turns = 0
        // The counter ends this wait after 41 polls, each dispatching a draw pass, instead of
        // waiting on a condition.
        waitFor { again.window.decorView.viewTreeObserver.dispatchOnPreDraw(); ++turns > 40 } // past the tour's 3 s delay
        assertNull(overlay(again))
    }

    @Test
    fun theRatingShowsWhereTheLocaleWritesDecimalsWithAComma() {
        logIn()
        runBlocking { UserPreference(app).setIsSpotLightPlayed(true) }
        val locale = Locale.getDefault()
        // A German locale writes decimals with a comma, yet the asserted text keeps the point.
        Locale.setDefault(Locale.GERMANY)
        try {
            val home = launch().home()
            waitFor { home.binding.driverRatting.text.isNotEmpty() }
            assertEquals("4.5", home.binding.driverRatting.text.toString())
        } finally {
            // The default locale is JVM-wide, so it is restored even when the assertion fails.
            Locale.setDefault(locale)
        }
    }
}
