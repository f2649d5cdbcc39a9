// Stand-in for Google Maps' GoogleMap (Play services is not here): keeps the markers, polylines, circles and camera the app sets.
package com.google.android.gms.maps

import android.view.View
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap {
    val markers = mutableListOf<Marker>()
    val polylines = mutableListOf<Polyline>()
    val circles = mutableListOf<Circle>()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        private set
    val uiSettings = UiSettings()
    /**
     * Turning this on checks no location permission in this stub, unlike Google Maps, which throws
     * a SecurityException without one.
     */
    var isMyLocationEnabled = false

    /** The listeners and adapter the app set, so a test can play a long press, a drag or an info window. */
    var longClickListener: OnMapLongClickListener? = null; private set
    var markerDragListener: OnMarkerDragListener? = null; private set
    var infoWindowAdapter: InfoWindowAdapter? = null; private set

    fun addMarker(options: MarkerOptions) = Marker(options).also { markers += it }
    fun addPolyline(options: PolylineOptions) = Polyline(options).also { polylines += it }
    fun addCircle(options: CircleOptions) = Circle(options).also { circles += it }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.applyTo(cameraPosition)
    }

    /**
     * This jumps at once in the stub, unlike Google Maps, where the camera animates to the new
     * position over time.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun clear() {
        markers.clear()
        polylines.clear()
        circles.clear()
    }

    fun setOnMapLongClickListener(listener: OnMapLongClickListener?) {
        longClickListener = listener
    }

    fun setOnMarkerDragListener(listener: OnMarkerDragListener?) {
        markerDragListener = listener
    }

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) {
        infoWindowAdapter = adapter
    }

    fun interface OnMapLongClickListener {
        fun onMapLongClick(point: LatLng)
    }

    interface OnMarkerDragListener {
        fun onMarkerDragStart(marker: Marker)
        fun onMarkerDrag(marker: Marker)
        fun onMarkerDragEnd(marker: Marker)
    }

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }
}
