/*
 * Holds a phone number and email address parsed by Gson, and carries both through a Parcel as two
 * strings.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("emailId") val emailId: String? = null // Mark this property as nullable
) : Parcelable { // Implement the Parcelable interface
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes phoneNumber and then emailId, and the Parcel constructor reads them back in that
     * order. AdminDetailResponse embeds these bytes right after its presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(emailId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
