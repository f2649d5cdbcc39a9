package com.galnetro.himcabdriver.ui.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * The status envelope of answers that carry no model, and of error bodies (ErrorResponse,
 * ui.auth.model.Error name this same class). data is whatever the server put there.
 */
data class CommonResponse(
    @SerializedName("statusCode")
    val statusCode: Int = 0,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("errorMessage")
    val errorMessage: String? = null,

    @SerializedName("data")
    val data: Any? = null
)
