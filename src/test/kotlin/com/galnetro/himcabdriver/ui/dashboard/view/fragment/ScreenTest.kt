package com.galnetro.himcabdriver.ui.dashboard.view.fragment

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galnetro.himcabdriver.AppTest
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Screens of the dashboard, hosted by the real MainActivity with a stored session. */
abstract class ScreenTest : AppTest() {
    lateinit var activity: MainActivity

    /** Starts MainActivity and opens [tab] through the bottom navigation. */
    fun openTab(tab: Int): MainActivity {
        runBlocking { UserPreference(app).setIsSpotLightPlayed(true) }
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        activity = startMain().get()
        activity.binding.bottomNavigation.selectedItemId = tab
        waitFor { destination() == tab && screen().view != null }
        return activity
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment).navController

    fun destination() = nav.currentDestination?.id

    /** The fragment on screen in the nav host. */
    fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
}
