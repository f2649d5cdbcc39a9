/*
 * Fair is one page of FairData items plus paging counters and flags; Gson reads it from JSON, and
 * it can be passed between Android components as a Parcelable. writeToParcel writes the scalar
 * fields itself and hands Pageable, Sort and each FairData to their own writeToParcel. Creator
 * then reads the same sequence back through their CREATORs. Adding or moving a field means
 * changing both sides in step.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.Pageable
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.Sort

import java.util.ArrayList

data class Fair(
        @SerializedName("number")
        val number: Int = 0,
        @SerializedName("last")
        val last: Boolean = false,
        @SerializedName("size")
        val size: Int = 0,
        @SerializedName("numberOfElements")
        val numberOfElements: Int = 0,
        @SerializedName("totalPages")
        val totalPages: Int = 0,
        @SerializedName("pageable")
        val pageable: Pageable,
        @SerializedName("sort")
        val sort: Sort,
        @SerializedName("content")
        val content: List<FairData>?,
        @SerializedName("first")
        val first: Boolean = false,
        @SerializedName("totalElements")
        val totalElements: Int = 0,
        @SerializedName("empty")
        val empty: Boolean = false) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(number)
            // Booleans are written as Int 1 or 0 and read back with != 0.
            writeInt(if (last) 1 else 0)
            writeInt(size)
            writeInt(numberOfElements)
            writeInt(totalPages)
            // Nested objects write inline into the same parcel, so their data sits between
            // totalPages and the content list. Reading only lines up if Pageable.CREATOR and
            // Sort.CREATOR consume exactly what these calls wrote.
            pageable.writeToParcel(parcel, flags)
            sort.writeToParcel(parcel, flags)
            // The list is stored as a presence flag, a count, then each item. A two-item list
            // writes 1, 2 and then both items; an empty list writes 1, 0 and comes back empty
            // rather than null.
            if (content == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(content.size)
                for (data in content) {
                    data.writeToParcel(parcel, flags)
                }
            }
            writeInt(if (first) 1 else 0)
            writeInt(totalElements)
            writeInt(if (empty) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Fair> {
        override fun createFromParcel(parcel: Parcel): Fair {
            return Fair(parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    Pageable.CREATOR.createFromParcel(parcel),
                    Sort.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ArrayList<FairData>().apply {
                        // repeat evaluates the count once and then reads that many FairData in
                        // their original order.
                        repeat(parcel.readInt()) {
                            add(FairData.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Fair?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fair> = Creator()
    }
}
