package com.galnetro.himcabdriver.ui.dashboard.model

/**
 * Accepting a trip answers with the trip, in the same envelope as the trip detail.
 */
typealias AcceptDetailResponse = TripDetailResponse
