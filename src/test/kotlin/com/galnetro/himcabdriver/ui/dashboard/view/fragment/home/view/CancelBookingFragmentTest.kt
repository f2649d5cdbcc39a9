/*
 * Tests the cancel screen in both of its uses, each reached through the app's own navigation in a
 * launched MainActivity with a signed-in driver. Rejecting a booking request from its dialog opens
 * the screen in skip mode. The chosen reason is then recorded against the driver, and the trip
 * stays unbooked. Cancelling an assigned trip needs a reason, and the text typed under Other is
 * what the backend stores.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.view.View
import androidx.core.os.bundleOf
import com.galnetro.himcabdriver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cancel screen skips a request or cancels a trip with a reason. */
@RunWith(RobolectricTestRunner::class)
class CancelBookingFragmentTest : TripTest() {

    @Test
    fun rejectingARequestSkipsItWithTheChosenReason() {
        launch()
        val t = backend.addTrip()
        // The request dialog gets the trip under the TRIPDATA key, in the form the app receives it
        // from the server.
        val sheet = BookingRequestFragment().apply { arguments = bundleOf("TRIPDATA" to item(t)) }
        sheet.show(activity.supportFragmentManager, "BOOKINGDIALOG")
        waitFor { sheet.view != null }
        sheet.find<View>(R.id.rejectButton).performClick()
        at(R.id.cancelBooking)
        waitFor { (top as? CancelBookingFragment)?.view != null }
        val f = top as CancelBookingFragment
        // Reaching the screen through the reject button sets isSkipRide in its arguments.
        assertTrue(CancelBookingFragmentArgs.fromBundle(f.requireArguments()).isSkipRide)

        f.binding.notMyRoute.performClick()
        f.binding.cancelbtn.performClick()
        at(R.id.homeMapFragment)
        // The skip is stored per driver, keyed by the driver's id, with the label of the picked
        // reason as its value.
        assertEquals("Not My Route", t.skippedBy[driver.id])
        // Skipping leaves the trip's status where it was.
        assertEquals("NOT_BOOKED", t.tripStatus)
    }

    @Test
    fun cancellingNeedsAReasonAndSendsTheTypedOne() {
        launch()
        val t = backend.addTrip(type = "RENTAL", status = "BOOKED", driverId = driver.id)
        val f = open<CancelBookingFragment>(R.id.cancelBooking, bundleOf("data" to item(t)))
        waitFor { f.binding.cancelationCountTv.text.toString() == "Cancelled bookings: 0" }

        f.binding.other.performClick()
        assertEquals(View.VISIBLE, f.binding.otherReasonTv.visibility)
        f.binding.cancelbtn.performClick()
        // With Other picked and its field left empty, tapping cancel only shows this snackbar.
        assertEquals("Please give a reason", snackbar())

        f.binding.otherReasonTv.setText("Flat tyre")
        f.binding.cancelbtn.performClick()
        at(R.id.homeMapFragment)
        assertEquals("CANCELLED", t.tripStatus)
        assertEquals("Flat tyre", t.cancelReason)
    }
}
