/*
 * Data is a location or route record that Gson fills from JSON by the SerializedName keys, and
 * that can be passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable number or
 * boolean is preceded by a 0 or 1 presence flag, while each string is written directly. The
 * companion CREATOR exposes the Creator under the static name that Android's Parcelable mechanism
 * looks up.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("createdAt")
                val createdAt: Long? = null,
                @SerializedName("route")
                val route: String? = null,
                @SerializedName("isDeleted")
                val isDeleted: Boolean? = null,
                @SerializedName("bearing")
                val bearing: Double? = null,
                @SerializedName("latitude")
                val latitude: String? = null,
                @SerializedName("accuracy")
                val accuracy: Double? = null,
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("isActive")
                val isActive: Boolean? = null,
                @SerializedName("polyline")
                val polyline: String? = null,
                @SerializedName("longitude")
                val longitude: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 means null and no value follows; 1 means the value follows, so a createdAt
        // of 42 writes Int 1 then Long 42.
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        }
        // Strings get no presence flag because writeString and readString carry null themselves.
        parcel.writeString(route)
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A boolean is stored as an Int after its flag, so true becomes the pair 1, 1, false
            // becomes 1, 0, and null becomes a single 0.
            parcel.writeInt(if (isDeleted) 1 else 0)
        }
        if (bearing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bearing)
        }
        parcel.writeString(latitude)
        if (accuracy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(accuracy)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(polyline)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Arguments are evaluated left to right in constructor order, matching the write
            // order. Each readInt() == 0 test consumes the presence flag before the value is read,
            // so reordering fields here or in writeToParcel shifts every later read.
            return Data(if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }
}
