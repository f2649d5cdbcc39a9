package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

/**
 * The bank account of a driver, sent with the registration and the profile update and read back
 * in the profile (ui.dashboard.model.BankDetails names this same class). accountNumber is var
 * because the profile screen edits it in place.
 */
data class BankDetails(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("branchName")
    val branchName: String? = null,

    @SerializedName("bankName")
    val bankName: String? = null,

    @SerializedName("accountNumber")
    var accountNumber: String? = null,

    @SerializedName("accountHolderName")
    val accountHolderName: String? = null,

    @SerializedName("ifscCode")
    val ifscCode: String? = null
)
