/*
 * Names each image kind: the user photo, front and back document sides, and the car.
 */
package com.galnetro.himcabdriver.enums

enum class ImageType {
    USER_IMAGE,
    AADHAAR_CARD_FRONT_IMAGE,
    AADHAAR_CARD_BACK_IMAGE,
    PAN_CARD_IMAGE,
    DRIVING_LICENSE,
    RC_FRONT_IMAGE,
    RC_BACK_IMAGE,
    TOURIST_FRONT_IMAGE,
    TOURIST_BACK_IMAGE,
    CAR_IMAGE,
}
