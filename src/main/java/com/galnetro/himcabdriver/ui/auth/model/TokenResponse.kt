/*
 * Holds an access token, token type, user id and refresh token as Gson reads them from JSON, and
 * can cross an Android Parcel.
 */
package com.galnetro.himcabdriver.ui.auth.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("accessToken")
    val accessToken: String?=null,

    @SerializedName("tokenType")
    val tokenType: String?=null,

    @SerializedName("userId")
    val userId: Int?=null,

    @SerializedName("refreshToken")
    val refreshToken: String?=null
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings go through writeString, which also records null, so they need no presence
     * flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(tokenType)
        // A presence flag precedes the nullable userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(refreshToken)
    }

    companion object CREATOR : Parcelable.Creator<TokenResponse> {
        override fun createFromParcel(parcel: Parcel): TokenResponse {
            // Reads in write order: two strings, the userId flag and, only when the flag is
            // nonzero, its value, then refreshToken; a null userId writes just a 0, so
            // refreshToken stays in place.
            return TokenResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
