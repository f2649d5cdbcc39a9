package com.galnetro.himcabdriver.network

import android.os.Looper
import com.galnetro.himcabdriver.AppTest
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every backend request carries the stored bearer token; a 401 refreshes, stores the tokens and sends the request again;
 * a refused refresh flags the user logged out. Through HimcabDataSource over HTTP to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TokenInterceptorTest : AppTest() {

    @Test
    fun bearerTokenRefreshAndLogout() = runBlocking {
        val driver = logIn()
        val preference = UserPreference(app)
        val oldToken = preference.getAuthToken.first()
        val oldRefresh = preference.getRefreshToken.first()

        val source = HimcabDataSource()
        val repository = HomeRepository(source.buildApi(HimcabApi::class.java), source.buildGoogleApi(GoogleMapApi::class.java))
        val id = driver.id.toString()

        // The stored token opens the private endpoint.
        val profile = repository.getProfile(id)
        assertTrue(profile.toString(), profile is Resource.Success)
        assertEquals(driver.id, (profile as Resource.Success).value.data.id)

        // Expired access token: the call gets 401, the refresh stores new tokens, and the call is answered with them.
        backend.expireTokens()
        val again = repository.getProfile(id)
        assertTrue(again.toString(), again is Resource.Success)
        val newToken = preference.getAuthToken.first()
        assertNotEquals(oldToken, newToken)
        assertNotEquals(oldRefresh, preference.getRefreshToken.first())
        assertFalse(preference.logoutUserOrNot.first())

        // Refresh refused: the user is flagged logged out.
        backend.expireTokens(refreshToo = true)
        assertEquals(401, (repository.getProfile(id) as Resource.GenericError).code)
        assertTrue(preference.logoutUserOrNot.first())
    }

    @Test
    fun aRefreshThatCannotReachTheServerShowsTheNetworkMessage() = runBlocking {
        logIn()
        // The refresh goes to a port where nothing listens.
        val tokenApi = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(GsonConverterFactory.create())
            .build().create(TokenRefreshApi::class.java)
        val client = OkHttpClient.Builder().addInterceptor(TokenInterceptor(app, tokenApi)).build()
        backend.expireTokens()
        val code = withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(backend.baseUrl + "api/driver/driver-home/1").build()).execute().use { it.code }
        }
        assertEquals(401, code)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Please check you network.", ShadowToast.getTextOfLatestToast())
    }
}
