package com.galnetro.himcabdriver.repository

import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.RazorPayApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.ui.dashboard.model.ErrorResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * The APIs are taken only so every repository is built the same way; subclasses keep their own.
 */
abstract class BaseRepository(
    api: HimcabApi,
    razorPayApi: RazorPayApi? = null,
    googleMapApi: GoogleMapApi? = null
) {

    /**
     * Runs the call on the IO dispatcher. An HTTP error gives GenericError with its code and the
     * parsed error body, a network failure gives NetworkError, and anything else gives
     * GenericError with no code.
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> Resource.GenericError(
                        throwable.code(),
                        runCatching {
                            Gson().fromJson(throwable.response()?.errorBody()?.charStream(), ErrorResponse::class.java)
                        }.getOrNull()
                    )
                    is IOException -> Resource.NetworkError
                    else -> Resource.GenericError(null, null)
                }
            }
        }
    }
}
