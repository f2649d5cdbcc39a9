package com.galnetro.himcabdriver.ui.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * status is true while the notification is unread.
 */
data class NotificationDetails(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean = false
)
