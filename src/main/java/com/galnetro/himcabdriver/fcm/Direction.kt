/*
 * One place as address, latitude and longitude, all nullable strings that Gson fills.
 */
package com.galnetro.himcabdriver.fcm

import com.google.gson.annotations.SerializedName

data class Direction(
    @SerializedName("address")
    val address: String?,
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?,
)
