/*
 * Holds an optional longitude and latitude from the "lng" and "lat" keys and moves them through a
 * Parcel. Each coordinate is written as its own flag-then-Double pair, longitude first.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EndLocation(

    @field:SerializedName("lng")
    val lng: Double? = null,

    @field:SerializedName("lat")
    val lat: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For lng = 77.1 and lat = null, the parcel receives 1, 77.1, 0, so the record holds two to
     * four entries depending on which coordinates exist.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether each coordinate is present.
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
    }

    companion object CREATOR : Parcelable.Creator<EndLocation> {
        override fun createFromParcel(parcel: Parcel): EndLocation {
            return EndLocation(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<EndLocation?> {
            return arrayOfNulls(size)
        }
    }
}
