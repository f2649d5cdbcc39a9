// Stand-in for Google Maps' OnMapReadyCallback (Play services is not here).
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
