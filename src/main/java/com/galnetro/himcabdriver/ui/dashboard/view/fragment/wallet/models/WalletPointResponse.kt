/*
 * Gson envelope for a wallet call, where a status code and messages wrap the ApiData record held
 * in data.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models

import com.google.gson.annotations.SerializedName

data class WalletPointResponse(
    @SerializedName("message") val message: String,
    @SerializedName("statusCode") val statusCode: Int,
    @SerializedName("errorMessage") val errorMessage: String,
    @SerializedName("data") val data: ApiData
)
