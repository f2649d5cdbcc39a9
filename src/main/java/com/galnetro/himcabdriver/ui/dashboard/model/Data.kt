/*
 * Holds one driver profile as Gson reads it from JSON. Each property is bound to its JSON key by a
 * SerializedName annotation on its backing field.
 */
package com.galnetro.himcabdriver.ui.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * The vehicle, bank details and document list have no default values, so code that builds this
 * directly must pass them. Trip and cancellation totals are nullable strings, while driving
 * experience is an Int, so callers must convert the totals before doing arithmetic on them.
 */
data class Data(

	@field:SerializedName("vehicleDto")
	val vehicleDto: VehicleDto,

	@field:SerializedName("deviceType")
	val deviceType: String? = null,

	@field:SerializedName("image")
	val image: String = "",

	@field:SerializedName("lastName")
	val lastName: String = "",

	@field:SerializedName("address")
	val address: String = "",

	@field:SerializedName("gender")
	val gender: String = "",

	@field:SerializedName("drivingExperience")
	val drivingExperience: Int = 0,

	@field:SerializedName("imageDTO")
	val imageDTO: String? = null,

	@field:SerializedName("onlineStatus")
	val onlineStatus: Boolean? = null,

	@field:SerializedName("rating")
	val rating: Double = 0.0,

	@field:SerializedName("isActive")
	val isActive: Boolean = false,

	@field:SerializedName("deviceId")
	val deviceId: String = "",

	@field:SerializedName("firstName")
	val firstName: String = "",

	@field:SerializedName("bankDetails")
	val bankDetails: BankDetails,

	@field:SerializedName("dateOfJoining")
	val dateOfJoining: String? = null,

	@field:SerializedName("phoneNumber")
	val phoneNumber: String = "",

	@field:SerializedName("documentList")
	val documentList: List<DocumentListItem>?,

	@field:SerializedName("dob")
	val dob: String = "",

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("state")
	val state: String = "",

	@field:SerializedName("totalCancelBooking")
	val totalCancelBooking: String? = null,

	@field:SerializedName("email")
	val email: String = "",

	@field:SerializedName("totalTrip")
	val totalTrip: String? = null
)
