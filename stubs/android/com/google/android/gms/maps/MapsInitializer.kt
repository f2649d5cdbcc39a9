// Stand-in for Google Maps' MapsInitializer (Play services is not here): nothing to set up, so it reports success (0).
package com.google.android.gms.maps

import android.content.Context

object MapsInitializer {
    @JvmStatic
    fun initialize(context: Context): Int = 0
}
