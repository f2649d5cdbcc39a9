/*
 * Checks the bill screen and the cash payment dialog it leads to, for trips that have reached
 * their destination. Each trip gets its payment from the stub's fare helper, and the tests open
 * the bill or the dialog through the navigation controller. They then check the amounts shown,
 * where navigation ends up, and the trip and payment status left in the backend stub.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.core.os.bundleOf
import com.galnetro.himcabdriver.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.fare

/** The bill, and the cash payment the driver confirms. */
@RunWith(RobolectricTestRunner::class)
class BillFragmentTest : TripTest() {

    /**
     * A trip at its destination, assigned to this driver, with a payment computed by the stub.
     */
    private fun ended() = backend.addTrip(status = "REACH_ON_DESTINATION", driverId = driver.id).apply { paymentDTO = backend.fare(this) }

    @Test
    fun showsTheFareAndACashPaymentAsksForConfirmation() {
        launch()
        val t = ended()
        nav.navigate(R.id.billFragment, bundleOf("tripId" to "${t.id}"))
        // An unpaid cash bill opens the payment confirmation on top by itself.
        at(R.id.paymentConfirmationFragment)
        // The bill stays attached under the dialog, so its views can still be read.
        val f = host.childFragmentManager.fragments.filterIsInstance<BillFragment>().single()
        val pay = t.paymentDTO!!
        assertEquals("₹ ${pay["rideCharge"].asDouble}", f.binding.bill.baseFair.text.toString())
        assertEquals("₹ ${pay["totalFare"].asDouble}", f.binding.bill.totalAmount.text.toString())
        // Without a coupon the discount line shows zero.
        assertEquals("- ₹ 0.0", f.binding.bill.couponAmount.text.toString())
        assertEquals("CASH", f.binding.paymentMode.text.toString())
        // The dialog receives the trip id as a string argument.
        assertEquals("${t.id}", PaymentConfirmationFragmentArgs.fromBundle(top.requireArguments()).tripId)
    }

    @Test
    fun paymentReceivedCompletesTheTripAndReturnsToMyTrips() {
        launch()
        val t = ended()
        val f = open<PaymentConfirmationFragment>(R.id.paymentConfirmationFragment, bundleOf("tripId" to "${t.id}"))
        f.find<android.view.View>(R.id.paymentRecieved).performClick()
        // Confirming the cash finishes the flow on the My Trips screen.
        at(R.id.myTripFragment)
        assertEquals("COMPLETED", t.tripStatus)
        assertEquals("COMPLETE", t.paymentDTO!!["paymentStatus"].asString)
        assertEquals("Trip Complete", ShadowToast.getTextOfLatestToast())
        // My Trips sits directly above home on the back stack, so back from it returns home.
        assertEquals(R.id.homeMapFragment, nav.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun aPaidBillClosesToMyTrips() {
        launch()
        val t = ended()
        // Marks the payment complete before the bill opens.
        t.paymentDTO!!.addProperty("paymentStatus", "COMPLETE")
        nav.navigate(R.id.billFragment, bundleOf("tripId" to "${t.id}"))
        // An already paid bill skips the dialog and goes straight to My Trips.
        at(R.id.myTripFragment)
        assertEquals("Trip Complete", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backOnThePaymentDialogOpensMyTrips() {
        launch()
        val f = open<PaymentConfirmationFragment>(R.id.paymentConfirmationFragment, bundleOf("tripId" to "${ended().id}"))
        // Back on the dialog itself also ends on My Trips instead of returning to the bill.
        f.requireDialog().onBackPressed()
        at(R.id.myTripFragment)
    }
}
