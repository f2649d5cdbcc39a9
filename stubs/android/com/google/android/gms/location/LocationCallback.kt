// Stand-in for Play services' LocationCallback (Play services is not here).
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}
