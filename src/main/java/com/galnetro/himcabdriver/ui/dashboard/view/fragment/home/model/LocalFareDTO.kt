/*
 * Describes a local fare for one category, parsed from JSON by Gson. It holds base, waiting, gst,
 * booking and flat charges, active and deleted flags, and nested night charges. writeToParcel and
 * createFromParcel walk all eleven fields in declaration order, so both must change together. The
 * nested NightChargesItem comes last, written with no presence flag.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocalFareDTO(
    @SerializedName("categoryId")
    val categoryId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("baseFare")
    val baseFare: Double = 0.0,
    @SerializedName("waitingCharges")
    val waitingCharges: Double = 0.0,
    @SerializedName("isDeleted")
    val isDeleted: Boolean = false,
    @SerializedName("gst")
    val gst: Double = 0.0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("bookingCharges")
    val bookingCharges: Double = 0.0,
    @SerializedName("flatCharges")
    val flatCharges: Double = 0.0,
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("nightCharges")
    val nightCharges: NightChargesItem
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(name)
        parcel.writeDouble(baseFare)
        parcel.writeDouble(waitingCharges)
        // Booleans are written as 1 or 0, and the reader turns any non-zero int back into true.
        parcel.writeInt(if (isDeleted)1 else 0)
        parcel.writeDouble(gst)
        parcel.writeInt(id)
        parcel.writeDouble(bookingCharges)
        parcel.writeDouble(flatCharges)
        parcel.writeInt(if (isActive)1 else 0)
        // Night charges are appended inline, so the reader hands the remaining bytes to
        // NightChargesItem.CREATOR. A field added after it must also be read after it.
        nightCharges?.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalFareDTO> {
        override fun createFromParcel(parcel: Parcel): LocalFareDTO {
            // Arguments map to constructor parameters by position. For example, the second
            // readDouble fills waitingCharges because baseFare was written just before it.
            return LocalFareDTO(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()!=0,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()!=0,
                NightChargesItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LocalFareDTO?> {
            return arrayOfNulls(size)
        }
    }
}
