/*
 * Wraps the reply to a driver-location send (data, error message, message, status code) as read by
 * Gson, and makes it Parcelable. Each nullable non-string field is preceded by an int flag, 0 for
 * null and 1 for present, which createFromParcel reads first to decide whether a value follows.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SendDriveLocationResponse(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("errorMessage")
	val errorMessage: String? = null,

	@field:SerializedName("message")
	val message: String? = null,
	@field:SerializedName("statusCode")
	val statusCode: Int? = null
): Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			data.writeToParcel(parcel, flags)
		}
		// Strings are written directly because writeString and readString carry null themselves,
		// so they need no flag.
		parcel.writeString(errorMessage)
		parcel.writeString(message)
		if (statusCode == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(statusCode)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SendDriveLocationResponse> = object : Parcelable.Creator<SendDriveLocationResponse> {
			// Named arguments are evaluated in the order written, which matches the write order.
			// For statusCode, the first readInt is the flag and the second, read only when the
			// flag is 1, is the code, e.g. 1 then 200.
			override fun createFromParcel(parcel: Parcel): SendDriveLocationResponse =
				SendDriveLocationResponse(
					data = if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
					errorMessage = parcel.readString(),
					message = parcel.readString(),
					statusCode = if (parcel.readInt() == 0) null else parcel.readInt()
				)
			override fun newArray(size: Int): Array<SendDriveLocationResponse?> = arrayOfNulls(size)
		}
	}
}
