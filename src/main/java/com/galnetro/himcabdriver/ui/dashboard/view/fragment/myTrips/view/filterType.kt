package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view

/**
 * Constant names match the string keys TripFilterBottomSheet passes to updateTripFilter, so renaming
 * one breaks the match.
 */
enum class filterType {
    tripstatus,
    tripType,
    paymentType
}
