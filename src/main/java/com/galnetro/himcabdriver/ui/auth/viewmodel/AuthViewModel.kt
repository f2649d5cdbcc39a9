/*
 * Holds the state of the driver auth screens. login and verifyOtp each run a repository call in
 * viewModelScope and publish its Resource result through LiveData that the screens observe. A
 * one-minute countdown publishes the remaining time as mm:ss text each second and sets a timeout
 * flag when it ends. The running timer is kept in a field so that a restart or onCleared can
 * cancel it. verifyOtp posts Loading before its call, but login does not.
 */
package com.galnetro.himcabdriver.ui.auth.viewmodel

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.AuthRepository
import com.galnetro.himcabdriver.ui.auth.model.Login
import com.galnetro.himcabdriver.ui.auth.model.LoginSuccessResponse
import com.galnetro.himcabdriver.ui.auth.model.VerifyOtp
import com.galnetro.himcabdriver.ui.auth.model.VerifyOtpResponse

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class AuthViewModel(
    private val repository: AuthRepository
) : ViewModel() {

    /**
     * setLoginResponseNull can set this to null, so observers must allow for a null value as well
     * as a Resource.
     */
    val _loginSuccessResponse = MutableLiveData<Resource<LoginSuccessResponse>>()

    private val timer = MutableLiveData<String>()
    val _timer: LiveData<String> get() = timer
    private val timeout = MutableLiveData<Boolean>()
    val _timeout: LiveData<Boolean> get() = timeout

    /**
     * Null until the first startOneMinTimer call; holds the live countdown so it can be cancelled
     * on restart or in onCleared.
     */
    private var countDownTimer: CountDownTimer? = null

    fun startOneMinTimer() {
        // Ticks once a second for 60 s, then onFinish fires. The callbacks run on the thread that
        // created the timer, so assigning .value needs that to be the main thread. A timer still
        // running is cancelled first, so only one counts down.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Remaining time as mm:ss
                val time: String = String.format(
                    Locale.ENGLISH, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millisUntilFinished
                        )
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
                )
                // For 59000 ms left, the minutes are 0 minus 0 whole hours, giving 0, and the
                // seconds are 59 minus 0*60, giving 59, so the text is "00:59"; the hour
                // subtraction only matters past 60 minutes.
                timer.value = time
            }

            override fun onFinish() {
                // Nothing here sets this back to false, so it stays true after a later
                // startOneMinTimer.
                timeout.value = true
            }

        }.start()
    }


    fun login(mobileNumber: Login) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so .value is assigned there after the
            // suspending call returns; no Loading state is posted before it.
            _loginSuccessResponse.value = repository.login(mobileNumber)
        }
    }

    fun setLoginResponseNull() {
        _loginSuccessResponse.value = null

    }

    val _verifyOtpResponse = MutableLiveData<Resource<VerifyOtpResponse>>()
    fun verifyOtp(otp: VerifyOtp) {
        viewModelScope.launch {
            _verifyOtpResponse.value = Resource.Loading
            // Observers see Loading first, which the repository's result then replaces.
            _verifyOtpResponse.value = repository.verifyOtp(otp)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so its callbacks no longer update LiveData once this ViewModel is
        // gone.
        countDownTimer?.cancel()
    }
}
