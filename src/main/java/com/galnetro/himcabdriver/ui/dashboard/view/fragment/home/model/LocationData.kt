/*
 * Holds one location record, with route, bearing, coordinates, accuracy, id and polyline, mapped
 * from JSON keys by Gson and sent between Android components as a Parcelable. Any field can be
 * null. writeToParcel and CREATOR.createFromParcel must keep the same field order (route, bearing,
 * latitude, accuracy, id, polyline, longitude), because a Parcel is read back in sequence.
 * Reordering one side without the other makes every later field read the wrong bytes.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LocationData(

    @SerializedName("route")
    val route: String? = null,

    @SerializedName("bearing")
    val bearing: Double? = null,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("accuracy")
    val accuracy: Double? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("polyline")
    val polyline: String? = null,

    @SerializedName("longitude")
    val longitude: Double? = null
) : Parcelable {

    // Nullable numbers are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings route and polyline need no presence flag, because Parcel.writeString records
        // null itself and readString returns it.
        parcel.writeString(route)
        if (bearing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bearing)
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (accuracy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(accuracy)
        }
        // The id slot holds an Int after its flag, so the reader must use readInt here and not
        // readDouble.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(polyline)
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationData> {
        override fun createFromParcel(parcel: Parcel): LocationData {
            // The arguments are positional and match the write order. A flag of 0 gives null
            // without reading a value. For example, a null bearing uses up only its flag int, and
            // latitude's flag is read next.
            return LocationData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LocationData?> {
            return arrayOfNulls(size)
        }
    }
}
