/*
 * Models a directions reply that Gson fills from the "routes", "geocoded_waypoints" and "status"
 * keys, and carries it across a Parcel. writeToParcel writes the route count and each route, then
 * a presence flag, count and per-item flags for the waypoints, and finally the status string.
 * createFromParcel reads the same fields in the same order, so the two methods must be changed
 * together.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DirectionResponse(

    @field:SerializedName("routes")
    val routes: List<RoutesItem>,

    @field:SerializedName("geocoded_waypoints")
    val geocodedWaypoints: List<GeocodedWaypointsItem?>? = null,

    @field:SerializedName("status")
    val status: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many RoutesItem records to read; routes is
        // non-null, so it needs no presence flag.
        parcel.writeInt(routes.size)
        for (item in routes) {
            item.writeToParcel(parcel, flags)
        }
        // A leading 0/1 marks whether the list (and each of its items) is present.
        if (geocodedWaypoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(geocodedWaypoints.size)
            for (item in geocodedWaypoints) {
                // A null entry is a lone 0 with nothing after it, so [a, null] is written as 1, 2,
                // 1, a's fields, 0.
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<DirectionResponse> {
        override fun createFromParcel(parcel: Parcel): DirectionResponse {
            val routeCount = parcel.readInt()
            val routes = ArrayList<RoutesItem>(routeCount)
            for (i in 0 until routeCount) {
                routes.add(RoutesItem.CREATOR.createFromParcel(parcel))
            }
            var geocodedWaypoints: List<GeocodedWaypointsItem?>? = null
            // A count follows only when the flag is nonzero; when the flag is 0, the list stays
            // null rather than becoming empty.
            if (parcel.readInt() != 0) {
                val waypointCount = parcel.readInt()
                val waypoints = ArrayList<GeocodedWaypointsItem?>(waypointCount)
                for (i in 0 until waypointCount) {
                    waypoints.add(
                        if (parcel.readInt() == 0) null
                        else GeocodedWaypointsItem.CREATOR.createFromParcel(parcel)
                    )
                }
                geocodedWaypoints = waypoints
            }
            // status is read last because writeToParcel writes it after both lists.
            return DirectionResponse(routes, geocodedWaypoints, parcel.readString())
        }

        override fun newArray(size: Int): Array<DirectionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
