package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view

import android.view.View
import android.widget.TextView
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.ScreenTest
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J25: the driver's trips, paged from the server, filtered through the sheet's chips; a row opens the screen of its status. */
@RunWith(RobolectricTestRunner::class)
class MyTripFragmentTest : ScreenTest() {

    private val binding get() = (screen() as MyTripFragment).binding

    private fun rows() = binding.tripRecyclerView.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.triproute).text.toString() }
    }

    /** The row of the trip at [position], scrolled into view. */
    private fun row(position: Int): View {
        binding.tripRecyclerView.scrollToPosition(position)
        waitFor { binding.tripRecyclerView.findViewHolderForAdapterPosition(position) != null }
        return binding.tripRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun listsTripsAndFiltersThemThroughTheSheet() {
        val driver = logIn()
        backend.addTrip("LOCAL", "COMPLETED", driverId = driver.id)
        backend.addTrip("RENTAL", "BOOKED", driverId = driver.id)
        openTab(R.id.myTripFragment)
        waitFor { rows().size == 2 }
        assertEquals(listOf("RENTAL", "LOCAL"), rows())
        // Neither trip is paid yet, so no fare shows.
        assertEquals("", binding.tripRecyclerView.getChildAt(0).findViewById<TextView>(R.id.tripAmountTv).text.toString())

        binding.materialTextView2.performClick()
        waitFor { screen().parentFragmentManager.fragments.any { it is TripFilterBottomSheet } }
        val sheet = screen().parentFragmentManager.fragments.first { it is TripFilterBottomSheet } as TripFilterBottomSheet
        sheet.requireView().findViewById<View>(R.id.completed).performClick()
        sheet.requireView().findViewById<View>(R.id.confirmButton).performClick()
        waitFor { rows() == listOf("LOCAL") }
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
        waitFor { (screen() as MyTripFragment).tripAdapter.itemCount == 3 }

        // A cancelled trip only says so.
        row(2).performClick()
        waitFor { activity.findViewById<TextView>(R.id.snackbar_text)?.text.toString() == "Trip is Cancelled" }
        assertEquals(R.id.myTripFragment, destination())

        // An upcoming rental opens its detail screen; a completed trip not yet paid goes back to tracking.
        row(0).performClick()
        assertEquals(R.id.rentalDetailScreen, destination())
        assertEquals(upcoming.id, nav.currentBackStackEntry!!.arguments!!.getParcelable<ContentItem>("data")!!.id)
        nav.popBackStack()
        row(1).performClick()
        assertEquals(R.id.trackFragment, destination())
        assertEquals(unpaid.id.toString(), nav.currentBackStackEntry!!.arguments!!.getString("tripId"))
    }
}
