/*
 * Holds the bank branch details returned for an IFSC lookup, filled by Gson from the upper-case
 * JSON keys and passed between Android components as a Parcelable. Every field is nullable and
 * defaults to null, so a key missing from the JSON stays null. The parcel constructor must read
 * values in exactly the order writeToParcel writes them. Strings are written directly, while the
 * four nullable Booleans are written as a presence int followed by a value int. CREATOR lets the
 * framework rebuild an instance through that constructor.
 */
package com.galnetro.himcabdriver.ui.auth.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IfscSuccessResponse(
    @field:SerializedName("BRANCH")
    val BRANCH: String? = null,
    @field:SerializedName("NEFT")
    val NEFT: Boolean? = null,
    @field:SerializedName("CONTACT")
    val CONTACT: String? = null,
    @field:SerializedName("BANK")
    val BANK: String? = null,
    @field:SerializedName("IMPS")
    val IMPS: Boolean? = null,
    @field:SerializedName("RTGS")
    val RTGS: Boolean? = null,
    @field:SerializedName("SWIFT")
    val SWIFT: String? = null,
    @field:SerializedName("STATE")
    val STATE: String? = null,
    @field:SerializedName("MICR")
    val MICR: String? = null,
    @field:SerializedName("UPI")
    val UPI: Boolean? = null,
    @field:SerializedName("IFSC")
    val IFSC: String? = null,
    @field:SerializedName("DISTRICT")
    val DISTRICT: String? = null,
    @field:SerializedName("CITY")
    val CITY: String? = null,
    @field:SerializedName("BANKCODE")
    val BANKCODE: String? = null,
    @field:SerializedName("ADDRESS")
    val ADDRESS: String? = null,

    @field:SerializedName("CENTRE")
    val CENTRE: String? = null
) : Parcelable {
    /**
     * Reads each nullable Boolean as a presence int first. A 0 yields null and reads no second
     * int, so the next field starts right after it. Any other value reads one more int, where 0
     * gives false and any other value gives true. For example, the ints 1 and 1 give true, while a
     * lone 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Nullable booleans are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: NEFT = false writes 1 then 0, while NEFT = null writes only 0. Adding or
        // reordering a field here needs the same change in the parcel constructor.
        parcel.writeString(BRANCH)
        if (NEFT == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (NEFT) 1 else 0)
        }
        parcel.writeString(CONTACT)
        parcel.writeString(BANK)
        if (IMPS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (IMPS) 1 else 0)
        }
        if (RTGS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (RTGS) 1 else 0)
        }
        parcel.writeString(SWIFT)
        parcel.writeString(STATE)
        parcel.writeString(MICR)
        if (UPI == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (UPI) 1 else 0)
        }
        // Strings need no presence flag, because writeString accepts null and readString gives
        // null back.
        parcel.writeString(IFSC)
        parcel.writeString(DISTRICT)
        parcel.writeString(CITY)
        parcel.writeString(BANKCODE)
        parcel.writeString(ADDRESS)
        parcel.writeString(CENTRE)
    }

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR so Android finds it when unparcelling. createFromParcel simply
     * delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<IfscSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): IfscSuccessResponse {
            return IfscSuccessResponse(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<IfscSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
