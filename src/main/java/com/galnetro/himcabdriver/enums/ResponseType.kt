/*
 * The two outcomes a response can carry: success or failure.
 */
package com.galnetro.himcabdriver.enums

enum class ResponseType {
    SUCCESS,
    FAILURE,
}
