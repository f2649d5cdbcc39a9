/*
 * Holds one night-charge rule, with start and end time strings, an amount, an id and active and
 * deleted flags, mapped from JSON by Gson and sent as a Parcelable. Every field is non-null with a
 * default, so values go to the parcel without presence flags. createFromParcel reads them back in
 * the same order writeToParcel writes them.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NightChargesItem(

    @SerializedName("isDeleted")
    val isDeleted: Boolean=false,

    @SerializedName("nightChargeStartTime")
    val nightChargeStartTime: String="",

    @SerializedName("nightChargeAmount")
    val nightChargeAmount: Double=0.00,

    @SerializedName("nightChargeEndTime")
    val nightChargeEndTime: String="",

    @SerializedName("id")
    val id: Int=0,

    @SerializedName("isActive")
    val isActive: Boolean=false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as ints, true as 1 and false as 0. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(nightChargeStartTime)
        parcel.writeDouble(nightChargeAmount)
        parcel.writeString(nightChargeEndTime)
        parcel.writeInt(id)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NightChargesItem> {
        override fun createFromParcel(parcel: Parcel): NightChargesItem {
            // The !! assertions depend on writeToParcel having put non-null strings in these two
            // slots.
            return NightChargesItem(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NightChargesItem?> {
            return arrayOfNulls(size)
        }
    }
}
