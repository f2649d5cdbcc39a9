// Stand-in for Google Maps' PolylineOptions (Play services is not here): what a new polyline is made from.
package com.google.android.gms.maps.model

class PolylineOptions {
    val points = mutableListOf<LatLng>()
    var color = 0xff000000.toInt(); private set
    var width = 10f; private set
    var jointType = 0; private set
    var pattern: List<PatternItem>? = null; private set
    var isVisible = true; private set

    fun addAll(points: Iterable<LatLng>) = apply { this.points += points }
    fun color(color: Int) = apply { this.color = color }
    fun width(width: Float) = apply { this.width = width }
    fun jointType(type: Int) = apply { jointType = type }
    fun pattern(pattern: List<PatternItem>?) = apply { this.pattern = pattern }
    fun visible(visible: Boolean) = apply { isVisible = visible }
}
