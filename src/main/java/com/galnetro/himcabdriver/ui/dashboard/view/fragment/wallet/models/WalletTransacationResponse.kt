/*
 * Gson response model for a wallet transaction call, mapping the JSON message, status code, error
 * text and nested wallet data.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models

import com.google.gson.annotations.SerializedName

data class WalletTransacationResponse(
	@SerializedName("message") val message: String,
	@SerializedName("statusCode") val statusCode: Int,
	@SerializedName("errorMessage") val errorMessage: String,
	@SerializedName("data") val data: WalletData
)
