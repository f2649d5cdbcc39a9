/*
 * One wallet transaction parsed from JSON; the adapter shows paymentId, dateOAndTime and amount,
 * and click listeners get the whole item, tripId included.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models

import com.google.gson.annotations.SerializedName

data class DriverWalletDTO(
    @SerializedName("paymentId") val paymentId: String,
    @SerializedName("dateOAndTime") val dateOAndTime: String,
    @SerializedName("amount") val amount: Double,
    @SerializedName("tripId") val tripId: Int
)
