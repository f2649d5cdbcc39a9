/*
 * Gson-read envelope: a status code, 0 when absent, and a nullable list of vehicle makes.
 */
package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

data class VehicleResponse(
    @SerializedName("statusCode")
    val statusCode: Int = 0,

    @SerializedName("data")
    val data: List<VehicleData>? = null
)
