// Stand-in for Google Maps' UiSettings (Play services is not here): the map's built-in controls the app switches.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled = true
}
