/*
 * Carries a rider's profile, roles and account flags as read from JSON by Gson, and makes them
 * Parcelable so they can pass between Android components. The Parcel constructor and writeToParcel
 * must read and write the fields in exactly the same order. Nullable Boolean, Int and list fields
 * are each preceded by an int presence flag (0 for null, 1 otherwise), while strings rely on
 * Parcel's own null handling. CREATOR rebuilds instances through that constructor.
 */
package com.galnetro.himcabdriver.ui.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RiderResponse(

    @SerializedName("deviceType")
    val deviceType: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("roles")
    val roles: List<RolesItem?>? = null,

    @SerializedName("isActive")
    val isActive: Boolean? = null,

    @SerializedName("deviceId")
    val deviceId: String? = null,

    @SerializedName("userAddress")
    val userAddress: String? = null,

    @SerializedName("createdAt")
    val createdAt: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("userImage")
    val userImage: String? = null,

    @SerializedName("isDeleted")
    val isDeleted: Boolean? = null,

    @SerializedName("userState")
    val userState: String? = null,

    @SerializedName("userGender")
    val userGender: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("userType")
    val userType: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("userDateOfBirth")
    val userDateOfBirth: String? = null,

    @SerializedName("homeAddress")
    val homeAddress: String? = null
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. A nullable Boolean takes two
     * ints: isActive false is read as flag 1, then value 0. A null id is just flag 0 with no value
     * after it. Adding or reordering a property means changing both methods together, or every
     * later field is read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size, then each element with its own presence flag
        parcel.readInt().let { if (it == 0) null else { val size = parcel.readInt(); ArrayList<RolesItem?>(size).apply { for (i in 0 until size) add(if (parcel.readInt() == 0) null else RolesItem.CREATOR.createFromParcel(parcel)) } } },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceType)
        parcel.writeString(lastName)
        // The roles list is written as a flag, then its size, then for each element a flag
        // followed, if the element is non-null, by that RolesItem's own parcel data; for example,
        // [A, null] writes 1, 2, 1, A's data, 0.
        if (roles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roles.size)
            for (roleItem in roles) {
                if (roleItem == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    roleItem.writeToParcel(parcel, flags)
                }
            }
        }
        // A nullable Boolean is stored as a presence flag, then 1 or 0 for its value.
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(deviceId)
        parcel.writeString(userAddress)
        parcel.writeString(createdAt)
        parcel.writeString(firstName)
        parcel.writeString(password)
        parcel.writeString(phoneNumber)
        parcel.writeString(userImage)
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeleted) 1 else 0)
        }
        parcel.writeString(userState)
        parcel.writeString(userGender)
        // The presence flag lets the reader tell a null id apart from a real id of 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(userType)
        parcel.writeString(email)
        parcel.writeString(userDateOfBirth)
        parcel.writeString(homeAddress)
    }

    /**
     * The companion is named CREATOR so Android finds it when unparcelling; newArray returns an
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<RiderResponse> {
        override fun createFromParcel(parcel: Parcel): RiderResponse {
            return RiderResponse(parcel)
        }

        override fun newArray(size: Int): Array<RiderResponse?> {
            return arrayOfNulls(size)
        }
    }


}
