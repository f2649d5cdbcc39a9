/*
 * Holds an optional longitude and latitude mapped by Gson from lng and lat, and moves them through
 * a Parcel as an int flag for each value, followed by the double only when the value is present.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StartLocation (@SerializedName("lng") val lng: Double? = null,
                          @SerializedName("lat") val lat: Double? = null) : Parcelable {
  constructor(parcel: Parcel) : this(
          if (parcel.readInt() == 0) null else parcel.readDouble(),
          if (parcel.readInt() == 0) null else parcel.readDouble()) {
  }

  /**
   * A null coordinate costs only its 0 flag; for lng 76.1 and lat null the parcel holds 1, 76.1,
   * 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (lng == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(lng)
    }
    if (lat == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeDouble(lat)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<StartLocation> {
    override fun createFromParcel(parcel: Parcel): StartLocation {
      return StartLocation(parcel)
    }

    override fun newArray(size: Int): Array<StartLocation?> {
      return arrayOfNulls(size)
    }
  }
}
