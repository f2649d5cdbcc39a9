/*
 * Wraps a fares API response: the Fair payload, an error message, a message and a status code. It
 * can travel through an Android Parcel. The payload is written first by its own writeToParcel and
 * read back with Fair.CREATOR, then the two strings and the int follow in that order.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetAllFairResponse(
    @SerializedName("data")
    val data: Fair,
    @SerializedName("errorMessage")
    val errorMessage: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("statusCode")
    val statusCode: Int = 0
) : Parcelable {

    /**
     * The Fair bytes come first, so Fair's writer and reader must consume exactly what each other
     * handles, or the later strings and status code are misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeString(errorMessage)
        parcel.writeString(message)
        parcel.writeInt(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetAllFairResponse> {
        /**
         * The !! on each readString requires a non-null string at that position, matching the
         * non-null String fields written in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): GetAllFairResponse {
            return GetAllFairResponse(
                Fair.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GetAllFairResponse?> {
            return arrayOfNulls(size)
        }
    }
}
