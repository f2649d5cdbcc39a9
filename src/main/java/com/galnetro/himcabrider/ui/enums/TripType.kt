package com.galnetro.himcabrider.ui.enums

enum class TripType {
    LOCALTAXI,
    OUTSTATIONTAXI,
    /**
     * valueOf is case-sensitive, so only "Rental" matches here, not "RENTAL".
     */
    Rental
}
