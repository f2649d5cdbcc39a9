/*
 * Describes one geocoded waypoint: its type strings, geocoder status and place id, filled by Gson
 * from "types", "geocoder_status" and "place_id". It is written to a Parcel as a string list
 * followed by two strings.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeocodedWaypointsItem(

    @field:SerializedName("types")
    val types: List<String?>? = null,

    @field:SerializedName("geocoder_status")
    val geocoderStatus: String? = null,

    @field:SerializedName("place_id")
    val placeId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list on its own, and createStringArrayList reads that
        // back as null, so this list needs no separate presence flag.
        parcel.writeStringList(types)
        parcel.writeString(geocoderStatus)
        parcel.writeString(placeId)
    }

    companion object CREATOR : Parcelable.Creator<GeocodedWaypointsItem> {
        override fun createFromParcel(parcel: Parcel): GeocodedWaypointsItem {
            return GeocodedWaypointsItem(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GeocodedWaypointsItem?> {
            return arrayOfNulls(size)
        }
    }
}
