// Stand-in for Google Maps' LatLng (Play services is not here); binary compatible with its (DD)V constructor and public fields.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
