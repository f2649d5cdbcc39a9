// Stand-in for Google Maps' JointType (Play services is not here): how polyline segments are joined.
package com.google.android.gms.maps.model

object JointType {
    const val ROUND = 2
}
