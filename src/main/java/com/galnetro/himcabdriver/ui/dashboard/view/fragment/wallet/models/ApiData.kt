/*
 * Gson maps a wallet record from JSON into this class, and the fields typed nullable accept a JSON
 * null or a missing key.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models

import com.google.gson.annotations.SerializedName

data class ApiData(

	@SerializedName("riderId") val riderId: Int?,
	@SerializedName("driverId") val driverId: Int,
	@SerializedName("walletId") val walletId: Int,
	@SerializedName("amount") val amount: Double?,
	@SerializedName("isActive") val isActive: Boolean?
)
