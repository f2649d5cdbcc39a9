/*
 * Names the trip events a notification can report: cancel, booking or acceptance.
 */
package com.galnetro.himcabdriver.enums

@Suppress("EnumEntryName")
enum class NotificationType {
    TRIP_CANCEL,
    TRIP_BOOKING,
    TRIP_ACCEPTED
}
