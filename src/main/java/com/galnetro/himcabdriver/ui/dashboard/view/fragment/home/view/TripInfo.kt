/*
 * Holds one trip's start and end times, dates and integer readings.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

data class TripInfo(
    val startTime: String,
    val endTime: String,
    val startDate: String,
    val endDate: String,
    val startReading: Int,
    val endReading: Int
)
