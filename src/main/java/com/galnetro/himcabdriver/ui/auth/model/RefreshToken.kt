/*
 * Gson body holding one refresh token under "refreshToken", null by default.
 */
package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

data class RefreshToken(
    @SerializedName("refreshToken")
    val refreshToken: String? = null
)
