/*
 * Names the three identity documents: Aadhaar card, driving licence and PAN card.
 */
package com.galnetro.himcabdriver.enums

enum class CardType {
    AADHAAR_CARD,
    DRIVING_LICENSE,
    PAN_CARD,
}
