/*
 * Declares the Retrofit POST call that sends a RefreshToken body and returns a TokenResponse,
 * which TokenInterceptor uses for refreshing.
 */
package com.galnetro.himcabdriver.network

import com.galnetro.himcabdriver.ui.auth.model.RefreshToken
import com.galnetro.himcabdriver.ui.auth.model.TokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenRefreshApi : HimcabApi {

    @POST("/api/auth/refreshtoken")
    suspend fun refreshAccessToken(@Body refreshToken: RefreshToken): TokenResponse

}
