// Stand-in for Play services' LocationResult (Play services is not here): the fixes of one update, oldest first.
package com.google.android.gms.location

import android.location.Location

class LocationResult private constructor(val locations: List<Location>) {
    val lastLocation: Location
        get() = locations.last()

    companion object {
        @JvmStatic
        fun create(locations: List<Location>) = LocationResult(locations.toList())
    }
}
