/*
 * Tracks whether fine and coarse location are granted and whether a rationale should be shown, as
 * Compose state so that readers recompose on change. The values are filled at construction and
 * refreshed by updateState. They are refreshed again when a request launched by requestPermissions
 * returns, after which onLocationPermissionResult receives this object.
 */
package com.galnetro.himcabdriver.mapUtils

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galnetro.himcabdriver.notificationUtil.hasPermission
import com.galnetro.himcabdriver.notificationUtil.shouldShowRationaleFor

class LocationPermissionState(
    private val activity: ComponentActivity,
    private val onLocationPermissionResult: (LocationPermissionState) -> Unit
) {

    /**
     * Only this class can write these values, and they hold the last check instead of live values.
     */
    var accessFineLocationGranted by mutableStateOf(false)
        private set

    var accessFineLocationNeedsRationale by mutableStateOf(false)
        private set

    var accessCoarseLocationGranted by mutableStateOf(false)
        private set

    var accessCoarseLocationNeedsRationale by mutableStateOf(false)
        private set

    /**
     * Must be registered before the activity reaches STARTED, so construct this during activity
     * setup.
     */
    private val permissionLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->
            updateState()
            // Runs after updateState, so the callback sees fresh values; the result map is ignored
            // and the activity is queried again.
            onLocationPermissionResult(this)
        }

    init {
        updateState()
    }

    fun updateState() {
        accessFineLocationGranted = activity.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        accessFineLocationNeedsRationale = activity.shouldShowRationaleFor(Manifest.permission.ACCESS_FINE_LOCATION)
        accessCoarseLocationGranted = activity.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        accessCoarseLocationNeedsRationale = activity.shouldShowRationaleFor(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun requestPermissions() {
        permissionLauncher.launch(locationPermissions)
    }

    fun shouldShowRationale(): Boolean {
        // True if either permission needs a rationale.
        return accessFineLocationNeedsRationale || accessCoarseLocationNeedsRationale
    }
}

private val locationPermissions = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
)
