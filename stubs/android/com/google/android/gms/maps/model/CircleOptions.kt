// Stand-in for Google Maps' CircleOptions (Play services is not here): what a new circle is made from.
package com.google.android.gms.maps.model

class CircleOptions {
    var center: LatLng? = null; private set
    var radius = 0.0; private set
    var strokeWidth = 10f; private set
    var strokeColor = 0xff000000.toInt(); private set

    fun center(center: LatLng) = apply { this.center = center }
    fun radius(radius: Double) = apply { this.radius = radius }
    fun strokeWidth(width: Float) = apply { strokeWidth = width }
    fun strokeColor(color: Int) = apply { strokeColor = color }
}
