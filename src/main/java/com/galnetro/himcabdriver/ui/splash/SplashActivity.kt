/*
 * Shows a splash animation, then sends the user to the dashboard or to login depending on whether
 * an auth token is stored. onCreate clears any saved notification payload, copies notification
 * extras from the launching intent into preferences, goes fullscreen and starts the slide-up
 * animation on the car view. When that animation ends, onAnimationEnd swaps in the splash image
 * with a bounce animation and collects the auth token flow to choose the next screen.
 */
package com.galnetro.himcabdriver.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.ActivitySplashBinding
import com.galnetro.himcabdriver.ui.auth.views.activity.AuthActivity
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.LinkedHashMap

class SplashActivity : AppCompatActivity(), Animation.AnimationListener {

    private lateinit var animMoveToTop: Animation
    private lateinit var bounce: Animation

    private lateinit var binding: ActivitySplashBinding
    /**
     * Created in onCreate before getNotificationData runs and before any animation callback, both
     * of which depend on it.
     */
    lateinit var userPreference: UserPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userPreference = UserPreference(this)

        lifecycleScope.launch {
            userPreference.clearFcmPayload()
        }
        getNotificationData(userPreference)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        animMoveToTop = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
        bounce = AnimationUtils.loadAnimation(applicationContext, R.anim.bounce)
        binding.SplashCar.animation = animMoveToTop
        animMoveToTop.setAnimationListener(this)

    }


    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {

        // The bounce animation also reports to this listener, so this check keeps its end from
        // starting navigation a second time.
        if (animation == animMoveToTop) {

            binding.apply {

                SplashCar.visibility = View.GONE
                SplashScreenImage.visibility = View.VISIBLE
                SplashScreenImage.animation = bounce
                bounce.setAnimationListener(this@SplashActivity)
                AppUtil.visibile(binding.tag)

                val openAuth = Intent(this@SplashActivity, AuthActivity::class.java)
                val openMain = Intent(this@SplashActivity, MainActivity::class.java)

                // Logged-in users (with a stored token) go to the dashboard, others to login
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        // Each emitted token value starts an activity. finishAffinity closes this
                        // task, and destroying the activity cancels lifecycleScope, which ends the
                        // collection.
                        userPreference.getAuthToken.collect {
                            if (it != null) {
                                startActivity(openMain)
                                finishAffinity()
                            } else {
                                startActivity(openAuth)
                                finishAffinity()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getNotificationData(userPreference: UserPreference) {
        if (this.intent.extras != null) {
            // LinkedHashMap keeps keys in the order the extras yield them, so the stored text is,
            // for example, {notificationType=x, tripId=y}.
            val fcmPayload: MutableMap<String, String> = LinkedHashMap()
            for (key in this.intent?.extras?.keySet().orEmpty()) {
                // Only these two keys are copied. Any other extras are ignored.
                if (key == "notificationType" || key == "tripId"
                ) {
                    Timber.i("Keys : $key values:${this.intent?.extras?.get(key)}")
                    // The empty-string default covers a key whose value is missing or null.
                    fcmPayload[key] = this.intent?.extras!!.getString(key, "")
                }
            }
            lifecycleScope.launch {
                // The map's toString text is stored, not JSON. If extras exist but neither key is
                // present, "{}" is stored.
                userPreference.setRideDetailFromNotification(fcmPayload.toString())
            }
            Timber.i("FCM PAYLOAD %s", fcmPayload.toString())
        }
    }
}
