/*
 * Holds one route mapped by Gson from keys such as summary, legs, bounds and overview_polyline,
 * and lets it pass through an Android Parcel. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, so the two must change together. Each nullable nested
 * object is preceded by an int flag, 0 for absent and 1 for present. Nested values are handled by
 * their own CREATOR and writeToParcel.
 */
package com.galnetro.himcabdriver.googleMapModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RoutesItem(@SerializedName("summary") val summary: String? = null,
                      @SerializedName("copyrights") val copyrights: String? = null,
                      @SerializedName("legs") val legs: List<LegsItem?>? = null,
                      @SerializedName("warnings") val warnings: List<String>? = null,
                      @SerializedName("bounds") val bounds: Bounds,
                      @SerializedName("overview_polyline") val overviewPolyline: OverviewPolyline? = null,
                      @SerializedName("waypoint_order") val waypointOrder: List<String>? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            // presence flag, then the size, then a presence flag before each item
            if (parcel.readInt() == 0) {
              null
            } else {
              // List(size) runs the lambda once per index in order, so each item's flag and body
              // are read in the sequence the write loop produced them; for legs [a, null] the
              // parcel holds 1, 2, 1, a's fields, 0.
              List(parcel.readInt()) {
                if (parcel.readInt() == 0) null else LegsItem.CREATOR.createFromParcel(parcel)
              }
            },
            parcel.createStringArrayList(),
            Bounds.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) {
              OverviewPolyline.CREATOR.createFromParcel(parcel)
            } else {
              null
            },
            parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(summary)
      parcel.writeString(copyrights)
      if (legs == null) {
        parcel.writeInt(0);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(legs.size);
        for (i in legs.indices) {
          if (legs[i] == null) {
            parcel.writeInt(0);
          } else {
            parcel.writeInt(1);
            legs[i]!!.writeToParcel(parcel, flags);
          }
        }
      }
      parcel.writeStringList(warnings)
      // bounds is non-null in the type, so it gets no presence flag and the constructor reads it
      // directly.
      bounds.writeToParcel(parcel, flags)
      if (overviewPolyline == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        overviewPolyline.writeToParcel(parcel, flags)
      }
      parcel.writeStringList(waypointOrder)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<RoutesItem> {
      override fun createFromParcel(parcel: Parcel): RoutesItem {
        return RoutesItem(parcel)
      }

      override fun newArray(size: Int): Array<RoutesItem?> {
        return arrayOfNulls(size)
      }
    }
}
