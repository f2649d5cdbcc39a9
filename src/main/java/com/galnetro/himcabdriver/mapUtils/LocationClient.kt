package com.galnetro.himcabdriver.mapUtils

import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationClient {
    /**
     * Emits the device's fixes, about one every [interval] ms, until the collector stops.
     */
    fun getLocationUpdate(interval: Long): Flow<Location>

    class LocationException(message: String) : Exception(message)
}
