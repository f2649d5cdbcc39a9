/*
 * Carries an address with its latitude and longitude kept as strings, and copies them to and from
 * a Parcel as three strings in a fixed order.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FromDirectionAddress(

	@SerializedName("address")
	val address: String? = null,

	@SerializedName("latitude")
	val latitude: String? = null,

	@SerializedName("longitude")
	val longitude: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(address)
		parcel.writeString(latitude)
		parcel.writeString(longitude)

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<FromDirectionAddress> {
		override fun createFromParcel(parcel: Parcel): FromDirectionAddress {
			// Reads back in the order address, latitude, longitude, matching writeToParcel, and
			// null strings survive the round trip.
			return FromDirectionAddress(parcel.readString(),parcel.readString(),parcel.readString())
		}

		override fun newArray(size: Int): Array<FromDirectionAddress?> {
			return arrayOfNulls(size)
		}
	}
}
