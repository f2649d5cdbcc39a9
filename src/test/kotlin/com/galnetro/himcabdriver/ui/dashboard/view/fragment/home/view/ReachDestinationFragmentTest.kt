/*
 * Tests the drive to the pickup: the route and rider on the map, GPS fixes posted as tracking, and
 * marking arrival. Arrival reveals the ride-code field. The right code starts the trip, opens
 * tracking and sends waiting charges for the time since arrival. A wrong code is marked and
 * refused. Trips are created on the backend and opened through TripTest's open, which holds the
 * backend lock until the screen's view exists.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.view.View
import androidx.core.os.bundleOf
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.network.Resource
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Trip
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Driving to the pickup, arrival, and the ride code that starts the trip. */
@RunWith(RobolectricTestRunner::class)
class ReachDestinationFragmentTest : TripTest() {

    /**
     * Passes the trip under the data key, as the app does when it navigates here.
     */
    private fun open(t: Trip) = open<ReachDestinationFragment>(R.id.reachDestinationFragment, bundleOf("data" to item(t)))

    @Test
    fun showsRouteAndRiderTracksTheDriverAndReportsArrival() {
        launch()
        val t = backend.addTrip(status = "BOOKED", driverId = driver.id)
        val f = open(t)
        val map = (f.childFragmentManager.findFragmentById(R.id.tripScreenMap) as SupportMapFragment).googleMap
        // Polls for both the drawn route and the rider details, since they come from separate
        // answers.
        waitFor { map.polylines.isNotEmpty() && f.binding.userNumber.text.isNotEmpty() }
        // The pickup and drop markers carry the trip's place names as titles.
        assertEquals(listOf("The Mall, Shimla", "Kufri, Shimla"), map.markers.map { it.title })
        assertEquals("Asha Verma", f.binding.userNameTv.text.toString())
        f.binding.callUser.performClick()
        // The call button starts a dial intent whose data is a tel: URI built from the rider's
        // number.
        assertEquals("tel:9000000001", shadowOf(activity).nextStartedActivity.dataString)

        fix(31.1, 77.17)
        // Each fix is posted to the trip's tracking list, first entry first.
        waitFor { t.tracking.isNotEmpty() }
        assertEquals(31.1, t.tracking[0]["latitude"].asDouble, 1e-9)

        assertEquals(View.GONE, f.binding.otpET.root.visibility)
        // Tapping arrival sets the status to REACH_ON_START_LOCATION. It then swaps the arrival
        // button for the start button and shows the code field.
        f.binding.arriveAtLocationBtn.performClick()
        waitFor { f.binding.otpET.root.visibility == View.VISIBLE }
        assertEquals("REACH_ON_START_LOCATION", t.tripStatus)
        assertEquals(View.GONE, f.binding.arriveAtLocationBtn.visibility)
        assertEquals(View.VISIBLE, f.binding.startRideBtn.visibility)
    }

    @Test
    fun aTripCancelledMeanwhileTakesTheDriverBack() {
        launch()
        val t = backend.addTrip(status = "BOOKED", driverId = driver.id)
        open(t)
        // The status changes on the backend with no tap on the screen. The screen then returns
        // home with a toast.
        t.tripStatus = "CANCELLED"
        at(R.id.homeMapFragment)
        assertEquals("Oops! It seems like the trip has been cancelled.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Creates a trip already arrived at pickup, with ride code 4321 and its arrival time set
     * minutesAgo before now in the server's yyyy-MM-dd HH:mm:ss form.
     */
    private fun arrived(minutesAgo: Long) = backend.addTrip(status = "REACH_ON_START_LOCATION", driverId = driver.id, otp = "4321").apply {
        reachOnStartingLocationTime = LocalDateTime.now().minusMinutes(minutesAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    }

    /**
     * Waits until the screen's HomeViewModel holds both the fares and the trip details, so the
     * typed code is not checked against missing data.
     */
    private fun ready(f: ReachDestinationFragment) =
        waitFor { vm(f)._getAllFairResponse.value is Resource.Success && vm(f)._getTripDetailsResponse.value is Resource.Success }

    @Test
    fun theRightRideCodeStartsTheTripAndSendsTheWaitingCharges() {
        launch()
        val t = arrived(15)
        val f = open(t)
        ready(f)
        // Typing the right code is enough: the screen moves on without a tap on start.
        f.binding.otpET.edittext.setText("4321")
        at(R.id.trackFragment)
        assertEquals("ONGOING", t.tripStatus)
        assertEquals("${t.id}", TrackFragmentArgs.fromBundle(top.requireArguments()).tripId)
        // 15 minutes at 2.0 a minute, plus 5% GST
        waitFor { t.waitingCharges != null }
        // The charge is computed from the arrival 15 minutes back, 30.0 plus 1.5, so it equals
        // 31.5.
        assertEquals(31.5, t.waitingCharges!!, 1e-9)
    }

    @Test
    fun aWrongRideCodeIsRefusedAndAShortWaitIsFree() {
        launch()
        val t = arrived(3)
        val f = open(t)
        ready(f)
        f.binding.otpET.edittext.setText("1111")
        // Index 2 of the relative compound drawables is the end one, where the code's mark is
        // drawn.
        val mark = f.binding.otpET.edittext.compoundDrawablesRelative[2]
        assertEquals(R.drawable.red_cross, shadowOf(mark).createdFromResId)
        f.binding.startRideBtn.performClick()
        assertEquals("Invalid Otp", snackbar())
        assertEquals("REACH_ON_START_LOCATION", t.tripStatus)

        // After a refusal, the right code still starts the trip.
        f.binding.otpET.edittext.setText("4321")
        at(R.id.trackFragment)
        waitFor { t.waitingCharges != null }
        // A 3-minute wait is charged exactly 0.0.
        assertEquals(0.0, t.waitingCharges!!, 0.0)
    }
}
