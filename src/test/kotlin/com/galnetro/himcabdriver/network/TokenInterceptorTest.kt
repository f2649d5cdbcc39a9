package com.galnetro.himcabdriver.network

import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend

/**
 * J7: every backend request carries the stored bearer token; a 401 refreshes and stores the tokens;
 * a refused refresh flags the user logged out. Through HimcabDataSource over HTTP to the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TokenInterceptorTest {

    private val backend = Backend()

    @Before
    fun start() {
        backend.start(8765)
    }

    @After
    fun stop() {
        backend.shutdown()
    }

    @Test
    fun bearerTokenRefreshAndLogout() = runBlocking {
        val driver = backend.addDriver("9816000001")
        val session = backend.session(driver.id)
        val preference = UserPreference(RuntimeEnvironment.getApplication())
        preference.setUserId(driver.id.toString())
        preference.setRefreshToken(session.refreshToken)
        preference.setlogoutUser(false)
        preference.setAuthToken(session.accessToken)

        val source = HimcabDataSource()
        val repository = HomeRepository(source.buildApi(HimcabApi::class.java), source.buildGoogleApi(GoogleMapApi::class.java))
        val id = driver.id.toString()

        // The stored token opens the private endpoint.
        val profile = repository.getProfile(id)
        assertTrue(profile.toString(), profile is Resource.Success)
        assertEquals(driver.id, (profile as Resource.Success).value.data.id)

        // Expired access token: the call gets 401, the refresh stores new tokens, which then work.
        backend.expireTokens()
        assertEquals(401, (repository.getProfile(id) as Resource.GenericError).code)
        val newToken = preference.getAuthToken.first()
        assertNotEquals(session.accessToken, newToken)
        assertNotEquals(session.refreshToken, preference.getRefreshToken.first())
        assertFalse(preference.logoutUserOrNot.first())
        assertTrue(repository.getProfile(id) is Resource.Success)

        // Refresh refused: the user is flagged logged out.
        backend.expireTokens(refreshToo = true)
        assertEquals(401, (repository.getProfile(id) as Resource.GenericError).code)
        assertTrue(preference.logoutUserOrNot.first())
    }
}
