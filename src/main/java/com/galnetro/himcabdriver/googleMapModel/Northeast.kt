/*
 * Holds one longitude and latitude pair read from the JSON keys "lng" and "lat", and carries it
 * through a Parcel as two doubles.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Northeast(
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("lat")
    val lat: Double
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    /**
     * lng goes first and lat second, matching the constructor's reads. Swapping either side
     * silently exchanges the coordinates.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Northeast> {
        override fun createFromParcel(parcel: Parcel): Northeast {
            return Northeast(parcel)
        }

        override fun newArray(size: Int): Array<Northeast?> {
            return arrayOfNulls(size)
        }
    }
}
