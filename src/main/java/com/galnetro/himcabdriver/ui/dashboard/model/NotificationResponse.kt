/*
 * Wraps a nullable list of notification details with a message, error text and numeric status
 * code, each bound to its JSON key through Gson's SerializedName.
 */
package com.galnetro.himcabdriver.ui.dashboard.model

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("data")
    val data: List<NotificationDetails>?,
    @SerializedName("errorMessage")
    val errorMessage: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("statusCode")
    val statusCode: Int = 0
)
