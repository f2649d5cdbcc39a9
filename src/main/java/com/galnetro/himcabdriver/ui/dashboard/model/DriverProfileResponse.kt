/*
 * Gson wrapper carrying the profile object read from the "data" key.
 */
package com.galnetro.himcabdriver.ui.dashboard.model

import com.google.gson.annotations.SerializedName

data class DriverProfileResponse(
    @SerializedName("data")
    val data: Data
)
