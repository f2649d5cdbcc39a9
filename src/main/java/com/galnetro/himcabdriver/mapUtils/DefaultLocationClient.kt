/*
 * Turns the fused provider's callbacks into a cold Flow. Each collection checks permission,
 * registers its own LocationCallback, forwards fixes into the channel and unregisters when the
 * collector stops. Nothing is shared between collections, so two collectors register two
 * callbacks.
 */
package com.galnetro.himcabdriver.mapUtils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.galnetro.himcabdriver.utils.hasLocationPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Fused-location fixes as a Flow. Without location permission the flow fails with
 * LocationException.
 */
class DefaultLocationClient(
    private val context: Context,
    private val client: FusedLocationProviderClient
) : LocationClient {

    @SuppressLint("MissingPermission")
    override fun getLocationUpdate(interval: Long): Flow<Location> {
        return callbackFlow {
            // Throwing inside callbackFlow fails the collector with this exception before any
            // request is made.
            if (!context.hasLocationPermission()) {
                throw LocationClient.LocationException("Missing location permission")
            }
            val request = LocationRequest.create()
                .setInterval(interval)
                .setFastestInterval(interval)
            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // Only the newest fix of a batch is sent: a result with three locations emits
                    // the third, and an empty result sends nothing.
                    result.locations.lastOrNull()?.let { location ->
                        launch { send(location) }
                    }
                }
            }
            // The service collects on a worker thread, so callbacks are delivered on the main
            // looper.
            client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
            // Keeps the producer suspended until cancellation, then removes this callback; a
            // callbackFlow block that ends without awaitClose fails with IllegalStateException.
            awaitClose {
                client.removeLocationUpdates(locationCallback)
            }
        }
    }
}
