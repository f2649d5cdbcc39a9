/*
 * Tracks whether the activity may post notifications as Compose state, and asks for that
 * permission through an activity-result launcher. The state is read once at construction and again
 * after each answer to the system dialog. onResult is then called with this same object so the
 * caller can read the new values. Because the launcher is registered while the object is built, it
 * must be created before the activity reaches STARTED, as AndroidX requires.
 */
package com.galnetro.himcabdriver.notificationUtil

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class NotificationPermissionState(
    private val activity: ComponentActivity,
    private val onResult: (NotificationPermissionState) -> Unit
) {

    var notificationPermissionState by mutableStateOf(false)
        private set

    var notificationPermissionNeedsRationale by mutableStateOf(false)
        private set

    /**
     * Becomes true only after the user has answered a request. The platform reports no rationale
     * both before the first request and after a final denial, so this flag is what tells those two
     * cases apart.
     */
    var permissionRequested by mutableStateOf(false)
        private set

    private val permissionLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->
            // Just update the state when the user responds
            permissionRequested = true
            updateState()
             onResult(this) // Notify the caller about the result
        }
    init {
        updateState()
    }
// Function to update the permission state
    fun updateState() {
        notificationPermissionState = activity.hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        notificationPermissionNeedsRationale = activity.shouldShowRationaleFor(Manifest.permission.POST_NOTIFICATIONS)
    }

    // Function to request permissions
    fun requestPermissions() {
        permissionLauncher.launch(notificationPermissions)
    }

    // Function to check if the notification permission needs rationale
    fun shouldShowRationale(): Boolean {
        return notificationPermissionNeedsRationale
    }
}

private val notificationPermissions = arrayOf(
    Manifest.permission.POST_NOTIFICATIONS,
)

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Activity.shouldShowRationaleFor(permission: String): Boolean {
    return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
}
