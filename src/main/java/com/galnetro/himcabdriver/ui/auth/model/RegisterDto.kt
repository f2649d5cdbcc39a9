package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

/**
 * The "data" part of the registration. RegistrationViewModel builds it by position, so the order
 * of the parameters is part of its contract.
 */
data class RegisterDto(
    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("dob")
    val dob: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("imageDTO")
    val imageDTO: String? = null,

    @SerializedName("vehicleDto")
    val vehicleDto: Vehicle? = null,

    @SerializedName("bankDetails")
    val bankDetails: BankDetails? = null,

    @SerializedName("documentList")
    val documentList: List<DocumentListItem>? = null,

    @SerializedName("isActive")
    val isActive: Boolean? = null,

    @SerializedName("onlineStatus")
    val onlineStatus: Boolean? = null,

    @SerializedName("drivingExperience")
    val drivingExperience: String? = null
)
