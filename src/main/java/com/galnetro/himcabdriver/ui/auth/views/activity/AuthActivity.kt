/*
 * Hosts the auth navigation graph. onCreate inflates the binding, takes the NavController from the
 * auth NavHostFragment and subscribes the device to the "DRIVER" messaging topic. Back presses
 * check that controller's current destination, so it must be set in onCreate before any back press
 * arrives.
 */
package com.galnetro.himcabdriver.ui.auth.views.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

import com.google.firebase.messaging.FirebaseMessaging
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.ActivityAuthBinding

import timber.log.Timber

class AuthActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAuthBinding
    private lateinit var navControllerGlobal: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.auth_nav_host_fragment) as NavHostFragment
        // onBackPressed reads this lateinit field, so it must be assigned here.
        navControllerGlobal = navHostFragment.navController

        // This runs on each onCreate, including when the activity is recreated.
        subscribeToTopic()

    }

    override fun onStart() {
        super.onStart()

    }

    fun subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("DRIVER")

            .addOnCompleteListener { task ->

                var msg: String = "Subscribed"

                if (task.isSuccessful.not()) {
                    msg = "Subscribation Failed"
                }
                // The outcome is only logged, and a failed subscription is not retried here.
                Timber.i(msg)
            }
    }

    override fun onBackPressed() {
        val currentDestination: NavDestination? =
            navControllerGlobal.currentDestination
        if (currentDestination != null) {
            // Leave the app from the login screen instead of going back
            if (currentDestination.id == R.id.loginFragment) {
                // finishAffinity also finishes the activities below this one in the same task.
                finishAffinity()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }


}
