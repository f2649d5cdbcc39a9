/*
 * Carries one nullable username, mapped by Gson to the JSON key "username". It is made Parcelable
 * by writing and reading that single string, and null survives the round trip.
 */
package com.galnetro.himcabdriver.ui.auth.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Login(
    @field:SerializedName("username")
    val username: String? = null
) : Parcelable {
    /**
     * Reads the one string that writeToParcel writes. Adding a field needs matching order in both
     * methods.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR by name to rebuild a Login from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Login> {
        override fun createFromParcel(parcel: Parcel): Login {
            return Login(parcel)
        }

        override fun newArray(size: Int): Array<Login?> {
            return arrayOfNulls(size)
        }
    }
}
