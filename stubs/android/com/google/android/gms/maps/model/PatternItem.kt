// Stand-in for Google Maps' PatternItem, Dot and Gap (Play services is not here): the pieces of a dashed line.
package com.google.android.gms.maps.model

open class PatternItem internal constructor(@JvmField val length: Float?)

class Dot : PatternItem(null)

class Gap(length: Float) : PatternItem(length)
