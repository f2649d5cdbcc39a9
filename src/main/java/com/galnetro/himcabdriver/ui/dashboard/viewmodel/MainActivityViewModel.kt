/*
 * Holds screen-wide UI state as LiveData: the location, notification and GPS flags, a stored
 * notification payload, a wallet refresh trigger and a key-value trip filter map. Each setter
 * writes through .value, so callers must be on the main thread. The filter map is never edited in
 * place; every change builds a copy and assigns it, so observers always receive a new map.
 */
package com.galnetro.himcabdriver.ui.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galnetro.himcabdriver.utils.UserPreference

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class MainActivityViewModel : ViewModel() {
    private val isLocationPermission = MutableLiveData(false)
    val _isLocationPermission: LiveData<Boolean> get() = isLocationPermission
    private val isGpsActive = MutableLiveData(false)
    val _isGpsActive: MutableLiveData<Boolean> get() = isGpsActive

    private val fcmPayload = MutableLiveData<String>()
    val _fcmPayload: LiveData<String> get() = fcmPayload

    private val triggerWalletApi = MutableLiveData(false)
    val _triggerWalletApi: MutableLiveData<Boolean> get() = triggerWalletApi

    private val isNotiPermission = MutableLiveData(false)
    val _isNotiPermission: LiveData<Boolean> get() = isNotiPermission

    // Trip filter selection
    private val tripFilterSelection = MutableLiveData<Map<String, Any?>>()
    val _tripFilterSelection: LiveData<Map<String, Any?>> get() = tripFilterSelection
    /**
     * Copies the current map, or starts from an empty one when nothing has been set, then assigns
     * the copy back. An existing key is overwritten.
     */
    fun updateTripFilter(key: String, value: Any?) {
        Timber.i("TRIP SELECTION : %s %s", key, value)

        val updatedMap = tripFilterSelection.value?.toMutableMap() ?: mutableMapOf()
        updatedMap[key] = value

        tripFilterSelection.value = updatedMap
    }

    fun removeValue(key: String) {
        // Does nothing when no filter map has been set yet. Removing a key that is absent still
        // republishes an unchanged copy.
        tripFilterSelection.value?.let { map ->
            val updatedMap = map.toMutableMap()
            updatedMap.remove(key)
            tripFilterSelection.value = updatedMap
        }
    }

    fun clearAll() {
        // Assigns an empty map rather than null, so observers still get a non-null map.
        tripFilterSelection.value = emptyMap()
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun locationPermissionState(isHavingLocPermission: Boolean) {
        isLocationPermission.value = isHavingLocPermission
    }

    fun notificationPermissionState(isHavingNotifcation: Boolean) {
        isNotiPermission.value = isHavingNotifcation
    }

    fun setGpsState(state: Boolean) {
        isGpsActive.value = state
    }

    // fcm notification handler
    fun loadFcmPayload(userPreference: UserPreference) {
        // Takes only the first value the stored payload flow emits and assigns it inside
        // viewModelScope, which runs on the main dispatcher.
        viewModelScope.launch {
            fcmPayload.value = userPreference.getNotificationPayload.first()
        }
    }
    fun triggerWalletApis(state: Boolean) {
        triggerWalletApi.value=state
    }

}
