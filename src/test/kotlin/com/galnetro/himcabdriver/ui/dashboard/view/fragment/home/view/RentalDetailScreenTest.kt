/*
 * Tests the rental screen before pickup: the countdown text and which of the arrival and cancel
 * buttons it enables, and the arrival that sets REACH_ON_START_LOCATION and opens the rental
 * detail entry screen with the trip. calculateCountdown is called directly with a trip day in
 * epoch milliseconds and a HH:mm:ss time. This shows the thresholds: arrival opens within the
 * hour, and cancelling closes within half an hour. The last test checks that a day stamped at
 * local midnight east of UTC still counts from that local day.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.core.os.bundleOf
import com.galnetro.himcabdriver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/** The rental before pickup, its countdown and the arrival. */
@RunWith(RobolectricTestRunner::class)
class RentalDetailScreenTest : TripTest() {

    /**
     * A booked rental assigned to the logged-in driver.
     */
    private fun rental() = backend.addTrip(type = "RENTAL", status = "BOOKED", driverId = driver.id)

    @Test
    fun atPickupTimeTheDriverMarksArrival() {
        launch()
        val t = rental()
        val f = open<RentalDetailScreen>(R.id.rentalDetailScreen, bundleOf("data" to item(t)))
        waitFor { f.binding.arriveAtLocationBtn.text.toString() == "Arrived at location" && f.binding.userNameTv.text.isNotEmpty() }
        assertEquals("Arrived at location", f.binding.arriveAtLocationBtn.text.toString())
        assertFalse(f.binding.cancelRide.isEnabled)
        assertEquals("2 Hours", f.binding.rentalHours.text.toString())
        assertEquals("Asha Verma", f.binding.userNameTv.text.toString())

        f.binding.arriveAtLocationBtn.performClick()
        at(R.id.addRentalDetailFragment)
        assertEquals("REACH_ON_START_LOCATION", t.tripStatus)
        // The next screen receives the same trip, matched by id.
        assertEquals(t.id, AddRentalDetailFragmentArgs.fromBundle(top.requireArguments()).data.id)
    }

    @Test
    fun theCountdownOpensArrivalAnHourAheadAndCancellingUntilHalfAnHourAhead() {
        launch()
        val f = open<RentalDetailScreen>(R.id.rentalDetailScreen, bundleOf("data" to item(rental())))
        // Local helper that hides TripTest's at. It passes the day as UTC-midnight milliseconds
        // (epoch day times 86,400,000) plus the time of day, and reads back the button text and
        // both enabled states.
        fun at(ahead: LocalDateTime): Triple<String, Boolean, Boolean> {
            f.calculateCountdown(ahead.toLocalDate().toEpochDay() * 86_400_000, ahead.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm:ss")))
            return Triple(f.binding.arriveAtLocationBtn.text.toString(), f.binding.arriveAtLocationBtn.isEnabled, f.binding.cancelRide.isEnabled)
        }
        val now = LocalDateTime.now()
        // Three days ahead shows a day count, with arrival closed and cancelling open.
        assertEquals(Triple("3 days to go", false, true), at(now.plusDays(3)))
        // At 90 minutes and 30 seconds ahead, the hours and minutes are shown without the seconds,
        // and arrival stays closed.
        assertEquals(Triple("01Hr:30Min", false, true), at(now.plusMinutes(90).plusSeconds(30)))
        // At 45 minutes ahead, arrival opens and cancelling is still allowed.
        assertEquals(Triple("Arrived at location", true, true), at(now.plusMinutes(45)))
        // At 10 minutes ahead, cancelling is closed while arrival stays open.
        assertEquals(Triple("Arrived at location", true, false), at(now.plusMinutes(10)))
    }

    @Test
    fun aTripDateAtLocalMidnightEastOfUtcCountsFromThatDay() {
        val zone = TimeZone.getDefault()
        // At UTC+5:30, local midnight of a day is 18:30 UTC of the day before, so a day derived in
        // UTC would be one short.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            launch()
            val date = LocalDate.now().plusDays(3)
            val day = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val f = open<RentalDetailScreen>(R.id.rentalDetailScreen, bundleOf("data" to item(rental()).copy(date = day)))
            // The shown date is the local day, not the UTC day before it.
            assertEquals(date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), f.binding.date.text.toString())
            f.calculateCountdown(day, LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")))
            assertEquals("3 days to go", f.binding.arriveAtLocationBtn.text.toString())
        } finally {
            // The default time zone is JVM-wide, so it is restored whatever the outcome.
            TimeZone.setDefault(zone)
        }
    }
}
