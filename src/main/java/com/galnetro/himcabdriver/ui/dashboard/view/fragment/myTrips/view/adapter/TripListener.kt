/*
 * Receives row taps from TripAdapterPagination, with one callback per group of trip statuses, each
 * given the tapped trip's ContentItem.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view.adapter

import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem

interface TripListener {
    fun onCompleteTripCLick(trips: ContentItem)
    fun onGoingTripClick(trips: ContentItem)
    fun onUpcomingTripClick(trips: ContentItem)
    fun onCancelTripClick(trips: ContentItem)
    fun onNotBookedTripClick(trips: ContentItem)
}
