/*
 * One vehicle make inside VehicleDto: its name, its id, and a nullable list of model names.
 */
package com.galnetro.himcabdriver.ui.dashboard.model

import com.google.gson.annotations.SerializedName

data class VehicleMakeItem(
    @SerializedName("vehicleModel") val vehicleModel: List<String>?,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("vehicleMake") val vehicleMake: String = ""
)
