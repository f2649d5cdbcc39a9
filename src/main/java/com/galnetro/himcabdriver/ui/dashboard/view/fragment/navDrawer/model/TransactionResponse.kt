/*
 * Wraps a list of TransactionData entries together with the message, status code and error text
 * that Gson parses alongside them.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model

import com.google.gson.annotations.SerializedName

data class TransactionResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("statusCode")
    val statusCode: Int,

    @SerializedName("errorMessage")
    val errorMessage: String,

    @SerializedName("data")
    val data: List<TransactionData>
)
