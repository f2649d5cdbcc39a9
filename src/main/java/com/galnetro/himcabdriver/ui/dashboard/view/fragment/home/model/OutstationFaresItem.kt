/*
 * Fare settings for one outstation vehicle category, read from JSON by Gson and passed between
 * Android components as a Parcelable, with night charges nested as a NightChargesItem.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutstationFaresItem(
        @SerializedName("categoryId")
	val categoryId: Int = 0,

        @SerializedName("name")
	val name: String = "",

        @SerializedName("baseFare")
	val baseFare: Double = 0.0,

        @SerializedName("waitingCharges")
	val waitingCharges: Double = 0.0,

        @SerializedName("isDeleted")
	val isDeleted: Boolean = false,

        @SerializedName("gst")
	val gst: Double = 0.0,

        @SerializedName("id")
	val id: Int = 0,

        @SerializedName("bookingCharges")
	val bookingCharges: Double = 0.0,

        @SerializedName("flatCharges")
	val flatCharges: Double = 0.0,

        @SerializedName("isActive")
	val isActive: Boolean = false,
        @SerializedName("nightCharges")
	val nightCharges: NightChargesItem
) : Parcelable
