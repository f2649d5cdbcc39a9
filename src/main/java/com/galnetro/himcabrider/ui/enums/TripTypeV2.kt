package com.galnetro.himcabrider.ui.enums

/**
 * Holds both underscored and bare spellings, so valueOf accepts either form.
 */
enum class TripTypeV2 {
    LOCAL_TAXI,
    OUTSTATION_TAXI,
    RENTAL_TAXI,
    LOCAL,
    RENTAL,
    OUTSTATION
}
