/*
 * Distinguishes local, rental and outstation taxi services by constant.
 */
package com.galnetro.himcabdriver.enums

enum class TaxiType {
    LOCAL_TAXI,
    RENTAL_TAXI,
    OUTSTATION_TAXI,
}
