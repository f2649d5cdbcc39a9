package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

/**
 * message is null when the code was accepted; the session fields are then filled.
 */
data class VerifyOtpResponse(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("accessToken")
    val accessToken: String = "",

    @SerializedName("refreshToken")
    val refreshToken: String = "",

    @SerializedName("roles")
    val roles: List<String> = emptyList(),

    @SerializedName("message")
    val message: String? = null
)
