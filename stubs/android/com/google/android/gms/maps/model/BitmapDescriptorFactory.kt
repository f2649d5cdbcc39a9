// Stand-in for Google Maps' BitmapDescriptorFactory (Play services is not here): makes marker icons.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

object BitmapDescriptorFactory {
    const val HUE_RED = 0f
    const val HUE_BLUE = 240f

    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(bitmap = image)

    @JvmStatic
    fun defaultMarker(hue: Float) = BitmapDescriptor(hue = hue)
}
