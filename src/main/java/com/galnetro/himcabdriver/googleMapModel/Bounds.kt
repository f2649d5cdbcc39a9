/*
 * Holds the southwest and northeast corners that Gson reads from the "southwest" and "northeast"
 * keys, and packs them into a Parcel by having each corner write its own fields in turn.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bounds(

    @field:SerializedName("southwest")
    val southwest: Southwest,

    @field:SerializedName("northeast")
    val northeast: Northeast
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Southwest is written before Northeast, and createFromParcel reads them in the same
        // order; swapping either side would hand one corner's data to the other's creator.
        southwest.writeToParcel(parcel, flags)
        northeast.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<Bounds> {
        override fun createFromParcel(parcel: Parcel): Bounds {
            return Bounds(
                Southwest.CREATOR.createFromParcel(parcel),
                Northeast.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Bounds?> {
            return arrayOfNulls(size)
        }
    }
}
