package com.galnetro.himcabdriver.ui.dashboard.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A role of the rider. No field of it is read, so it parcels to nothing.
 */
class RolesItem() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RolesItem> {
        override fun createFromParcel(parcel: Parcel): RolesItem {
            return RolesItem()
        }

        override fun newArray(size: Int): Array<RolesItem?> {
            return arrayOfNulls(size)
        }
    }
}
