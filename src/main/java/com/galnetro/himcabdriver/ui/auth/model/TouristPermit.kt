/*
 * Holds a tourist permit number, read by Gson from touristPermitNumber, plus two image fields
 * keyed by their own names.
 */
package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

data class TouristPermit(
    @SerializedName("touristPermitNumber")
    val permitNumber: String? = null,
    val permitFrontImage: String? = null,
    val permitBackImage: String? = null
)
