/*
 * Runs the dashboard MainActivity with a stored session and checks how it is navigated and how it
 * shows trip requests. Navigation is covered through the drawer and the bottom bar, and logout
 * through its service, backend and preference effects. Trip requests come from the launch intent,
 * onNewIntent and a payload kept in UserPreference. The ActivityController from launch is kept so
 * later intents can be delivered to the same activity, and a booking sheet is found by its
 * fragment tag and read through its TRIPDATA argument.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.galnetro.himcabdriver.AppTest
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.mapUtils.LocationService
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.ui.auth.views.activity.AuthActivity
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view.BookingRequestFragment
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view.RentalBookingRequestFragment
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {
    /**
     * Set by each launch, then used by the tests that deliver a second intent with newIntent.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun launch(intent: Intent? = null): MainActivity {
        // The spotlight flag is stored as already played before the activity starts.
        runBlocking { UserPreference(app).setIsSpotLightPlayed(true) }
        return startMain(intent).also { controller = it }.get()
    }

    /**
     * The id of the current destination in the main nav host, or null before the graph has one.
     */
    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * Booking sheets are added under this tag, so at most one can be found this way.
     */
    private fun MainActivity.sheet() = supportFragmentManager.findFragmentByTag("BOOKINGDIALOG")

    /**
     * Builds the notification payload as JSON with tripId as a string; the type defaults to a
     * booking.
     */
    private fun notification(tripId: Int, type: String = "TRIP_BOOKING") =
        Intent().putExtra("notificationBodyData", """{"tripId":"$tripId","notificationType":"$type"}""")

    /**
     * Reads the trip the sheet was given from its parcelable TRIPDATA argument; !! fails the test
     * if it is missing.
     */
    private fun DialogFragment.tripId() = requireArguments().getParcelable<ContentItem>("TRIPDATA")!!.id

    @Test
    fun drawerAndBottomNavigationReachTheirScreensAndBackAtHomeAsksToExit() {
        logIn()
        val activity = launch()
        // The drawer header fills in from the profile answer, so this waits for it before reading.
        waitFor { activity.binding.customNavDrawer.Name.text == "Ravi Kumar" }
        // The second header line shows the phone number.
        assertEquals("9876543210", activity.binding.customNavDrawer.Profession.text.toString())
        assertEquals(R.id.homeMapFragment, activity.destination())
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.visibility)

        activity.binding.customNavDrawer.notification.performClick()
        waitFor { activity.destination() == R.id.notificationFragment }
        // Screens opened from the drawer hide the bottom bar.
        assertEquals(View.GONE, activity.binding.bottomNavigation.visibility)

        // Home is visited last, so the back press below happens on the home screen.
        for (tab in listOf(R.id.walletFragment, R.id.myTripFragment, R.id.profileFragment, R.id.homeMapFragment)) {
            activity.binding.bottomNavigation.selectedItemId = tab
            waitFor { activity.destination() == tab }
            assertEquals(View.VISIBLE, activity.binding.bottomNavigation.visibility)
        }
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        // Back on the home screen does not leave the activity but opens a confirmation dialog with
        // this message.
        assertEquals("Do you want to exit the app?", dialog.findViewById<TextView>(android.R.id.message).text)
    }

    @Test
    fun referAndEarnOpensItsScreenAndTheSocialIconsOpenTheirPages() {
        logIn()
        val activity = launch()
        activity.binding.customNavDrawer.referNearn.performClick()
        waitFor { activity.destination() == R.id.referNEarnFragment }
        // The screen's root view is itself the TextView that holds the title.
        val refer = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        assertEquals("Refer and earn", (refer.requireView() as TextView).text.toString())

        activity.binding.customNavDrawer.instaIcon.performClick()
        // The icon starts an ACTION_VIEW intent for the page's address instead of opening an
        // in-app screen.
        val insta = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, insta.action)
        assertEquals("https://www.instagram.com/example_page/", insta.dataString)
        activity.binding.customNavDrawer.Fbicon.performClick()
        assertEquals("https://www.facebook.com/examplepage", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun logOutStopsTrackingSetsTheDriverOfflineClearsTheSessionAndOpensLogin() {
        val driver = logIn()
        // The driver is marked online first, so the test can see logout set the status to false.
        driver.profile.addProperty("onlineStatus", true)
        val activity = launch()
        waitFor { activity.binding.customNavDrawer.Name.text == "Ravi Kumar" }
        // Drops services started during launch, so the next started service is the one logout
        // sends.
        shadowOf(app).clearStartedServices()

        activity.binding.customNavDrawer.logout.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == AuthActivity::class.java.name }
        val stop = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, stop.component!!.className)
        // The location service is stopped through a start intent carrying ACTION_STOP, not through
        // stopService.
        assertEquals(LocationService.ACTION_STOP, stop.action)
        assertFalse(driver.profile["onlineStatus"].asBoolean)
        // Logout clears the stored token.
        assertNull(runBlocking { UserPreference(app).getAuthToken.first() })
    }

    @Test
    fun aTripFromTheNotificationIntentOrFromOnNewIntentShowsTheBookingRequest() {
        logIn()
        val local = backend.addTrip("LOCAL")
        val activity = launch(Intent().putExtra("notificationBodyData",
            """{"tripId":"${local.id}","notificationType":"TRIP_BOOKING","customerName":"Asha"}"""))
        // A LOCAL trip gets BookingRequestFragment.
        waitFor { activity.sheet() is BookingRequestFragment }
        (activity.sheet() as DialogFragment).dismiss()

        val rental = backend.addTrip("RENTAL")
        controller.newIntent(Intent().putExtra("notificationBodyData", """{"tripId":"${rental.id}","notificationType":"TRIP_BOOKING"}"""))
        // A RENTAL trip delivered through onNewIntent gets the rental sheet instead.
        waitFor { activity.sheet() is RentalBookingRequestFragment }
    }

    @Test
    fun thePayloadStoredBySplashShowsTheBookingRequestOnce() {
        logIn()
        val trip = backend.addTrip("LOCAL")
        // The payload stored here is key=value text in braces rather than JSON.
        runBlocking { UserPreference(app).setRideDetailFromNotification("{tripId=${trip.id}, notificationType=TRIP_BOOKING}") }
        val activity = launch()
        waitFor { activity.sheet() is BookingRequestFragment }
        // Once shown, the payload is removed from preferences, so a later start does not show it
        // again.
        waitFor { runBlocking { UserPreference(app).getNotificationPayload.first() } == null }
    }

    @Test
    fun aTappedCancelNotificationOffersNotItsTrip() {
        logIn()
        // The activity starts on a cancel notification for a trip that is already cancelled.
        val activity = launch(notification(backend.addTrip("LOCAL", status = "CANCELLED").id, "TRIP_CANCEL"))
        val next = backend.addTrip("LOCAL")
        controller.newIntent(notification(next.id))
        waitFor { activity.sheet() is BookingRequestFragment }
        // The only sheet shown belongs to the later booking, so the cancel notification produced
        // none of its own.
        assertEquals(next.id, (activity.sheet() as DialogFragment).tripId())
    }

    @Test
    fun aRequestArrivingWhileASheetIsShownStacksNoSecondSheet() {
        logIn()
        val first = backend.addTrip("LOCAL")
        val activity = launch(notification(first.id))
        waitFor { activity.sheet()?.isVisible == true }
        val second = backend.addTrip("LOCAL")
        controller.newIntent(notification(second.id))
        // The trip details answer in the activity's HomeViewModel is where the second request
        // shows up.
        val trips = ViewModelProvider(activity)[HomeViewModel::class.java]._getTripDetailsResponse
        // Waiting until it carries the second trip proves that the second request was handled.
        waitFor { (trips.value as? Resource.Success)?.value?.data?.id == second.id }
        // Lets any sheet transaction still posted run before the fragments are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the first sheet is there; the second request was dropped, not queued or stacked.
        assertEquals(listOf(first.id), activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.tripId() })
    }
}
