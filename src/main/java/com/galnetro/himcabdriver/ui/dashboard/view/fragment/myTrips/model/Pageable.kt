package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Spring page metadata. No field of it is read, so it parcels to nothing.
 */
class Pageable() : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Pageable> {
		override fun createFromParcel(parcel: Parcel): Pageable {
			return Pageable()
		}

		override fun newArray(size: Int): Array<Pageable?> {
			return arrayOfNulls(size)
		}
	}
}
