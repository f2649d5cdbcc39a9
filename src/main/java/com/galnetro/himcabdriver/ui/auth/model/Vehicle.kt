/*
 * Describes a vehicle for Gson, mapping each property to a JSON key; some names differ from their
 * keys, such as taxiServiceType from taxiServiceTypeDTOList and fuelTypes from fuelType.
 */
package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("chassisNumber")
    val chassisNumber: String? = null,

    @SerializedName("taxiServiceTypeDTOList")
    val taxiServiceType: List<String>? = null,

    @SerializedName("touristPermitDTO")
    val touristPermit: TouristPermit? = null,

    @SerializedName("vehicleMake")
    val vehicleMake: List<VehicleMakeId>? = null,

    @SerializedName("vehicleModel")
    val vehicleModel: String? = null,

    @SerializedName("fuelType")
    val fuelTypes: String? = null,

    @SerializedName("vehicleYear")
    val vehicleYear: String? = null,

    @SerializedName("vehicleNumber")
    val vehicleNumber: String? = null,

    @SerializedName("rcImage")
    val rcImage: RcImage? = null,
)
