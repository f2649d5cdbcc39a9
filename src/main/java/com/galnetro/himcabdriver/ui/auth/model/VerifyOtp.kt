/*
 * Gson body sending the entered code and the mobile number as "mobilenumber".
 */
package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

data class VerifyOtp(
    @SerializedName("code")
    val code: String,

    @SerializedName("mobilenumber")
    val mobilenumber: String
)
