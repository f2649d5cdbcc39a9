package com.galnetro.himcabdriver.ui.auth.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IfscSuccessResponse(
    @field:SerializedName("BRANCH")
    val BRANCH: String? = null,
    @field:SerializedName("NEFT")
    val nEFT: Boolean? = null,
    @field:SerializedName("CONTACT")
    val cONTACT: String? = null,
    @field:SerializedName("BANK")
    val BANK: String? = null,
    @field:SerializedName("IMPS")
    val iMPS: Boolean? = null,
    @field:SerializedName("RTGS")
    val rTGS: Boolean? = null,
    @field:SerializedName("SWIFT")
    val sWIFT: String? = null,
    @field:SerializedName("STATE")
    val sTATE: String? = null,
    @field:SerializedName("MICR")
    val mICR: String? = null,
    @field:SerializedName("UPI")
    val uPI: Boolean? = null,
    @field:SerializedName("IFSC")
    val IFSC: String? = null,
    @field:SerializedName("DISTRICT")
    val dISTRICT: String? = null,
    @field:SerializedName("CITY")
    val cITY: String? = null,
    @field:SerializedName("BANKCODE")
    val bANKCODE: String? = null,
    @field:SerializedName("ADDRESS")
    val ADDRESS: String? = null,

    @field:SerializedName("CENTRE")
    val cENTRE: String? = null
) : Parcelable {
    /**
     * Reads must follow the exact field order of writeToParcel. A presence int of 0 yields null;
     * otherwise the next int gives the value, and nonzero means true.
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
        // Example: nEFT = false writes 1 then 0, while nEFT = null writes only 0. Adding or
        // reordering a field here needs the same change in the parcel constructor.
        parcel.writeString(BRANCH)
        if (nEFT == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (nEFT) 1 else 0)
        }
        parcel.writeString(cONTACT)
        parcel.writeString(BANK)
        if (iMPS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (iMPS) 1 else 0)
        }
        if (rTGS == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rTGS) 1 else 0)
        }
        parcel.writeString(sWIFT)
        parcel.writeString(sTATE)
        parcel.writeString(mICR)
        if (uPI == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (uPI) 1 else 0)
        }
        parcel.writeString(IFSC)
        parcel.writeString(dISTRICT)
        parcel.writeString(cITY)
        parcel.writeString(bANKCODE)
        parcel.writeString(ADDRESS)
        parcel.writeString(cENTRE)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR because Android looks up that static field to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<IfscSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): IfscSuccessResponse {
            return IfscSuccessResponse(parcel)
        }

        override fun newArray(size: Int): Array<IfscSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
