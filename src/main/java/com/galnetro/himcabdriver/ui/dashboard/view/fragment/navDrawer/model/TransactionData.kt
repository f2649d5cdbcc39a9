/*
 * Maps one transaction entry from a JSON list, linking a trip and driver to a payment with its
 * amount, status and date.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model

import com.google.gson.annotations.SerializedName

/**
 * These properties are non-null in Kotlin, but Gson fills them by reflection, so a key missing
 * from the JSON leaves null.
 */
data class TransactionData(
    @SerializedName("id")
    val id: Int,

    @SerializedName("tripId")
    val tripId: Int,

    @SerializedName("driverId")
    val driverId: Int,

    @SerializedName("paymentId")
    val paymentId: String,

    @SerializedName("transactionId")
    val transactionId: String,

    @SerializedName("driverAccountNumber")
    val driverAccountNumber: String,

    @SerializedName("transactionAmount")
    val transactionAmount: Double,

    @SerializedName("dateOfTransaction")
    val dateOfTransaction: String,

    @SerializedName("paymentStatus")
    val paymentStatus: String,

    @SerializedName("transactionUrl")
    val transactionUrl: String
)
