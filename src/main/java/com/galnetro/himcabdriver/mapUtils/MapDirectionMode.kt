/*
 * Travel modes for the directions mode query, sent by their lowercase names.
 */
package com.galnetro.himcabdriver.mapUtils

enum class MapDirectionMode {
    driving,
    walking,
    bicycling,
    transit
}
