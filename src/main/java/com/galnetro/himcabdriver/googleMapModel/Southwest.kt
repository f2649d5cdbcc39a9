/*
 * Carries one longitude/latitude pair mapped by Gson from the lng and lat keys, and copies it
 * through a Parcel as two raw doubles with no null flags.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Southwest (@SerializedName("lng") val lng: Double,
                      @SerializedName("lat") val lat : Double) : Parcelable {
  constructor(parcel: Parcel) : this(
          parcel.readDouble(),
          parcel.readDouble()) {
  }

  /**
   * Writes lng before lat, the same order the Parcel constructor reads them back.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(lng)
    parcel.writeDouble(lat)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Southwest> {
    override fun createFromParcel(parcel: Parcel): Southwest {
      return Southwest(parcel)
    }

    override fun newArray(size: Int): Array<Southwest?> {
      return arrayOfNulls(size)
    }
  }

}
