/*
 * Gson-mapped wallet record with the same fields as ApiData, but here amount is the only field
 * that is not nullable.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models

import com.google.gson.annotations.SerializedName

data class ClearWallerResponse(
    @SerializedName("riderId") val riderId: Int?,
    @SerializedName("driverId") val driverId: Int?,
    @SerializedName("walletId") val walletId: Int?,
    @SerializedName("amount") val amount: Double,
    @SerializedName("isActive") val isActive: Boolean?
)
