/*
 * Holds one route leg that Gson fills from the JSON keys named in each SerializedName, and lets it
 * travel through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: duration, start location, distance, start address, end location, end
 * address, via waypoints, steps, then traffic speed entries. Nested objects write themselves with
 * their own writeToParcel and are rebuilt through their CREATOR. readSteps in the companion is the
 * reading side of the steps block.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LegsItem(
    @SerializedName("duration")
    val duration: Duration? = null,
    @SerializedName("start_location")
    val startLocation: StartLocation? = null,
    @SerializedName("distance")
    val distance: Distance? = null,
    @SerializedName("start_address")
    val startAddress: String? = null,
    @SerializedName("end_location")
    val endLocation: EndLocation? = null,
    @SerializedName("end_address")
    val endAddress: String? = null,
    @SerializedName("via_waypoint")
    val viaWaypoint: List<String?>? = null,
    @SerializedName("steps")
    val steps: List<StepsItem?>? = null,
    @SerializedName("traffic_speed_entry")
    val trafficSpeedEntry: List<String?>? = null
): Parcelable {
    // Nullable parcelables are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Duration.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StartLocation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Distance.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else EndLocation.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.createStringArrayList(),
        readSteps(parcel),
        parcel.createStringArrayList()
    ) {
    }

    /**
     * The write order must match the constructor's arguments exactly, because a Parcel has no
     * field names and one shifted read misaligns every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            duration.writeToParcel(parcel, flags)
        }
        if (startLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            startLocation.writeToParcel(parcel, flags)
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            distance.writeToParcel(parcel, flags)
        }
        // Parcel strings carry their own null marker, so they need no presence flag.
        parcel.writeString(startAddress)
        if (endLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            endLocation.writeToParcel(parcel, flags)
        }
        parcel.writeString(endAddress)
        // A null list reads back as null through createStringArrayList, and items that are null
        // stay null in place.
        parcel.writeStringList(viaWaypoint)
        // List presence flag, size, then a presence flag per item
        if (steps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For steps [a, null] the parcel gets 1, 2, 1, then a's fields, then 0.
            parcel.writeInt(steps.size)
            for (item in steps) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeStringList(trafficSpeedEntry)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds a LegsItem or an array of
     * them.
     */
    companion object CREATOR : Parcelable.Creator<LegsItem> {
        override fun createFromParcel(parcel: Parcel): LegsItem {
            return LegsItem(parcel)
        }

        override fun newArray(size: Int): Array<LegsItem?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the same layout that writeToParcel gives steps. A 0 flag yields a null list.
         * Otherwise it reads size entries and keeps each null item at its position, so [a, null]
         * comes back as [a, null].
         */
        private fun readSteps(parcel: Parcel): List<StepsItem?>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<StepsItem?>(size)
            for (i in 0 until size) {
                list.add(if (parcel.readInt() == 0) null else StepsItem.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
