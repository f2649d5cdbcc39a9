/*
 * A Gson-mapped record for one trip: its odometer start and end readings and their images, start
 * and end dates and times, pickup and drop addresses with coordinates as strings, rider, driver
 * and category ids, OTP, payment details and trip status strings, each read from and written to
 * the JSON key named in its annotation.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import com.google.gson.annotations.SerializedName
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.PaymentStatusRequest

/**
 * Every parameter except fromDirectionAddress has a default, so Kotlin generates no no-argument
 * constructor. When Gson builds this class from JSON it therefore allocates the object without
 * running the constructor, and any key missing from the JSON leaves its field as null, 0 or false
 * rather than the default written here. That includes fields declared non-null, such as
 * categoryName or fromDirectionAddress. The defaults apply only when the class is constructed
 * directly in Kotlin code.
 */
data class OdoData(
    @SerializedName("date")
    val date: Long = 0,
    @SerializedName("distance")
    val distance: Int = 0,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("tripId")
    val tripId: String? = null,
    @SerializedName("rentHours")
    val rentHours: Int = 0,
    @SerializedName("toAddress")
    val toAddress: String? = null,
    @SerializedName("categoryName")
    val categoryName: String = "",
    @SerializedName("riderId")
    val riderId: Int = 0,
    @SerializedName("userImage")
    val userImage: String = "",
    @SerializedName("bookingType")
    val bookingType: String? = null,
    @SerializedName("fromAddress")
    val fromAddress: String? = null,
    @SerializedName("userEmail")
    val userEmail: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("paymentDTO")
    val paymentDTO: PaymentStatusRequest? = null,
    @SerializedName("userNumber")
    val userNumber: String = "",
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("bookingTime")
    val bookingTime: String = "",
    @SerializedName("otp")
    val otp: Int = 0,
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
    val endReadingImage: String = "",
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
    @SerializedName("userName")
    val userName: String = "",
    @SerializedName("fromDirectionAddress")
    val fromDirectionAddress: FromDirectionAddress,
    @SerializedName("tripType")
    val tripType: String = "",
    @SerializedName("tripRating")
    val tripRating: String? = null,
    @SerializedName("driverId")
    val driverId: Int = 0,
    @SerializedName("offerId")
    val offerId: String? = null,
    @SerializedName("reachOnStartingLocationTime")
    val reachOnStartingLocationTime: String = "",
    @SerializedName("categoryId")
    val categoryId: Int = 0,
    @SerializedName("tripStatus")
    val tripStatus: String = "",
    @SerializedName("status")
    val status: String? = null
)
