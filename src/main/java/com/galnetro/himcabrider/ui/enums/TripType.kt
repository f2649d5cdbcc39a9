package com.galnetro.himcabrider.ui.enums

enum class TripType {
    LOCALTAXI,
    OUTSTATIONTAXI,
    /**
     * valueOf is case-sensitive, so "Rental" and "RENTAL" are two different constants.
     */
    Rental,
    /**
     * Holds both underscored and bare spellings, so valueOf accepts either form.
     */
    LOCAL_TAXI,
    OUTSTATION_TAXI,
    RENTAL_TAXI,
    LOCAL,
    RENTAL,
    OUTSTATION
}
