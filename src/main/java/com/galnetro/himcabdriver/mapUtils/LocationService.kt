/*
 * Runs a started, unbound service that, on an ACTION_START intent, shows an ongoing foreground
 * notification and collects location fixes from DefaultLocationClient, passing 30,000 ms as the
 * update argument. Each fix is sent to HomeRepository together with the stored user id. The
 * collection runs in serviceScope on the IO dispatcher. ACTION_STOP removes the notification and
 * stops the service, and onDestroy cancels the scope so the collection ends. onCreate must run
 * before start, because both lateinit fields are set there.
 */
package com.galnetro.himcabdriver.mapUtils

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.LocationServices
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.HimcabDataSource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LocationService : Service() {

    /**
     * SupervisorJob stops one failed child from cancelling the other children of the scope, and
     * Dispatchers.IO keeps the network calls made in updateLocation off the main thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var locationClient: LocationClient
    private lateinit var userPreference: UserPreference

    override fun onCreate() {
        super.onCreate()
        locationClient = DefaultLocationClient(
            applicationContext,
            LocationServices.getFusedLocationProviderClient(applicationContext)
        )
        userPreference = UserPreference(applicationContext)
    }

    /**
     * These are created during construction, before onCreate, so the repository is ready by the
     * time start runs.
     */
    val himcabApi = HimcabDataSource().buildApi(HimcabApi::class.java)
    val googleApi = HimcabDataSource().buildGoogleApi(GoogleMapApi::class.java)
    val repo = HomeRepository(himcabApi, googleApi)

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Any other action, or a null intent, is ignored, and the start mode returned is whatever the
     * base Service returns.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> start()
            ACTION_STOP -> stop()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun start() {
        val notification = NotificationCompat.Builder(this, "location")
            .setContentTitle("Himcab Driver")
            .setContentText("Tracking location....")
            .setSmallIcon(R.drawable.himcab_logo)
            .setOngoing(true)

        getSystemService(Context.NOTIFICATION_SERVICE)

        // Fixes are handled one at a time: onEach suspends on the update call, so the next fix is
        // collected only after that call returns.
        locationClient
            .getLocationUpdate(30 * 1000L)
            .catch { e -> e.printStackTrace() }
            .onEach {
                updateLocation(lat = it.latitude, longitude = it.longitude)
            }
            .launchIn(serviceScope)

        // The id 1 names this foreground notification, and startForeground requires a non-zero id.
        startForeground(1, notification.build())
    }

    private suspend fun updateLocation(lat: Double, longitude: Double) {
        // first() reads the current stored id and then stops collecting, so each fix reads the
        // preference once.
        val id = userPreference.getUserId.first()
        // Every value is sent as text, so a latitude of 28.6 goes out as "28.6".
        repo.updateDriverLiveLocation(
            userId = id.toString(),
            latitude = lat.toString(),
            longitude = longitude.toString()
        )
    }

    private fun stop() {
        // Passing true also removes the notification, and stopSelf then leads to onDestroy, which
        // cancels the location collection.
        stopForeground(true)
        stopSelf()
    }

    companion object {
        const val ACTION_START = "ACTION_START"
        const val ACTION_STOP = "ACTION_STOP"
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
    }
}
