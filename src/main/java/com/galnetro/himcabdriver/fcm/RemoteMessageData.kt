/*
 * Gives a typed view of the trip booking payload, which the messaging service builds by turning
 * the data map into JSON and back.
 */
package com.galnetro.himcabdriver.fcm

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String except tripId; toAddress holds a Direction list in text form that
 * transformAddressJson rewrites before parsing.
 */
data class RemoteMessageData(
    @SerializedName("fromAddress")
    val fromAddress: String,

    @SerializedName("tripId")
    val tripId: Int,

    @SerializedName("body")
    val body: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("time")
    val time: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("topic")
    val topic: String,

    @SerializedName("customerName")
    val customerName: String,

    @SerializedName("toAddress")
    val toAddress: String,

    @SerializedName("tripType")
    val tripType: String,

    @SerializedName("notificationType")
    val notificationType: String,

    @SerializedName("datetime")
    val datetime: String
)
