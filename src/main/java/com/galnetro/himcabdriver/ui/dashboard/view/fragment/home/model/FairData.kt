/*
 * Models one fare entry parsed from JSON by Gson and carries it through an Android Parcel. It
 * holds an optional rental chart, a local fare and an outstation fare. writeToParcel and
 * createFromParcel must list the fields in the same order: four ints, then a presence flag with
 * the optional rental chart, then the local and outstation fares written inline by their own
 * writers.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class FairData(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("isDeleted")
    val isDeleted: Boolean = false,
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("isSelected")
    var isSeleted: Boolean = false,
    @SerializedName("rentalChartList")
    val rentalChartList: RentalChartListItem?,
    @SerializedName("localFareDTO")
    val localFareDTO: LocalFareDTO,
    @SerializedName("outstationFares")
    val outstationFares: OutstationFaresItem
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isDeleted)1 else 0)
        parcel.writeInt(if (isActive)1 else 0)
        parcel.writeInt(if (isSeleted)1 else 0)
        // The flag 0 means the rental chart is null and nothing more is written for it. The flag 1
        // is followed by its fields, and the reader checks the same flag before calling
        // RentalChartListItem.CREATOR.
        if (rentalChartList == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            rentalChartList?.writeToParcel(parcel, flags)
        }
        // Both nested fares are written with no presence flag, so the reader calls their creators
        // directly and expects their bytes next.
        localFareDTO?.writeToParcel(parcel, flags)
        outstationFares?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FairData> {
        override fun createFromParcel(parcel: Parcel): FairData {
            return FairData(
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                if(parcel.readInt()!=0) RentalChartListItem.CREATOR.createFromParcel(parcel) else null,
                LocalFareDTO.CREATOR.createFromParcel(parcel),
                parcelableCreator<OutstationFaresItem>().createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls of the given size, which the Parcelable.Creator contract
         * allows.
         */
        override fun newArray(size: Int): Array<FairData?> {
            return arrayOfNulls(size)
        }
    }
}
