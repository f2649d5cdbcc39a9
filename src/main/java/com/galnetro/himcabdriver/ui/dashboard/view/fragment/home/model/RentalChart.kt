/*
 * Rental package row holding hour and kilometre limits and two per-kilometre fare rates, mapped
 * from JSON by Gson and Parcelable for passing between screens.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * call, leaving fields absent from the JSON at these defaults.
 */
@Parcelize
data class RentalChart(
        @SerializedName("id")
	val id: Int = 0,

        @SerializedName("maxHour")
	val maxHour: Int = 0,

        @SerializedName("maxKilometer")
	val maxKilometer: Int = 0,

        @SerializedName("farePerKilometer")
	val farePerKilometer: Double = 0.0,

        @SerializedName("fareGreaterKilometer")
	val fareGreaterKilometer: Double = 0.0,

        @SerializedName("isActive")
	val isActive: Boolean = false,

        @SerializedName("isDeleted")
	val isDeleted: Boolean = false
) : Parcelable
