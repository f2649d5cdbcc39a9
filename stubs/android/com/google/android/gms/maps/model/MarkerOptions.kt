// Stand-in for Google Maps' MarkerOptions (Play services is not here): what a new marker is made from.
package com.google.android.gms.maps.model

/**
 * Only these options exist in this stub; the Maps MarkerOptions also offers alpha, visible and
 * zIndex.
 */
class MarkerOptions {
    var position: LatLng? = null; private set
    var title: String? = null; private set
    var snippet: String? = null; private set
    var icon: BitmapDescriptor? = null; private set
    var rotation = 0f; private set
    var anchorU = 0.5f; private set
    var anchorV = 1f; private set
    var isDraggable = false; private set
    var isFlat = false; private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun title(title: String?) = apply { this.title = title }
    fun snippet(snippet: String?) = apply { this.snippet = snippet }
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
    fun rotation(rotation: Float) = apply { this.rotation = rotation }
    fun anchor(u: Float, v: Float) = apply { anchorU = u; anchorV = v }
    fun draggable(draggable: Boolean) = apply { isDraggable = draggable }
    fun flat(flat: Boolean) = apply { isFlat = flat }
}
