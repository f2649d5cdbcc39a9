/*
 * Wraps the "points" string of a polyline from the JSON and passes it through a Parcel as one
 * nullable string.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Polyline(
    @SerializedName("points")
    val points: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    /**
     * This is the single value in the parcel, and the constructor reads it back with readString,
     * so null survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Polyline> {
        override fun createFromParcel(parcel: Parcel): Polyline {
            return Polyline(parcel)
        }

        override fun newArray(size: Int): Array<Polyline?> {
            return arrayOfNulls(size)
        }
    }
}
