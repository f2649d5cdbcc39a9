/*
 * Wraps the "points" string of an overview polyline from the JSON and parcels it as one nullable
 * string.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OverviewPolyline(
    @SerializedName("points")
    val points: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    /**
     * This is the only value written, so the constructor reads exactly one string back. Null
     * points return as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OverviewPolyline> {
        override fun createFromParcel(parcel: Parcel): OverviewPolyline {
            return OverviewPolyline(parcel)
        }

        override fun newArray(size: Int): Array<OverviewPolyline?> {
            return arrayOfNulls(size)
        }
    }
}
