/*
 * Keeps the driver's session values and app flags in a Preferences DataStore, which it gets by
 * calling getDataStore with the application context. Each setter is a suspend function that writes
 * one key inside an edit transaction. Each getter returns a Flow that emits again whenever the
 * stored preferences change, and boolean flags read as false while unset. The login keys are
 * removed together, but the notification payload has its own clear call.
 */
package com.galnetro.himcabdriver.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserPreference(val context: Context) {
    /**
     * The store is looked up from the application context, so instances built from different
     * activity contexts pass getDataStore the same context.
     */
    private val applicationContext: Context = context.applicationContext
    private val dataStore: DataStore<Preferences> = getDataStore(applicationContext)

    companion object{
        // Keys built with the same name and type point at the same stored entry, so every instance
        // of this class shares these values.
        val isNewUser = booleanPreferencesKey(IS_NEW_USER)
        val authToken = stringPreferencesKey(BEARER_TOKEN)
        val refreshToken = stringPreferencesKey(REFRESH_TOKEN)
        val userID = stringPreferencesKey(USERID)
        val userState = booleanPreferencesKey(LOGOUTUSER)
        val newRideId = intPreferencesKey(NEW_RIDE_ID_FROM_PAYLOAD)
        val fcmPayload = stringPreferencesKey(NOTIFICATION_PAYLOAD_KEY)
        val isSpotLightPlayed = booleanPreferencesKey(IS_SPOTLIGHT_PLAYED)

    }

    suspend fun setIsNewUser(state: Boolean) {
        dataStore.edit{ preferences ->
            preferences[isNewUser] = state
        }
    }


    fun getIsNewUser(): Flow<Boolean> {
        // A missing entry maps to false, so the flag reads false until setIsNewUser runs.
        return dataStore.data.map { preferences ->
            preferences[isNewUser] ?: false
        }
    }

    suspend fun setAuthToken(auth: String) {
        dataStore.edit{ preferences ->
            preferences[authToken] = auth
        }
    }

    /**
     * Each access builds a new Flow, which emits null until setAuthToken runs and again after
     * clearUserDetails.
     */
    val getAuthToken: Flow<String?>
        get() = dataStore.data.map { preferences ->
            preferences[authToken]
        }

    suspend fun setRefreshToken(token: String) {
        dataStore.edit{ preferences ->
            preferences[refreshToken] = token
        }
    }

    val getRefreshToken: Flow<String?>
        get() = dataStore.data.map { preferences ->
            preferences[refreshToken]
        }

    suspend fun setUserId(userId: String) {
        dataStore.edit{ preferences ->
            preferences[userID] = userId
        }
    }

    val getUserId: Flow<String?>
        get() = dataStore.data.map { preferences ->
            preferences[userID]
        }


    suspend fun setRideDetailFromNotification(payload: String?) {
        dataStore.edit { preferences ->
            preferences[fcmPayload] = payload ?: "null"
        }
    }

    val getNotificationPayload: Flow<String?>
        get() = dataStore.data.map { preferences ->
            preferences[fcmPayload]
        }

    suspend fun clearFcmPayload() {
        dataStore.edit { preferences ->
            preferences.remove(fcmPayload)
        }
    }

    /**
     * This removes the session keys only: isNewUser, isSpotLightPlayed and the notification
     * payload keep their values.
     */
    suspend fun clearUserDetails() {
        dataStore.edit { preferences ->
            preferences.remove(userID)
            preferences.remove(authToken)
            preferences.remove(refreshToken)
            preferences.remove(userState)
            preferences.remove(newRideId)
        }
    }

    suspend fun setlogoutUser(state: Boolean) {
        dataStore.edit{ preferences ->
            preferences[userState] = state
        }
    }

    val logoutUserOrNot: Flow<Boolean>
        get() = dataStore.data.map { preferences ->
            preferences[userState] ?: false
        }

    suspend fun setIsSpotLightPlayed(state: Boolean) {
        dataStore.edit{ preferences ->
            preferences[isSpotLightPlayed] = state
        }
    }

    fun isSpotLightPlayedAlready(): Flow<Boolean> {
        return dataStore.data.map { preferences ->
            preferences[isSpotLightPlayed] ?: false
        }
    }

}
