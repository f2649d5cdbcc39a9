package com.galnetro.himcabdriver.ui.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * A document as the profile reads it back, with the URLs of its images.
 */
data class DocumentListItem(
    @SerializedName("documentType")
    val documentType: String? = null,

    @SerializedName("cardNumber")
    val cardNumber: String? = null,

    @SerializedName("cardFrontImage")
    val cardFrontImage: String? = null,

    @SerializedName("cardBackImage")
    val cardBackImage: String? = null
)
