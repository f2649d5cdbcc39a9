// Stand-in for Google Maps' Circle (Play services is not here): a circle on the map, moved and resized by the app.
package com.google.android.gms.maps.model

class Circle internal constructor(options: CircleOptions) {
    var center: LatLng = requireNotNull(options.center) { "no center" }
    var radius: Double = options.radius
    val strokeWidth = options.strokeWidth
    val strokeColor = options.strokeColor
}
