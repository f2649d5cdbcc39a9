/*
 * Robolectric tests for the push message handler. Each builds the real service, feeds it a
 * data-only RemoteMessage, and reads back what the shadow NotificationManager recorded. shownText
 * inflates the custom content view of notification 0 into a throwaway FrameLayout to read its text
 * fields. Bookings get a high-importance ride channel with a bundled sound, pickup and drop lines,
 * and a tap intent carrying the data as JSON, and they start MainActivity at once. Other types
 * show only title and body and start nothing.
 */
package com.galnetro.himcabdriver.fcm

import android.app.NotificationManager
import android.widget.FrameLayout
import android.widget.TextView
import com.galnetro.himcabdriver.AppTest
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest : AppTest() {
    /**
     * Shadow of the app's NotificationManager, looked up again on each access.
     */
    private val manager get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun receive(data: Map<String, String>) =
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))

    private fun shownText(id: Int): String {
        // Always reads notification 0. The second test checks the cancel message's text after a
        // booking, which works only if each message is posted under id 0.
        val view = manager.getNotification(0).contentView.apply(app, FrameLayout(app))
        return view.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun aBookingMessageBuildsTheRideNotificationAndOpensTheDashboard() {
        // toAddress arrives as the string form of a list of Direction objects. The service must
        // pull the address field, here "Kufri, Shimla", out of that text.
        val data = mapOf("notificationType" to "TRIP_BOOKING", "tripType" to "LOCAL", "tripId" to "7",
            "fromAddress" to "The Mall, Shimla", "date" to "2026-12-17 10:00", "time" to "10:30",
            "toAddress" to "[Direction(address=Kufri, Shimla, latitude=31.09, longitude=77.26)]")
        receive(data)

        val notification = manager.getNotification(0)
        assertEquals("ride_channel", notification.channelId)
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("ride_channel")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertEquals("android.resource://${app.packageName}/raw/notification", channel.sound.toString())
        assertEquals("Pickup at: The Mall, Shimla", shownText(R.id.pickupTextView))
        assertEquals("Destination: Kufri, Shimla", shownText(R.id.destinationTextView))

        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // Gson reads the extra back as a string map, which must equal the message data entry for
        // entry.
        assertEquals(data, Gson().fromJson<Map<String, String>>(tap.getStringExtra("notificationBodyData"), Map::class.java))
        // Besides the tap intent, receiving a booking starts MainActivity straight away.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRentalBookingShowsItsTimeAndOtherMessagesTheirTitleOnly() {
        receive(mapOf("notificationType" to "TRIP_BOOKING", "tripType" to "RENTAL", "tripId" to "8",
            "date" to "2026-12-18 00:00", "time" to "14:05"))
        // 14:05 shows in 12-hour form as 02:05 PM. uppercase evens out the am/pm case, which the
        // formatter may render in lower case.
        assertEquals("02:05 PM", shownText(R.id.time).uppercase())
        assertEquals("2026-12-18", shownText(R.id.date))
        // Clears the start caused by the booking, so the null check below sees only what the
        // cancel message did.
        shadowOf(app).clearNextStartedActivities()

        receive(mapOf("notificationType" to "TRIP_CANCEL", "title" to "Trip cancelled", "body" to "The rider cancelled trip 8"))
        assertEquals("Trip cancelled", shownText(R.id.title))
        assertEquals("The rider cancelled trip 8", shownText(R.id.message))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aBookingWhoseDropHasParenthesesShowsIt() {
        receive(mapOf("notificationType" to "TRIP_BOOKING", "tripType" to "LOCAL", "tripId" to "9",
            "fromAddress" to "The Mall, Shimla", "date" to "2026-12-17 10:00", "time" to "10:30",
            "toAddress" to "[Direction(address=Bus Stand (ISBT), Shimla, latitude=31.09, longitude=77.26)]"))
        // Parentheses inside the address must survive the parsing of the Direction(...) text
        // rather than end it early.
        assertEquals("Destination: Bus Stand (ISBT), Shimla", shownText(R.id.destinationTextView))
    }
}
