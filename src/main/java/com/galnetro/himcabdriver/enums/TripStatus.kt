/*
 * Lists the stages a trip can be in, from booking through arrival to completion or cancellation.
 */
package com.galnetro.himcabdriver.enums

enum class TripStatus {
    UPCOMING,
    ONGOING,
    CANCELLED,
    REJECTED,
    COMPLETED,
    NOT_BOOKED,
    BOOKED,
    REACH_ON_DESTINATION,
    REACH_ON_START_LOCATION,
    SEARCHING_CANCELLED,
}
