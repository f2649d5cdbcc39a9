/*
 * Takes a rental trip from the ride code to the bill through AddRentalDetailFragment, opened with
 * the trip as its "data" argument. Odometer pictures come in as faked camera results, and the
 * readings are typed into the binding's fields. The trip object held by the backend stub is
 * inspected for its status, readings and the payment request the fragment sends.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.network.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.floor

/** The rental's ride code, odometer pictures and readings, the fare it computes, then the bill. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the odometer pictures are decoded for real
class AddRentalDetailFragmentTest : TripTest() {

    /** Plays the camera: the picture comes back to the fragment as a file URI. */
    private fun takePicture(button: View, name: String) {
        // The tap must start an activity for result, and its intent is reused below to route the
        // answer.
        button.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val file = File(app.cacheDir, "$name.jpg")
        // Writes a real 8 by 8 JPEG, so that decoding the returned file succeeds.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun startAndEndReadingsComputeTheFareAndOpenTheBill() {
        launch()
        // The trip is assigned to this driver and waits at its start, with the ride code the
        // driver must enter.
        val t = backend.addTrip(type = "RENTAL", status = "REACH_ON_START_LOCATION", driverId = driver.id, otp = "2468")
        val f = open<AddRentalDetailFragment>(R.id.addRentalDetailFragment, bundleOf("data" to item(t)))
        // The fragment works from the trip details it loads, so nothing is typed before they
        // arrive.
        waitFor { vm(f)._getTripDetailsResponse.value is Resource.Success }
        f.binding.otpET.edittext.setText("2468")
        // Entering the ride code shows the start reading field.
        assertEquals(View.VISIBLE, f.binding.mainEditText.visibility)

        takePicture(f.binding.startTakePicture, "start")
        f.binding.mainEditText.setText("1200")
        f.binding.startRideBtn.performClick()
        // The same button becomes End Ride once the backend has accepted the start.
        waitFor { f.binding.startRideBtn.text.toString() == "End Ride" }
        assertEquals("ONGOING", t.tripStatus)
        // The typed reading is stored on the trip as a number.
        assertEquals(1200, t.startReading)
        assertEquals(View.VISIBLE, f.binding.endReadingMainTv.visibility)

        takePicture(f.binding.endTakePicture, "end")
        f.binding.endReadingMainTv.setText("1290")
        f.binding.startRideBtn.performClick()
        // Ending the ride moves to the bill only after the payment request is sent.
        at(R.id.billFragment)
        assertEquals("REACH_ON_DESTINATION", t.tripStatus)
        // 2 hours: 20 km at 15.0, the other 70 km at 18.0, night charge if booked at night, 5% GST, floored
        val sent = t.paymentRequest!!
        assertEquals("300.0", sent["baseFair"].asString)
        assertEquals("1260.0", sent["totalKmCharges"].asString)
        val fare = 1560 + sent["nightCharges"].asDouble
        // The travelled distance is 1290 - 1200 = 90 km, and 300 + 1260 = 1560. With no night
        // charge, 1560 + 78 GST floors to 1638.0.
        assertEquals("${floor(fare + fare * 5 / 100)}", sent["fair"].asString)
    }

    @Test
    fun aRentalWithNoFareChartForItsCategoryStillEndsAtTheBill() {
        launch()
        // Category 9 stands for a category with no fare chart, and the trip already carries both
        // readings with their dates, times and pictures.
        val t = backend.addTrip(type = "RENTAL", status = "ONGOING", driverId = driver.id, categoryId = 9).apply {
            startReading = 1200; startDate = "2026-01-01"; startTime = "10:00"; startReadingImage = "start.jpg"
            endReading = 1290; endDate = "2026-01-01"; endTime = "12:00"; endReadingImage = "end.jpg"
        }
        open<AddRentalDetailFragment>(R.id.addRentalDetailFragment, bundleOf("data" to item(t)))
        // With the end already recorded, opening the screen goes straight on to the bill.
        at(R.id.billFragment)
        // Without a chart the computed fare is 0.0, and the ride still ends.
        assertEquals("0.0", t.paymentRequest!!["fair"].asString)
    }
}
