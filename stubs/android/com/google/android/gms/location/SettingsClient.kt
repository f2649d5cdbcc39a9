// Stand-in for Play services' SettingsClient (Play services is not here): settings are met while LocationManager's GPS provider is on; otherwise the resolution opens the location settings screen.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SettingsClient internal constructor(context: Context) {
    private val context = context.applicationContext

    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return Tasks.forResult(LocationSettingsResponse())
        }
        val resolution = PendingIntent.getActivity(
            context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
        )
        val status = Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "GPS is off", resolution)
        return Tasks.forException(ResolvableApiException(status))
    }
}
