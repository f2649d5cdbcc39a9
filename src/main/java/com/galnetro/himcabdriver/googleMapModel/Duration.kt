/*
 * Keeps a text form and an optional Int value from the "text" and "value" keys. It stores them in
 * a Parcel as the string, then a presence flag, then the Int only when the flag is set.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Duration(

    @field:SerializedName("text")
    val text: String? = null,

    @field:SerializedName("value")
    val value: Int? = null
) :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A leading 0/1 marks whether the value is present.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<Duration> {
        override fun createFromParcel(parcel: Parcel): Duration {
            return Duration(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Duration?> {
            return arrayOfNulls(size)
        }
    }
}
