// Stand-in for Google Maps' CameraUpdateFactory (Play services is not here): a bounds update centres on the bounds and keeps the zoom, as no view size is known here.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { it.copy(target = latLng, zoom = zoom) }

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { it.copy(target = bounds.center) }
}
