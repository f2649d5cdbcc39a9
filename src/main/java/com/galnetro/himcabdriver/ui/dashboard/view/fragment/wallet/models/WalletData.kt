/*
 * Wallet payload parsed by Gson: an outstanding balance plus the transactions that the adapter
 * lists.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models

import com.google.gson.annotations.SerializedName

data class WalletData(
    @SerializedName("outStandingBalance") val outStandingBalance: Double,
    @SerializedName("driverWalletDTOList") val driverWalletDTOList: List<DriverWalletDTO>
)
