/*
 * Adds the stored bearer token to each request that passes through this interceptor, and reacts
 * when the server rejects it. A 401 triggers a refresh call through the inherited safeApiCall. On
 * success both new tokens are stored and the request is resent. A refresh that fails with 401, 403
 * or no code sets the logout flag. runBlocking joins the suspend preference reads and API calls to
 * OkHttp's blocking intercept.
 */
package com.galnetro.himcabdriver.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.galnetro.himcabdriver.repository.BaseRepository
import com.galnetro.himcabdriver.ui.auth.model.RefreshToken
import com.galnetro.himcabdriver.ui.auth.model.TokenResponse
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class TokenInterceptor(
    context: Context,
    private val tokenApi: TokenRefreshApi
) : BaseRepository(tokenApi, null, null), Interceptor {

    private val appContext: Context

    private val userPreferences: UserPreference

    init {
        // The application context is kept instead of the given one, so this long-lived interceptor
        // does not hold an Activity.
        appContext = context.getApplicationContext()
        userPreferences = UserPreference(appContext)
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        // intercept cannot suspend, so the OkHttp thread blocks here until the preference flow
        // emits its first token value.
        val token = runBlocking {
            userPreferences.getAuthToken.first()
        }

        var request = chain.request()

        // header() replaces any Authorization header already on the request instead of adding a
        // second one.
        request = request.newBuilder()
            .header("Authorization", "Bearer $token")
            .build()

        val response: Response = chain.proceed(request)

        Timber.i("Response Code : %s", response.code.toString())
        // After a successful refresh the request is sent once more with the new token, and that answer is returned.
        var retried: Response? = null
        if(response.code == 401){
            runBlocking {
                when(val tokenResponse: Resource<TokenResponse> = getUpdatedToken()) {
                    is Resource.Success -> {
                        // A null token from the server is stored as an empty string, not skipped.
                        userPreferences.setAuthToken(tokenResponse.value.accessToken ?: "")
                        userPreferences.setRefreshToken(tokenResponse.value.refreshToken ?: "")
                        // The rejected response is closed before the chain proceeds again, so its
                        // body and connection are released.
                        response.close()
                        retried = chain.proceed(request.newBuilder()
                            .header("Authorization", "Bearer ${tokenResponse.value.accessToken ?: ""}")
                            .build())
                    }
                    is Resource.GenericError ->{

                        // For example, a refresh that answers 403 sets the logout flag, while a
                        // 500 leaves it unset and the original 401 is returned.
                        if(tokenResponse.code==403 || tokenResponse.code==401 || tokenResponse.code==null){
                            userPreferences.setlogoutUser(true)
                            Timber.i("Token Expiry : Logout")
                        }
                    }
                    is Resource.NetworkError ->{
                        // intercept runs on a network thread, so the toast is shown on the main thread.
                        Handler(Looper.getMainLooper()).post {
                            Toast.makeText(appContext,"Please check you network.",Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }else if(response.code == 403 || response.code == 401){
            runBlocking {
                when(val tokenResponse: Resource<TokenResponse> = logout()) {
                    is Resource.Success ->{
                        userPreferences.setlogoutUser(true)
                    }
                }
            }
        }
        // Without a successful refresh, the caller gets the original response, including a 401.
        return retried ?: response;
    }



    /**
     * Reads the current refresh token and posts it to the refresh endpoint, and intercept matches
     * the result as Success, GenericError or NetworkError.
     */
    private suspend fun getUpdatedToken(): Resource<TokenResponse> {

        val refreshToken = userPreferences.getRefreshToken.first()

        return safeApiCall {
            tokenApi.refreshAccessToken(RefreshToken(refreshToken = refreshToken))
        }
    }

    // Uses the refresh endpoint; a successful response marks the user as logged out
    private suspend fun logout(): Resource<TokenResponse> {
        val refreshToken = userPreferences.getRefreshToken.first();

        return safeApiCall {
            tokenApi.refreshAccessToken(RefreshToken(refreshToken = refreshToken))
        }
    }


}
