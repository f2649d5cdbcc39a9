/*
 * Holds trip notification fields that Gson fills from JSON and that are Parcelable so they can be
 * passed in a Bundle. writeToParcel and createFromParcel must handle the four strings in the same
 * order.
 */
package com.galnetro.himcabdriver.fcm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FcmData(

    @SerializedName("tripId")
    val tripId: String? = null,

    @SerializedName("time")
    val time: String? = null,

    @SerializedName("customerName")
    val customerName: String? = null,
    @SerializedName("notificationType")
    val notificationType: String? = null,

) : Parcelable {

    /**
     * Writes the fields in constructor order, and a null string is written and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripId)
        parcel.writeString(time)
        parcel.writeString(customerName)
        parcel.writeString(notificationType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FcmData> {
        /**
         * Reads in the same order as writeToParcel, and changing one order without the other swaps
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): FcmData {
            return FcmData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<FcmData?> {
            return arrayOfNulls(size)
        }
    }
}
