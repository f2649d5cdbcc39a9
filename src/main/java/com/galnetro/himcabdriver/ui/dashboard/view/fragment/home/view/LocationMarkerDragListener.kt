/*
 * Rebuilds the map's marker and location details after the user drops a dragged marker. Only the
 * drag-end callback does anything.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class LocationMarkerDragListener(
    val map: GoogleMap,
    val fragment: HomeMapFragment
) : GoogleMap.OnMarkerDragListener {
    override fun onMarkerDrag(marker: Marker) {
    }

    override fun onMarkerDragEnd(marker: Marker) {
        // Clearing first removes the old marker and any other map overlays before the fragment
        // redraws from the dropped position.
        map.clear()
        fragment.setUpMarkerAndLocationDetail(marker.position, map)
    }

    override fun onMarkerDragStart(marker: Marker) {
    }
}
