// Stand-in for Google Maps' CameraUpdate (Play services is not here): a change of the camera that GoogleMap applies.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate internal constructor(internal val applyTo: (CameraPosition) -> CameraPosition)
