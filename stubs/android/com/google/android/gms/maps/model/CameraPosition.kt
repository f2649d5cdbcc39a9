// Stand-in for Google Maps' CameraPosition (Play services is not here): where the map's camera points.
package com.google.android.gms.maps.model

data class CameraPosition(
    @JvmField val target: LatLng,
    @JvmField val zoom: Float,
    @JvmField val tilt: Float,
    @JvmField val bearing: Float
)
