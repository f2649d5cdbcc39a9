/*
 * Holds an address with its latitude and longitude kept as strings, mapped from JSON by Gson, each
 * defaulting to an empty string.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import com.google.gson.annotations.SerializedName

data class FromDirectionAddress(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("latitude")
    val latitude: String = "",
    @SerializedName("longitude")
    val longitude: String = ""
)
