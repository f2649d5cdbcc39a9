/*
 * Holds one vehicle record parsed from JSON with Gson, each property bound by @SerializedName to
 * its JSON key. The record nests an RC image, a tourist permit, its makes with their model lists,
 * and service type names.
 */
package com.galnetro.himcabdriver.ui.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * The nullable list fields may be absent in the data, and the defaults fill zero, empty or false
 * values when it is built in Kotlin.
 */
data class VehicleDto(
    @SerializedName("vehicleModel") val vehicleModel: String?,
    @SerializedName("chassisNumber") val chassisNumber: String = "",
    @SerializedName("vehicleYear") val vehicleYear: Int = 0,
    @SerializedName("fuelType") val fuelType: String = "",
    @SerializedName("rcImage") val rcImage: RcImage,
    @SerializedName("vehicleNumber") val vehicleNumber: String = "",
    @SerializedName("vehicleImages") val vehicleImages: String? = null,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("touristPermitDTO") val touristPermitDTO: TouristPermitDTO,
    @SerializedName("vehicleMake") val vehicleMake: List<VehicleMakeItem>?,
    @SerializedName("taxiServiceTypeDTOList") val taxiServiceTypeDTOList: List<String>?,
    @SerializedName("status") val status: Boolean = false
)
