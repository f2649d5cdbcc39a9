/*
 * Shows paged trip records as RecyclerView rows, with PagingDataAdapter loading pages and
 * comparing items through TripCallBack. onCreateViewHolder inflates each row through
 * ViewHolder.from, and onBindViewHolder passes each loaded ContentItem with the shared
 * TripListener to ViewHolder.bind. bind fills in the date, fare, addresses and rating, and picks
 * one status badge from the trip status. For rental trips it hides the stops and sometimes the
 * fare. It also sends row clicks to one listener method per status. Rows are recycled, so bind
 * sets the visibility of the address and fare views on every call before deciding what to show.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galnetro.himcabdriver.databinding.ItemTripViewBinding
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.AppUtil.getLocalDateTime
import com.galnetro.himcabdriver.utils.AppUtil.gone
import com.galnetro.himcabdriver.utils.AppUtil.invisibile
import com.galnetro.himcabdriver.utils.AppUtil.visibile
import com.galnetro.himcabrider.ui.enums.TripTypeForApi

/**
 * The one listener is shared by every row; each of its methods receives the tapped ContentItem.
 */
class TripAdapterPagination(private val listener: TripListener) :
    PagingDataAdapter<ContentItem, TripAdapterPagination.ViewHolder>(TripCallBack) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a position whose page has not loaded yet when placeholders
        // are enabled; such a row keeps whatever it showed before.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item, listener)
        }
    }

    /**
     * The private constructor makes from() the only way to build a holder, so each holder owns
     * exactly one inflated ItemTripViewBinding.
     */
    class ViewHolder private constructor(private val binding: ItemTripViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentItem, clickListener: TripListener) {
            // The date goes through getLocalDateTime before formatting, while the booking time
            // goes straight to the 12-hour formatter.
            val date = item.date?.let { date -> AppUtil.formatDateToDD_MM_YYYY(date.getLocalDateTime()) }
            val time = item.bookingTime?.let { time -> AppUtil.getTimeIn12HrFormat(time) }

            binding.timeTv.text = "$date ," + time
            // A missing payment or fare shows nothing.
            binding.tripAmountTv.text = item.paymentDto?.totalFare?.toString() ?: ""
            binding.tripStartDestination.text = item.fromDirectionAddress?.address ?: ""
            // A missing rating shows as zero stars.
            binding.simpleRatingBar.simpleRatingBar.rating = item.tripRating?.toFloat() ?: 0f
            // The item and listener are also given to the layout's data-binding variables,
            // alongside the views set directly here.
            binding.item = item
            binding.clickListener = clickListener

            val toDirectionAddress = item.toDirectionAddress

            // This row is hidden first so a recycled row never keeps an earlier trip's second
            // stop; only the branch below can show it again.
            binding.destinationTwo.gone()
            if (toDirectionAddress.isNullOrEmpty()) {
                binding.destinationOne.text = ""
            } else {
                // Only the first two entries of toDirectionAddress are displayed; any further
                // stops are not shown.
                binding.destinationOne.text = toDirectionAddress.first()?.address
                // The second destination row shows only when a second stop with an address exists
                if (toDirectionAddress.size > 1) {
                    if (toDirectionAddress[1]?.address != null) {
                        binding.destinationTwo.visibile()
                        binding.destinationTwo.text = toDirectionAddress[1]?.address
                    } else {
                        binding.destinationTwo.gone()
                    }
                }
            }

            // Status strings are compared with the enum constant names, so the match is
            // case-sensitive; a null or unlisted status changes no badge. NOT_BOOKED reuses the
            // upcoming badge, and REACH_ON_START_LOCATION shows the ongoing badge.
            when (item.tripStatus) {
                TripStatus.COMPLETED.name -> {
                    activateCompleteStatus()
                }
                TripStatus.ONGOING.name, TripStatus.REACH_ON_DESTINATION.name,TripStatus.REACH_ON_START_LOCATION.name -> {
                    activateOnGoingStatus()
                }
                TripStatus.UPCOMING.name, TripStatus.BOOKED.name -> {
                    activateUpcomingStatus()
                }
                TripStatus.CANCELLED.name, TripStatus.REJECTED.name -> {
                    activateCancelledStatus()
                }
                TripStatus.NOT_BOOKED.name -> {
                    activateUpcomingStatus()
                }
            }
            // A recycled row may have shown a rental; the rental branch below hides these again.
            binding.destinationOne.visibile()
            binding.tripAmountTv.visibile()
            // For example, tripType "rental" matches RENTAL ignoring case. It hides both
            // destination rows and shows the fare only when the status is exactly COMPLETED; any
            // other type keeps the rows set above.
            if (!item.tripType.isNullOrEmpty()) {
                binding.triproute.text = item.tripType
                if(item.tripType.equals(TripTypeForApi.RENTAL.name, ignoreCase = true)){
                    binding.destinationOne.gone()
                    binding.destinationTwo.gone()

                    if(item.tripStatus.equals(TripStatus.COMPLETED.name))
                        binding.tripAmountTv.visibile()
                    else binding.tripAmountTv.invisibile()
                }
            }

            // The handler uses the item captured at bind time; a status found in none of the
            // branches does nothing when tapped.
            binding.parent.setOnClickListener{
                when (item.tripStatus) {
                    TripStatus.COMPLETED.name -> {
                        clickListener.onCompleteTripCLick(item)
                    }
                    TripStatus.ONGOING.name -> {
                        clickListener.onGoingTripClick(item)
                    }
                    TripStatus.REACH_ON_DESTINATION.name -> {
                        clickListener.onGoingTripClick(item)
                    }
                    // REACH_ON_START_LOCATION goes to the upcoming handler here, even though its
                    // badge above is the ongoing one.
                    TripStatus.UPCOMING.name, TripStatus.BOOKED.name,TripStatus.REACH_ON_START_LOCATION.name -> {
                        clickListener.onUpcomingTripClick(item)
                    }
                    TripStatus.CANCELLED.name, TripStatus.REJECTED.name -> {
                        clickListener.onCancelTripClick(item)
                    }
                    TripStatus.NOT_BOOKED.name -> {
                        clickListener.onNotBookedTripClick(item)
                    }


                }
            }

        }

        /**
         * Each activate helper sets all four badges so that exactly one is visible; completed
         * trips also show the rating bar and hide track-ride.
         */
        private fun activateCompleteStatus() {
            binding.completedTripStatus.visibility = View.VISIBLE
            binding.onGoingTripStatus.visibility = View.GONE
            binding.upComingTripStatus.visibility = View.GONE
            binding.cancelledTripStatus.visibility = View.GONE
            binding.trackRideTV.visibility = View.GONE
            binding.simpleRatingBar.simpleRatingBar.visibility = View.VISIBLE
        }

        /**
         * Ongoing-type statuses are the only ones for which bind shows the track-ride label.
         */
        private fun activateOnGoingStatus() {
            binding.completedTripStatus.visibility = View.GONE
            binding.onGoingTripStatus.visibility = View.VISIBLE
            binding.upComingTripStatus.visibility = View.GONE
            binding.cancelledTripStatus.visibility = View.GONE
            binding.simpleRatingBar.simpleRatingBar.visibility = View.GONE
            binding.trackRideTV.visibility = View.VISIBLE
        }

        private fun activateNotBookedRideStatus() {
            binding.completedTripStatus.visibility = View.GONE
            binding.onGoingTripStatus.visibility = View.VISIBLE
            binding.upComingTripStatus.visibility = View.GONE
            binding.cancelledTripStatus.visibility = View.GONE
            binding.simpleRatingBar.simpleRatingBar.visibility = View.GONE
            binding.trackRideTV.visibility = View.VISIBLE
        }

        /**
         * Cancelled and rejected trips show only the cancelled badge, with no rating or
         * track-ride.
         */
        private fun activateCancelledStatus() {
            binding.completedTripStatus.visibility = View.GONE
            binding.onGoingTripStatus.visibility = View.GONE
            binding.upComingTripStatus.visibility = View.GONE
            binding.cancelledTripStatus.visibility = View.VISIBLE
            binding.simpleRatingBar.simpleRatingBar.visibility = View.GONE
            binding.trackRideTV.visibility = View.GONE
        }

        /**
         * This is used both for upcoming or booked trips and for NOT_BOOKED ones.
         */
        private fun activateUpcomingStatus() {
            binding.completedTripStatus.visibility = View.GONE
            binding.onGoingTripStatus.visibility = View.GONE
            binding.upComingTripStatus.visibility = View.VISIBLE
            binding.cancelledTripStatus.visibility = View.GONE
            binding.simpleRatingBar.simpleRatingBar.visibility = View.GONE
            binding.trackRideTV.visibility = View.GONE
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row view to the list
                // itself.
                val binding = ItemTripViewBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }
}
