/*
 * Wraps the trip page together with the server's message, error message and status code.
 * Parcelling writes the whole Data stream first, then the two strings, then a flagged status code.
 * createFromParcel reads in that same order and hands the first part to Data.CREATOR, which
 * consumes exactly what Data.writeToParcel wrote.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetAllTripResponse(

	@SerializedName("data")
	val data: Data,

	@SerializedName("errorMessage")
	val errorMessage: String? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("statusCode")
	val statusCode: Int? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		data.writeToParcel(parcel, flags)
		parcel.writeString(errorMessage)
		parcel.writeString(message)
		// A null statusCode writes only 0, while 404 writes 1 and then 404.
		statusCode?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: parcel.writeInt(0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GetAllTripResponse> {
		override fun createFromParcel(parcel: Parcel): GetAllTripResponse {
			return GetAllTripResponse(
				Data.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				if(parcel.readInt()==0) null else parcel.readInt())
		}

		override fun newArray(size: Int): Array<GetAllTripResponse?> {
			return arrayOfNulls(size)
		}
	}

}
