package com.galnetro.himcabdriver.ui.dashboard.model

import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.google.gson.annotations.SerializedName

/**
 * A trip in the status envelope; AcceptDetailResponse names this same class. errorMessage is
 * "Trip Deleted" once the rider has removed the trip.
 */
data class TripDetailResponse(
    @SerializedName("statusCode")
    val statusCode: Int = 0,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("errorMessage")
    val errorMessage: String? = null,

    @SerializedName("data")
    val data: ContentItem
)
