/*
 * Wraps the nullable "message" string from a login reply. It parcels that one value with
 * writeString and reads it back in the secondary constructor, and null passes through unchanged.
 */
package com.galnetro.himcabdriver.ui.auth.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginSuccessResponse(
    @field:SerializedName("message")
    val message: String? = null
) : Parcelable {
    /**
     * Must stay in step with writeToParcel. Right now both handle only message.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives the framework the required CREATOR. It rebuilds instances through the parcel
     * constructor and allocates all-null arrays.
     */
    companion object CREATOR : Parcelable.Creator<LoginSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): LoginSuccessResponse {
            return LoginSuccessResponse(parcel)
        }

        override fun newArray(size: Int): Array<LoginSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
