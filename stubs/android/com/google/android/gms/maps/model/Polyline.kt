// Stand-in for Google Maps' Polyline (Play services is not here): a line drawn on the map, with its points.
package com.google.android.gms.maps.model

class Polyline internal constructor(options: PolylineOptions) {
    val points: List<LatLng> = options.points.toList()
    val color = options.color
    val width = options.width
    val jointType = options.jointType
    val pattern = options.pattern
    val isVisible = options.isVisible
}
