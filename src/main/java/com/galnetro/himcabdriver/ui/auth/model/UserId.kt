/*
 * Wraps a single nullable user id that Gson reads from userId and that can cross an Android
 * Parcel.
 */
package com.galnetro.himcabdriver.ui.auth.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserId(
    @SerializedName("userId")
    val userId: Int? = null
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserId> {
        override fun createFromParcel(parcel: Parcel): UserId {
            // Reads the flag first and the id only if the flag is nonzero; a parcel holding 1 then
            // 5 gives UserId(5), and a lone 0 gives UserId(null).
            return UserId(
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserId?> {
            return arrayOfNulls(size)
        }
    }
}
