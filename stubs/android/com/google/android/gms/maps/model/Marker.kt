// Stand-in for Google Maps' Marker (Play services is not here): a marker on the map, read and moved by the app.
package com.google.android.gms.maps.model

class Marker internal constructor(options: MarkerOptions) {
    var position: LatLng = requireNotNull(options.position) { "no position" }
    var title: String? = options.title
    var snippet: String? = options.snippet
    var rotation: Float = options.rotation
    val icon: BitmapDescriptor? = options.icon
    val isDraggable: Boolean = options.isDraggable
    val isFlat: Boolean = options.isFlat
    var anchorU = options.anchorU; private set
    var anchorV = options.anchorV; private set

    fun setAnchor(u: Float, v: Float) {
        anchorU = u
        anchorV = v
    }
}
