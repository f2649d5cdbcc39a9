/*
 * Carries an optional device id that Gson can map from JSON and Android can pass between
 * components as a Parcelable.
 */
package com.galnetro.himcabdriver.ui.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Device(
    @field:SerializedName("deviceId")
    val deviceId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceId)
    }

    class Creator : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            // readString returns null when null was written, so a missing id comes back as null.
            return Device(parcel.readString())
        }

        override fun newArray(size: Int): Array<Device?> {
            // Just create an array of the provided size
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Device> = Creator()
    }
}
