// Stand-in for Google Maps' BitmapDescriptor (Play services is not here): a marker icon, as a bitmap or a default marker's hue.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(val bitmap: Bitmap? = null, val hue: Float? = null)
