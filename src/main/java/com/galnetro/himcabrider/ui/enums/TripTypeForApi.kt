/*
 * Enumerates three trip kinds, and valueOf matches these names case-sensitively.
 */
package com.galnetro.himcabrider.ui.enums

enum class TripTypeForApi {
    LOCAL,
    RENTAL,
    OUTSTATION
}
