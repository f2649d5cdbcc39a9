/*
 * Holds a registration number, front and back image strings and a numeric id, each bound to its
 * JSON key through Gson's SerializedName.
 */
package com.galnetro.himcabdriver.ui.dashboard.model

import com.google.gson.annotations.SerializedName

data class RcImage(

    @SerializedName("rcNumber")
    val rcNumber: String? = null,

    @SerializedName("rcFrontImage")
    val rcFrontImage: String? = null,

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("rcBackImage")
    val rcBackImage: String? = null
)
