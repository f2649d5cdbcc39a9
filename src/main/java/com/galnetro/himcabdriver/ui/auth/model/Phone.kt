package com.galnetro.himcabdriver.ui.auth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The mobile number handed from the login screen to the OTP screen.
 */
@Parcelize
data class Phone(
    val mobileNumber: String
) : Parcelable
