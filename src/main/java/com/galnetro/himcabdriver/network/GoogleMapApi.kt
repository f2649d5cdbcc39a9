/*
 * Declares one directions request whose defaults fill every query parameter except origin and
 * destination, so callers usually pass only the two locations.
 */
package com.galnetro.himcabdriver.network

import com.galnetro.himcabdriver.googleMapModel.DirectionResponse
import com.galnetro.himcabdriver.mapUtils.MapDirectionMode
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapApi {

    /**
     * The mode enum is written into the query by its name, for example mode=driving.
     */
    @GET("api/directions/json?")
    suspend fun getLatLongPlotBetweenLocations(
        @Query("origin") startLocation:String,
        @Query("destination") endLocation:String,
        @Query("sensor") sensor:Boolean = false,
        @Query("mode") mode: MapDirectionMode = MapDirectionMode.driving,
        @Query("outputFormat") output:String = "json",
        @Query("key") mapkey:String = "YOUR_GOOGLE_MAPS_API_KEY"
    ):DirectionResponse
}
