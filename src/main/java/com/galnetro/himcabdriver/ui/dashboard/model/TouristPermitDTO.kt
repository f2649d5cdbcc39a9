package com.galnetro.himcabdriver.ui.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * The tourist permit as the profile reads it back, with the URLs of its images.
 */
data class TouristPermitDTO(
    @SerializedName("touristPermitNumber")
    val touristPermitNumber: String? = null,

    @SerializedName("touristPermitFrontImage")
    val touristPermitFrontImage: String? = null,

    @SerializedName("touristPermitBackImage")
    val touristPermitBackImage: String? = null
)
