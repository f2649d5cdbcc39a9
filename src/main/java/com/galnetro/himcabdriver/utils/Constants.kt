/*
 * Top-level compile-time constants shared across the app. The string keys have names that point to
 * user preferences, tokens, the user id, logout and notification extras. Most of the integer codes
 * sit in a run from 700 to 711, named after document and odometer images.
 */
package com.galnetro.himcabdriver.utils

const val IMAGEURLPATH = ""


const val IS_SPOTLIGHT_PLAYED =  "isSpotLightPlayed"
const val IS_NEW_USER = "ISNEWUSER"
const val USER_PREFERENCE = "UserPreference"
const val BEARER_TOKEN = "BEARER_TOKEN"
const val REFRESH_TOKEN = "REFRESH_TOKEN"
const val USERID = "USERID"
const val LOGOUTUSER = "LOGOUTUSER"
const val IMAGESIZE = 500
const val FCM_INTENT = 111222
const val NOTIFICATION_EXTRA = "notificationBodyData"
const val NEW_RIDE_ID_FROM_PAYLOAD = "riderIdfromPayload"

const val USER_IMAGE = 700
const val AADHAAR_CARD_FRONT_IMAGE = 701
const val AADHAAR_CARD_BACK_IMAGE = 702
const val PAN_CARD_FRONT_IMAGE = 703
const val DRIVING_FRONT_LICENSE = 704
const val RC_IMAGE_FRONT = 705
const val TOURIST_FRONT_IMAGE = 706
const val TOURIST_BACK_IMAGE = 707
const val PAN_CARD_BACK_IMAGE = 708
const val DRIVING_BACK_LICENSE = 709
const val RC_IMAGE_BACK = 710
const val ODO_START = 710
const val ODO_END = 711
const val NOTIFICATION_PAYLOAD_KEY = "NOTIFICATION_PAYLOAD_KEY"
