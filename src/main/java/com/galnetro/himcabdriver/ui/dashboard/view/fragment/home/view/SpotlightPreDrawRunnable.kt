/*
 * Shows a one-time spotlight tour over the given targets, then records that the tour has played
 * and moves on to location setup. The played flag is both read and written through the fragment's
 * userPreference. Both steps run inside the fragment's lifecycleScope, so they are cancelled when
 * the fragment's lifecycle is destroyed. Buttons in the overlay advance the tour or close it.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SpotlightPreDrawRunnable(
    private val view: View,
    private val fragment: HomeMapFragment,
    private val targets: java.util.ArrayList<Target>,
    private val overlay: View,
    private val activity: MainActivity,
) : Runnable {
    override fun run() {
        // The preference read suspends, so it runs in a coroutine and run itself returns at once.
        fragment.lifecycleScope.launch {
            // Only the first emitted value is read, so later changes to the preference do not
            // rerun this check.
            val spotLightPlayed = fragment.userPreference.isSpotLightPlayedAlready().first()
            if (!spotLightPlayed) {
                val spotlight = Spotlight.Builder(fragment.requireActivity())
                    .setTargets(targets)
                    .setBackgroundColorRes(R.color.spotlightBackground)
                    .setDuration(1000L)
                    .setAnimation(DecelerateInterpolator(2f))
                    .setOnSpotlightListener(object : OnSpotlightListener {
                        override fun onStarted() {
                        }

                        // The played flag is saved before any location work, so the tour is not
                        // shown again even if the permission request follows.
                        override fun onEnded() {
                            fragment.lifecycleScope.launch {
                                fragment.userPreference.setIsSpotLightPlayed(true)
                                // If location permission is already granted, updates start
                                // directly. Otherwise the activity is asked to request the
                                // permission.
                                if (fragment.isPermissionGranted) {
                                    fragment.startLocationUpdate()
                                } else {
                                    activity.requestPermission()
                                }
                            }
                        }
                    }).build()
                spotlight.start()

                // next moves to the following target, and finish ends the whole tour.
                val onNextTargetClickListener = View.OnClickListener { spotlight.next() }
                val onClosingSpotlightClickListener = View.OnClickListener { spotlight.finish() }

                // These listeners are bound after start(). overlay must hold both next_target and
                // close_spotlight, or findViewById yields null and this call throws.
                overlay.findViewById<View>(R.id.next_target).setOnClickListener(onNextTargetClickListener)
                overlay.findViewById<View>(R.id.close_spotlight).setOnClickListener(onClosingSpotlightClickListener)
            }
        }
    }
}
