/*
 * Tests the ride in progress. The pickup and drop markers appear first, a GPS fix adds the
 * driver's marker and routes and is posted to tracking, and reaching the destination sets
 * REACH_ON_DESTINATION and opens the bill for the same trip id. A trip that has already ended
 * skips straight to the bill.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.core.os.bundleOf
import com.galnetro.himcabdriver.R
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Tracking the ride; reaching the destination completes it and opens the bill. */
@RunWith(RobolectricTestRunner::class)
class TrackFragmentTest : TripTest() {

    @Test
    fun tracksTheRideAndReachingTheDestinationOpensTheBill() {
        launch()
        val t = backend.addTrip(status = "ONGOING", driverId = driver.id)
        // This screen takes the trip id as a string, not the whole trip.
        val f = open<TrackFragment>(R.id.trackFragment, bundleOf("tripId" to "${t.id}"))
        val map = (f.childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).googleMap
        // Before any fix, only the pickup and drop markers are drawn.
        waitFor(30) { map.markers.size == 2 }
        assertEquals("Kufri, Shimla", f.binding.tripLayout.endLocationTv.text.toString())

        fix(31.11, 77.16)
        // the driver's marker, then the routes driver → pickup → drop
        waitFor(30) { t.tracking.isNotEmpty() && map.polylines.size == 2 }
        // The driver's marker is added after the two place markers.
        assertEquals(listOf("Start Location", "Destination", "Driver Location"), map.markers.map { it.title })

        f.binding.reachOnDestinationBtn.performClick()
        // the bill opens (and, the fare being cash, asks at once for the payment)
        assertEquals("${t.id}", BillFragmentArgs.fromBundle(reached(R.id.billFragment)).tripId)
        assertEquals("REACH_ON_DESTINATION", t.tripStatus)
        assertEquals("Ride Complete", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTripAlreadyEndedGoesStraightToTheBill() {
        launch()
        val t = backend.addTrip(status = "REACH_ON_DESTINATION", driverId = driver.id)
        // No wait for this screen's view, since it can leave before one appears.
        nav.navigate(R.id.trackFragment, bundleOf("tripId" to "${t.id}"))
        reached(R.id.billFragment)
    }
}
