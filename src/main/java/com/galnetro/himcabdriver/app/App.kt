/*
 * Sets up process-wide state at startup. It turns night mode off, stores the application context
 * and this instance in static fields that stay null until onCreate runs, and on API 26 and newer
 * registers a low-importance notification channel with id "location".
 */
package com.galnetro.himcabdriver.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

class App : Application() {
    companion object {
        var context: Context? = null
        var instance: App? = null
    }

    override fun onCreate() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate()
        instance = this
        context = applicationContext
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Location"
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel("location", name, importance)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
