package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Spring page metadata. No field of it is read, so it parcels to nothing.
 */
class Sort() : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Sort> {
		override fun createFromParcel(parcel: Parcel): Sort {
			return Sort()
		}

		override fun newArray(size: Int): Array<Sort?> {
			return arrayOfNulls(size)
		}
	}
}
