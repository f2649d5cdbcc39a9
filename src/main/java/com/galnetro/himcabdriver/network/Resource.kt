package com.galnetro.himcabdriver.network

import com.galnetro.himcabdriver.ui.dashboard.model.ErrorResponse

/**
 * The result of one API call. Not sealed: observers name only the states they handle, so a when
 * over it needs no else branch.
 */
abstract class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()

    /**
     * An HTTP error with its status code and parsed body; code is null when the call failed for
     * another reason.
     */
    data class GenericError(val code: Int? = null, val error: ErrorResponse? = null) : Resource<Nothing>()

    object NetworkError : Resource<Nothing>()
    object Loading : Resource<Nothing>()
    object Empty : Resource<Nothing>()
}
