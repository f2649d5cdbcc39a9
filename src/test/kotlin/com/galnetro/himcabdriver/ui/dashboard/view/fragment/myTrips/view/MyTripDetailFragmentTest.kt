/*
 * Tests the detail screen of a completed, paid trip, opened by tapping its row in My Trips. It
 * shows the rider, payment mode and fare, the start and end places, and the route with its
 * markers. A rental shows no end place and draws nothing on the map. A trip with no drops still
 * opens, with an empty end place.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view

import android.view.View
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.ScreenTest
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Place
import stubs.backend.jo

/** A completed and paid trip opens from the list on its details: route, rider, time, payment mode and charges. */
@RunWith(RobolectricTestRunner::class)
class MyTripDetailFragmentTest : ScreenTest() {

    /**
     * Logs in, adds one completed trip whose payment is complete, opens My Trips and taps that
     * trip's row. It returns the detail screen once its view exists.
     */
    private fun openPaidTrip(type: String, drops: List<Place> = listOf(Place("Kufri, Shimla", "31.0977", "77.2674"))): MyTripDetailFragment {
        val driver = logIn()
        // A complete payment matters: the list sends a completed but unpaid trip to tracking
        // instead of to this screen.
        backend.addTrip(type, "COMPLETED", drops = drops, driverId = driver.id).paymentDTO =
            jo("paymentStatus" to "COMPLETE", "paymentMode" to "CASH", "totalFare" to 250.0)
        openTab(R.id.myTripFragment)
        val list = (screen() as MyTripFragment).binding.tripRecyclerView
        waitFor { list.childCount == 1 }
        // Markers and routes drawn before the map is ready are dropped. The backend answers under its own lock, so holding
        // it keeps the route back until the screen and its map are there.
        synchronized(backend) {
            list.getChildAt(0).performClick()
            waitFor { destination() == R.id.myTripDetailFragment && screen().view != null }
        }
        return screen() as MyTripDetailFragment
    }

    @Test
    fun showsACompletedTripWithItsRouteRiderAndCharges() {
        val detail = openPaidTrip("LOCAL")
        val binding = detail.binding
        waitFor { binding.riderNameTv.text.toString() == "Asha Verma" }
        assertEquals("9000000001", binding.riderPhoneNo.text.toString())
        assertEquals("CASH", binding.ModeOfPayment.text.toString())
        // The fare is shown after a rupee sign, printed as the Double 250.0.
        assertEquals("₹ 250.0", binding.TripChargesTv.text.toString())
        assertEquals("The Mall, Shimla", binding.tripLayout.startLocationTv.text.toString())
        assertEquals("Kufri, Shimla", binding.tripLayout.endLocationTv.text.toString())

        val map = (detail.childFragmentManager.findFragmentById(R.id.tripScreenMap) as SupportMapFragment).googleMap
        waitFor { map.polylines.size == 1 }
        // One route joins the start and the single drop, and the drop's marker is titled
        // Destination One.
        assertEquals(listOf("Start Location", "Destination One"), map.markers.map { it.title })
    }

    @Test
    fun aRentalTripHasNoDestinationAndNoRoute() {
        val detail = openPaidTrip("RENTAL")
        waitFor { detail.binding.riderNameTv.text.toString() == "Asha Verma" }
        assertEquals(View.GONE, detail.binding.tripLayout.endLocationTv.visibility)
        val map = (detail.childFragmentManager.findFragmentById(R.id.tripScreenMap) as SupportMapFragment).googleMap
        // A rental draws neither markers nor a route.
        assertEquals(0, map.polylines.size + map.markers.size)
    }

    @Test
    fun aTripWithAnEmptyDestinationListStillOpens() {
        val detail = openPaidTrip("LOCAL", drops = emptyList())
        waitFor { detail.binding.riderNameTv.text.toString() == "Asha Verma" }
        // With no drops, the end place is blank and the screen still opens.
        assertEquals("", detail.binding.tripLayout.endLocationTv.text.toString())
    }
}
