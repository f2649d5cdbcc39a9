/*
 * Holds one rental category's id, GST, name, rental charts and night charges as read by Gson, and
 * writes it to a Parcel and back by hand. The reads in CREATOR must follow the writes in
 * writeToParcel field by field.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RentalChartListItem(
	@SerializedName("categoryId")
	val categoryId: Int = 0,

	@SerializedName("gst")
	val gst: Double = 0.0,

	@SerializedName("name")
	val name: String = "",

	@SerializedName("rentalCharts")
	val rentalChart: List<RentalChart>,

	@SerializedName("nightCharges")
	val nightCharges: NightChargesItem
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(categoryId)
		parcel.writeDouble(gst)
		parcel.writeString(name)
		// The count goes before the items so the reader knows how many RentalChart records to
		// read. An empty list writes 0 and no items.
		parcel.writeInt(rentalChart.size)
		rentalChart.forEach { it.writeToParcel(parcel, flags) }
		nightCharges.writeToParcel(parcel, flags)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RentalChartListItem> = object : Parcelable.Creator<RentalChartListItem> {
			override fun createFromParcel(parcel: Parcel): RentalChartListItem {
				val categoryId = parcel.readInt()
				val gst = parcel.readDouble()
				// name is non-null when written, so this assertion holds as long as the write and
				// read orders match.
				val name = parcel.readString()!!

				val size = parcel.readInt()
				// create list ONLY ONCE
				val rentalChart = MutableList(size) {
					parcelableCreator<RentalChart>().createFromParcel(parcel)
				}
				val nightCharges = NightChargesItem.CREATOR.createFromParcel(parcel)
				return RentalChartListItem(
					categoryId,
					gst,
					name,
					rentalChart,
					nightCharges
				)
			}
			override fun newArray(size: Int): Array<RentalChartListItem?> = arrayOfNulls(size)
		}
	}
}
