package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The fare of a trip: sent by the driver for a rental, filled by the server otherwise and read
 * back as the trip's paymentDTO.
 */
@Parcelize
data class PaymentStatusRequest(
    @SerializedName("dropAdress")
    val dropAdress: String? = null,
    @SerializedName("fair")
    val fair: String? = null,
    @SerializedName("paymentMode")
    val paymentMode: String? = null,
    @SerializedName("paymentStatus")
    val paymentStatus: String? = null,
    @SerializedName("serviceTax")
    val serviceTax: String? = null,
    @SerializedName("gst")
    val gst: String? = null,
    @SerializedName("lateNightCharges")
    val lateNightCharges: String? = null,
    @SerializedName("addFair")
    val addFair: String? = null,
    @SerializedName("discount")
    val discount: Double? = null,
    @SerializedName("isHillStation")
    val isHillStation: Boolean? = null,
    @SerializedName("parking")
    val parking: String? = null,
    @SerializedName("nightCharges")
    val nightCharges: Double? = null,
    @SerializedName("totalKmCharges")
    val totalKmCharges: String? = null,
    @SerializedName("baseFair")
    val baseFair: String? = null,
    @SerializedName("stationId")
    val stationId: Int? = null,
    @SerializedName("surgeCharges")
    val surgeCharges: String? = null,
    @SerializedName("totalFare")
    val totalFare: Double? = null,
    @SerializedName("rideCharge")
    val rideCharge: Double? = null,
    @SerializedName("bookingFee")
    val bookingFee: Double? = null,
    @SerializedName("waitingCharges")
    val waitingCharges: Double? = null
) : Parcelable
