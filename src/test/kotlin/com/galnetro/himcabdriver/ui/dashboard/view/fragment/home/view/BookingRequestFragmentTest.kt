/*
 * Shows the local and rental booking request sheets the same way MainActivity does, with the trip
 * under TRIPDATA and the BOOKINGDIALOG tag. The tests accept or abandon the request and check
 * where navigation lands. They also check how the trip is changed in the backend stub and when the
 * sheet detaches, including when the trip is booked by others or deleted while the sheet is open.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.galnetro.himcabdriver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.Place
import stubs.backend.Trip

/** The booking request sheets, shown as MainActivity shows them. */
@RunWith(RobolectricTestRunner::class)
class BookingRequestFragmentTest : TripTest() {

    /**
     * Uses the same argument key and tag MainActivity uses, so the sheet behaves as it does there.
     */
    private fun show(sheet: DialogFragment, t: Trip): DialogFragment {
        sheet.arguments = bundleOf("TRIPDATA" to item(t))
        sheet.show(activity.supportFragmentManager, "BOOKINGDIALOG")
        waitFor { sheet.view != null }
        return sheet
    }

    /**
     * Reads the text of a view inside the sheet.
     */
    private fun text(sheet: DialogFragment, id: Int) = sheet.find<TextView>(id).text.toString()

    @Test
    fun acceptingALocalRequestOpensTheDriveToPickup() {
        launch()
        val t = backend.addTrip(drops = listOf(Place("Kufri, Shimla", "31.0977", "77.2674"), Place("Fagu, Shimla", "31.0686", "77.3016")))
        val sheet = show(BookingRequestFragment(), t)
        assertEquals("Booking Request - LOCAL", text(sheet, R.id.titleTV))
        assertEquals("The Mall, Shimla", text(sheet, R.id.startLocationTv))
        // With two drops, the end line shows the last one.
        assertEquals("Fagu, Shimla", text(sheet, R.id.endLocationTv2))

        sheet.find<View>(R.id.acceptBtn).performClick()
        at(R.id.reachDestinationFragment)
        assertEquals("BOOKED", t.tripStatus)
        // Accepting assigns the trip to this driver.
        assertEquals(driver.id, t.driverId)
        // The drive-to-pickup screen gets the whole trip as its data argument.
        assertEquals(t.id, ReachDestinationFragmentArgs.fromBundle(top.requireArguments()).data.id)
        // The sheet closes after the navigation.
        waitFor { !sheet.isAdded }
    }

    @Test
    fun acceptingARentalRequestOpensTheRentalDetail() {
        launch()
        val t = backend.addTrip(type = "RENTAL", rentHours = 4)
        val sheet = show(RentalBookingRequestFragment(), t)
        // The rental length is shown with its unit.
        assertEquals("4 Hours", text(sheet, R.id.rentalHours))
        assertEquals("The Mall, Shimla", text(sheet, R.id.startLocationTv))

        sheet.find<View>(R.id.acceptBtn).performClick()
        // The sheet polls the trip every 3 s and closes once it is booked; the clock stands still so that no poll can
        // close it before the accept answer has come.
        waitFor(30, step = 0) { nav.currentDestination?.id == R.id.rentalDetailScreen }
        assertEquals("BOOKED", t.tripStatus)
        assertEquals(t.id, RentalDetailScreenArgs.fromBundle(top.requireArguments()).data.id)
        waitFor { !sheet.isAdded }
    }

    @Test
    fun theSheetClosesWhenTheTripIsTakenOrDeleted() {
        launch()
        val taken = backend.addTrip()
        val first = show(BookingRequestFragment(), taken)
        // A trip booked elsewhere closes an open sheet without any tap.
        taken.tripStatus = "BOOKED"
        waitFor { !first.isAdded }

        val deleted = backend.addTrip(type = "RENTAL")
        val second = show(RentalBookingRequestFragment(), deleted)
        backend.deleteTrip(deleted.id)
        waitFor { !second.isAdded }
        // Deleting the trip gives this toast, a different message from the one for accepting a
        // deleted trip.
        assertEquals("Trip cancelled by User", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun acceptingATripTheRiderDeletedSaysItIsCancelled() {
        launch()
        val t = backend.addTrip()
        val sheet = show(BookingRequestFragment(), t)
        // Waits for the sheet's first booking status answer, so the deletion comes after the sheet
        // has loaded the trip.
        waitFor { vm(sheet)._getBookingStatus.value != null }
        backend.deleteTrip(t.id)
        sheet.find<View>(R.id.acceptBtn).performClick()
        waitFor { !sheet.isAdded }
        assertEquals("The Ride is CANCELLED", ShadowToast.getTextOfLatestToast())
        // The driver stays on the home map and is not sent on to a trip screen.
        assertEquals(R.id.homeMapFragment, nav.currentDestination?.id)
    }
}
