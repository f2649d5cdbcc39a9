package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

/**
 * A document as the registration sends it; the profile reads documents back as
 * ui.dashboard.model.DocumentListItem, whose number is named cardNumber.
 */
data class DocumentListItem(
    @SerializedName("documentType")
    val documentType: String? = null,

    @SerializedName("documentNumber")
    val documentNumber: String? = null
)
