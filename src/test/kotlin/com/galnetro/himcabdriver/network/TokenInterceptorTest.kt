package com.galnetro.himcabdriver.network

import com.galnetro.himcabdriver.AppTest
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J7: every backend request carries the stored bearer token; a 401 refreshes, stores the tokens and sends the request again;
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
}
