/*
 * Holds one trip record as it arrives in JSON, with each field bound to its JSON key by Gson's
 * SerializedName, and can be passed between Android components as a Parcelable. Most fields are
 * nullable and default to null. Only tripStatus, tripType, otp and reachOnStartingLocationTime are
 * var, so they are the only fields that can be changed after construction.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel writing and reading code from every primary-constructor property.
 * This means FromDirectionAddress, ToDirectionAddressItem and PaymentStatusRequest must themselves
 * be types that Parcelize can write. Code that builds a ContentItem directly must always pass
 * isOutStation and tripStatus, because they have no defaults. The property paymentDto is read from
 * the JSON key paymentDTO.
 */
@Parcelize
data class ContentItem(
    @SerializedName("date")
    val date: Long? = null,
    @SerializedName("bookingTime")
    val bookingTime: String? = null,
    @SerializedName("distance")
    val distance: Double? = null,
    @SerializedName("isOutStation")
    val isOutStation: Boolean,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("tripId")
    val tripId: String? = null,
    @SerializedName("rentHours")
    val rentHours: String? = null,
    @SerializedName("fromDirectionAddress")
    val fromDirectionAddress: FromDirectionAddress? = null,
    @SerializedName("toAddress")
    val toAddress: String? = null,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("riderId")
    val riderId: String? = null,
    @SerializedName("toDirectionAddress")
    val toDirectionAddress: List<ToDirectionAddressItem?>? = null,
    @SerializedName("offerId")
    val offerId: String? = null,
    @SerializedName("fromAddress")
    val fromAddress: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("categoryId")
    val categoryId: Int? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("tripStatus")
    var tripStatus: String,
    @SerializedName("tripType")
    var tripType: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("otp")
    var otp: String? = null,
    @SerializedName("paymentDTO")
    val paymentDto: PaymentStatusRequest? = null,
    @SerializedName("tripRating")
    val tripRating: String? = null,
    @SerializedName("reachOnStartingLocationTime")
    var reachOnStartingLocationTime:String?=null,
    @SerializedName("endReading")
    val endReading: Int? = null,
    @SerializedName("endDate")
    val endDate: String? = null,
    @SerializedName("startReadingImage")
    val startReadingImage: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("startReading")
    val startReading: Int? = null,
    @SerializedName("endReadingImage")
    val endReadingImage: String? = null,
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null
    ) : Parcelable
