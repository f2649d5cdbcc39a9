package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

/**
 * The chosen make, sent by its id only.
 */
data class VehicleMakeId(
    @SerializedName("id")
    val id: String? = null
)
