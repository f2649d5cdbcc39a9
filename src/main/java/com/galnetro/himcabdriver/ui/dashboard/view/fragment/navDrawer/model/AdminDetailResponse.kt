/*
 * Holds a JSON response that Gson maps by the SerializedName keys: an optional Data record plus
 * message, error text and status code. It can also travel through an Android Parcel. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, with the same presence
 * flags. Otherwise every later field is read from the wrong bytes.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdminDetailResponse(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("statusCode") val statusCode: Int? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Data is written inline, not through writeParcelable, so the reading side calls
            // Data.CREATOR.createFromParcel directly after the flag.
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(errorMessage)
        parcel.writeString(message)
        if (statusCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdminDetailResponse> {
        override fun createFromParcel(parcel: Parcel): AdminDetailResponse {
            return AdminDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<AdminDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
