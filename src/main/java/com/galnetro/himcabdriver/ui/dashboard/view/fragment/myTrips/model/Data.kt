/*
 * Holds one page of trip results, with Gson field names for the JSON keys, and flattens it into an
 * Android Parcel. A Parcel carries no field names, so writeToParcel and CREATOR.createFromParcel
 * must visit the fields in exactly the same order. Reordering one side alone shifts every later
 * read. Nested Pageable, Sort and each ContentItem write and read their own values inline within
 * the same stream.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Data(

	@SerializedName("number")
	val number: Int? = null,

	@SerializedName("last")
	val last: Boolean,

	@SerializedName("size")
	val size: Int? = null,

	@SerializedName("numberOfElements")
	val numberOfElements: Int? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("pageable")
	val pageable: Pageable? = null,

	@SerializedName("sort")
	val sort: Sort? = null,

	@SerializedName("content")
	val content: List<ContentItem>,

	@SerializedName("first")
	val first: Boolean? = null,

	@SerializedName("totalElements")
	val totalElements: Int? = null,

	@SerializedName("empty")
	val empty: Boolean? = null
) : Parcelable {

	// Each nullable field is written as a presence flag (0/1) followed by its value
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		number?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
        // Because last is non-null, it is stored as a bare 1 or 0 with no presence flag, and the
        // reader must not expect one here.
        parcel.writeInt(if (last) 1 else 0)
		size?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
		numberOfElements?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
		totalPages?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
		pageable?.let { parcel.writeInt(1);it.writeToParcel(parcel,flags) } ?: kotlin.run { parcel.writeInt(0) }
		sort?.let { parcel.writeInt(1);it.writeToParcel(parcel,flags) } ?: kotlin.run { parcel.writeInt(0) }
		// The count goes first so the reader knows how many ContentItem records follow; an empty
		// list writes 0 and nothing else.
		parcel.writeInt(content.size)
		content.forEach { it.writeToParcel(parcel,flags) }
		// A Boolean becomes a presence flag and then 1 or 0: first = false writes 1, 0, while null
		// writes just 0.
		first?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: kotlin.run { parcel.writeInt(0) }
		totalElements?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
		empty?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: kotlin.run { parcel.writeInt(0) }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Data> {
		override fun createFromParcel(parcel: Parcel): Data {
			// Kotlin evaluates arguments left to right, so each positional argument consumes the
			// Parcel in the order it was written, and each flag read decides whether a value read
			// follows. For content, a count of 3 gives 0..2, three ContentItem reads, and a count
			// of 0 gives the empty range 0..-1.
			return Data(
                    if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else Pageable.CREATOR.createFromParcel(parcel),
                if(parcel.readInt()==0) null else Sort.CREATOR.createFromParcel(parcel),
                    0.rangeTo(parcel.readInt()- 1).map { parcelableCreator<ContentItem>().createFromParcel(parcel) },
				if(parcel.readInt()==0) null else parcel.readInt()!=0,
				if(parcel.readInt()==0) null else parcel.readInt(),
				if(parcel.readInt()==0) null else parcel.readInt()!=0)
		}

		override fun newArray(size: Int): Array<Data?> {
			return arrayOfNulls(size)
		}
	}
}
