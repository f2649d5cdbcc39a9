/*
 * Models one step of a route from Gson-mapped keys such as duration, start_location,
 * html_instructions and polyline, and makes it Parcelable. writeToParcel and the Parcel
 * constructor walk the eight fields in the same order. Each nested object gets an int flag (0
 * absent, 1 present) before its own fields, while the three strings go through writeString and
 * readString, which carry null themselves. Any reordering or new field must be made in both
 * places, or later reads will consume the wrong bytes.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StepsItem(@SerializedName("duration") val duration: Duration? = null,
                     @SerializedName("start_location") val startLocation: StartLocation? = null,
                     @SerializedName("distance") val distance: Distance? = null,
                     @SerializedName("travel_mode") val travelMode: String? = null,
                     @SerializedName("html_instructions") val htmlInstructions: String? = null,
                     @SerializedName("end_location") val endLocation: EndLocation? = null,
                     @SerializedName("maneuver") val maneuver: String? = null,
                     @SerializedName("polyline") val polyline: Polyline? = null) : Parcelable {
  /**
   * Each flag is read before deciding whether to call the nested CREATOR, so a step with only
   * travelMode set reads 0, 0, 0, two strings, 0, a null maneuver, then 0.
   */
  constructor(parcel: Parcel) : this(
          if (parcel.readInt() == 0) null else Duration.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else StartLocation.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else Distance.CREATOR.createFromParcel(parcel),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else EndLocation.CREATOR.createFromParcel(parcel),
          parcel.readString(),
          if (parcel.readInt() != 0) {
            Polyline.CREATOR.createFromParcel(parcel)
          } else {
            null
          }) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (duration == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      duration.writeToParcel(parcel, flags)
    }
    if (startLocation == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      startLocation.writeToParcel(parcel, flags)
    }
    if (distance == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      distance.writeToParcel(parcel, flags)
    }
    parcel.writeString(travelMode)
    parcel.writeString(htmlInstructions)
    if (endLocation == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      endLocation.writeToParcel(parcel, flags)
    }
    // maneuver is written between endLocation and polyline, matching where the constructor reads
    // it.
    parcel.writeString(maneuver)
    if (polyline == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      polyline.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<StepsItem> {
    override fun createFromParcel(parcel: Parcel): StepsItem {
      return StepsItem(parcel)
    }

    override fun newArray(size: Int): Array<StepsItem?> {
      return arrayOfNulls(size)
    }
  }
}
