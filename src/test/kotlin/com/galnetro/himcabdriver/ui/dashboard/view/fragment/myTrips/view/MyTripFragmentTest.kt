/*
 * Tests My Trips: the trips listed from the server, filters picked in the sheet and shown as
 * closable chips, and the empty view. A tapped row leads to a snackbar for a cancelled trip, the
 * rental screen for an upcoming rental, or tracking for an unpaid completed trip. Rows are
 * recycled between filters, so two tests check that a reused row shows or hides its stop and fare
 * fields for its new trip. The last test checks that an open sheet survives recreation of the
 * activity.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view

import android.view.View
import android.widget.TextView
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.ScreenTest
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubs.backend.Place

/** The driver's trips, paged from the server, filtered through the sheet's chips; a row opens the screen of its status. */
@RunWith(RobolectricTestRunner::class)
class MyTripFragmentTest : ScreenTest() {

    /**
     * Read afresh on each use, so it follows the current screen, also after a recreate.
     */
    private val binding get() = (screen() as MyTripFragment).binding

    /**
     * Route labels of the rows now laid out, top to bottom; rows outside the view are not
     * included.
     */
    private fun rows() = binding.tripRecyclerView.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.triproute).text.toString() }
    }

    /** The row of the trip at [position], scrolled into view. */
    private fun row(position: Int): View {
        binding.tripRecyclerView.scrollToPosition(position)
        waitFor { binding.tripRecyclerView.findViewHolderForAdapterPosition(position) != null }
        // The holder is fetched again after the wait, since it may not have existed before the
        // scroll took effect.
        return binding.tripRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Picks [choices] in the filter sheet and confirms them. The backend's answer is held until the old rows are gone and
     * the spinner shows, so the new rows reuse the old ones.
     */
    private fun filter(vararg choices: Int) {
        // This view opens the filter sheet.
        binding.materialTextView2.performClick()
        waitFor { screen().parentFragmentManager.fragments.any { it is TripFilterBottomSheet && it.view != null } }
        // Takes the newest sheet, as an earlier one may still be held by the fragment manager.
        val sheet = screen().parentFragmentManager.fragments.last { it is TripFilterBottomSheet } as TripFilterBottomSheet
        choices.forEach { sheet.requireView().findViewById<View>(it).performClick() }
        // Holding the backend lock keeps the new list back until the old rows are gone and the
        // spinner shows.
        synchronized(backend) {
            sheet.requireView().findViewById<View>(R.id.confirmButton).performClick()
            waitFor { binding.tripRecyclerView.childCount == 0 && binding.lottieAnimationView.visibility == View.VISIBLE }
        }
    }

    /** Opens My Trips on the driver's completed local trip and booked rental. */
    private fun openLocalAndRental() {
        // Two trips for one driver: a completed local trip and a booked rental.
        val driver = logIn()
        backend.addTrip("LOCAL", "COMPLETED", driverId = driver.id)
        backend.addTrip("RENTAL", "BOOKED", driverId = driver.id)
        openTab(R.id.myTripFragment)
        waitFor { rows().size == 2 }
    }

    @Test
    fun listsTripsAndFiltersThemThroughTheSheet() {
        openLocalAndRental()
        // The later-added trip is listed first.
        assertEquals(listOf("RENTAL", "LOCAL"), rows())
        // Neither trip is paid yet, so no fare shows.
        assertEquals("", binding.tripRecyclerView.getChildAt(0).findViewById<TextView>(R.id.tripAmountTv).text.toString())

        binding.materialTextView2.performClick()
        waitFor { screen().parentFragmentManager.fragments.any { it is TripFilterBottomSheet } }
        val sheet = screen().parentFragmentManager.fragments.first { it is TripFilterBottomSheet } as TripFilterBottomSheet
        sheet.requireView().findViewById<View>(R.id.completed).performClick()
        sheet.requireView().findViewById<View>(R.id.confirmButton).performClick()
        waitFor { rows() == listOf("LOCAL") }
        // The confirmed choice appears as a chip labelled with the status.
        val chip = binding.filterChipGroup.getChildAt(0) as Chip
        assertEquals("COMPLETED", chip.text)

        // Closing the chip drops that filter and the whole list comes back.
        chip.performCloseIconClick()
        waitFor { rows().size == 2 }
        assertEquals(0, binding.filterChipGroup.childCount)
    }

    @Test
    fun noTripsShowsTheEmptyView() {
        logIn()
        openTab(R.id.myTripFragment)
        waitFor { binding.noDataFound.visibility == View.VISIBLE }
    }

    @Test
    fun rowsOpenTheScreenOfTheirStatus() {
        val driver = logIn()
        backend.addTrip("LOCAL", "CANCELLED", driverId = driver.id)
        val unpaid = backend.addTrip("LOCAL", "COMPLETED", driverId = driver.id)
        val upcoming = backend.addTrip("RENTAL", "BOOKED", driverId = driver.id)
        openTab(R.id.myTripFragment)
        // Counts adapter items, since not all three rows need be laid out.
        waitFor { (screen() as MyTripFragment).tripAdapter.itemCount == 3 }

        // A cancelled trip only says so.
        row(2).performClick()
        waitFor { activity.findViewById<TextView>(R.id.snackbar_text)?.text.toString() == "Trip is Cancelled" }
        // The screen stays on the list.
        assertEquals(R.id.myTripFragment, destination())

        // An upcoming rental opens its detail screen; a completed trip not yet paid goes back to tracking.
        row(0).performClick()
        assertEquals(R.id.rentalDetailScreen, destination())
        // The rental screen gets the whole trip as a ContentItem under data.
        assertEquals(upcoming.id, nav.currentBackStackEntry!!.arguments!!.getParcelable<ContentItem>("data")!!.id)
        nav.popBackStack()
        // After going back, the unpaid completed trip at position 1 opens tracking with its id as
        // a string.
        row(1).performClick()
        assertEquals(R.id.trackFragment, destination())
        assertEquals(unpaid.id.toString(), nav.currentBackStackEntry!!.arguments!!.getString("tripId"))
    }

    @Test
    fun eachNewFilterClearsTheOldRowsWhileItsListLoads() {
        openLocalAndRental()
        filter(R.id.rental)
        waitFor { rows() == listOf("RENTAL") }
        filter(R.id.local)
        // The second filter shows only local trips, so the rental choice does not carry over.
        waitFor { rows() == listOf("LOCAL") }
    }

    @Test
    fun aRowThatShowedARentalShowsTheNextTripsStopAndFare() {
        val driver = logIn()
        backend.addTrip("RENTAL", "BOOKED", driverId = driver.id)
        openTab(R.id.myTripFragment)
        waitFor { rows() == listOf("RENTAL") }
        backend.addTrip("LOCAL", "COMPLETED", driverId = driver.id)
        filter(R.id.local)
        waitFor { rows() == listOf("LOCAL") }
        // This row first showed the rental, which hides the stop and fare fields. Reused for a
        // local trip, it must show them again.
        val row = binding.tripRecyclerView.getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.destinationOne).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tripAmountTv).visibility)
    }

    @Test
    fun aRowThatShowedTwoStopsShowsNoSecondStopForAOneStopTrip() {
        val driver = logIn()
        backend.addTrip("LOCAL", "COMPLETED", driverId = driver.id,
            drops = listOf(Place("Kufri, Shimla", "31.0977", "77.2674"), Place("Naldehra, Shimla", "31.2000", "77.1900")))
        openTab(R.id.myTripFragment)
        waitFor { rows().size == 1 }
        // The row was first bound to a two-stop trip, and the cancelled one-stop trip reuses it.
        backend.addTrip("LOCAL", "CANCELLED", driverId = driver.id)
        filter(R.id.cancelled)
        val list = binding.tripRecyclerView
        waitFor { list.childCount == 1 && list.getChildAt(0).findViewById<View>(R.id.cancelledTripStatus).visibility == View.VISIBLE }
        // The second-stop field is hidden again for the one-stop trip.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.destinationTwo).visibility)
    }

    @Test
    fun anOpenFilterSheetComesBackWhenTheScreenIsRecreated() {
        logIn()
        openTab(R.id.myTripFragment)
        binding.materialTextView2.performClick()
        waitFor { screen().parentFragmentManager.fragments.any { it is TripFilterBottomSheet } }
        // Fetches the controller behind the activity's shadow through reflection, so this same
        // activity can be recreated.
        val main = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(activity), "controller")
        main.recreate()
        // Recreation gives a new activity instance, so the field is updated for later lookups.
        activity = main.get()
        // The restored sheet must have its view again, not just be listed.
        waitFor { screen().parentFragmentManager.fragments.any { it is TripFilterBottomSheet && it.view != null } }
    }
}
