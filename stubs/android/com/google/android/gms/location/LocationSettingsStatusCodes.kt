// Stand-in for Play services' LocationSettingsStatusCodes (Play services is not here).
package com.google.android.gms.location

import com.google.android.gms.common.api.CommonStatusCodes

object LocationSettingsStatusCodes {
    const val RESOLUTION_REQUIRED = CommonStatusCodes.RESOLUTION_REQUIRED
}
