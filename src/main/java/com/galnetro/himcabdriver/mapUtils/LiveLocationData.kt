package com.galnetro.himcabdriver.mapUtils

import com.google.gson.annotations.SerializedName

/**
 * Body of the driver's live-location update; every value travels as a string.
 */
data class LiveLocationData(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("userId")
    val userId: String
)
