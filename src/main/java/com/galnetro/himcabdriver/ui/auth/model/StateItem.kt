/*
 * Holds a state record that Gson fills from the JSON keys stateName, stateCode and id, and that
 * can cross an Android Parcel, where fields are matched only by their order.
 */
package com.galnetro.himcabdriver.ui.auth.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StateItem(
    @SerializedName("stateName")
    val stateName: String? = null,

    @SerializedName("stateCode")
    val stateCode: String? = null,

    @SerializedName("id")
    val id: Int? = null
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stateName)
        parcel.writeString(stateCode)
        // A presence flag precedes the nullable id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    companion object CREATOR : Parcelable.Creator<StateItem> {
        override fun createFromParcel(parcel: Parcel): StateItem {
            // Arguments are evaluated left to right, so the flag is read before the id; a parcel
            // holding 1 then 42 gives id 42, and a lone 0 gives null.
            return StateItem(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StateItem?> {
            return arrayOfNulls(size)
        }
    }

}
