/*
 * Holds one taxi type name, read by Gson from taxiType.
 */
package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

data class TaxiServiceTypeItem(
    @SerializedName("taxiType")
    val taxiType: String? = null
)
