package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.galnetro.himcabdriver.AppTest
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf
import stubs.backend.Driver
import stubs.backend.Trip
import stubs.backend.json

/** The trip screens hosted as the app hosts them: MainActivity for a signed-in driver, its main graph navigated. */
abstract class TripTest : AppTest() {
    lateinit var driver: Driver
    lateinit var activity: MainActivity
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
    val nav get() = host.navController
    /** The newest fragment of the main graph, a dialog destination's too. */
    val top: Fragment get() = host.childFragmentManager.fragments.last()

    fun launch() {
        driver = logIn()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        activity = startMain().get()
        waitFor(30) { nav.currentDestination?.id == R.id.homeMapFragment }
    }

    /** The trip as the app receives it (GET /api/driver/trip/{id}). */
    fun item(t: Trip): ContentItem = Gson().fromJson(t.json(), ContentItem::class.java)

    /**
     * Navigates to [dest] with the bundle the app passes and waits for its view. The trip screens drop the markers and
     * routes they draw before their map is ready, so the backend's answers (given under its own lock) wait until then.
     */
    inline fun <reified F : Fragment> open(dest: Int, args: Bundle): F {
        synchronized(backend) {
            nav.navigate(dest, args)
            waitFor(30) { (top as? F)?.view != null }
        }
        return top as F
    }

    fun at(dest: Int) = waitFor(30) { nav.currentDestination?.id == dest }

    /** The text of the snackbar now shown, if any. */
    fun snackbar(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    /** Waits until [dest] is on the back stack (the screen may already have moved on) and gives its arguments. */
    fun reached(dest: Int): Bundle {
        waitFor(30) { runCatching { nav.getBackStackEntry(dest) }.isSuccess }
        return nav.getBackStackEntry(dest).arguments!!
    }

    fun vm(f: Fragment) = ViewModelProvider(f)[HomeViewModel::class.java]

    fun <V : View> Fragment.find(id: Int): V = requireView().findViewById<V>(id)!!

    /** A GPS fix, as the fused-location stand-in hands on to the app's LocationManager. */
    fun fix(lat: Double, lng: Double) = shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
}
