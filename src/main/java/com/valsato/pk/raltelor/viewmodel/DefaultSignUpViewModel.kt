/*
 * Sends fare-estimation and sign-up requests through a repository, setting a loading LiveData
 * before each call and clearing it in both callback branches while recording the outcome in a
 * private result state flow. Failures show a toast with the server's reason. A 45-second
 * CountDownTimer, restarted by refreshFareEstimate and cancelled in onCleared, hides the limit
 * message when it finishes. It also sets a stored boolean that setLoading writes and isLoggedIn
 * reads.
 */
package com.valsato.pk.raltelor.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.PassengerApp
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.FareEstimation
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentAlertDetail
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp
import com.valsato.pk.dal.datasource.repository.RalteLorSignUpDataSource
import com.valsato.pk.dal.datasource.repository.DefaultRalteLorSignupRepository
import com.valsato.pk.raltelor.base.NetworkResponseError
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.ValsatoUtils
import network.errors.ResponseCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

/**
 * ViewModel for pick-and-drop sign-up and fare estimation requests.
 */
@HiltViewModel
class DefaultSignUpViewModel @Inject constructor(): ViewModel(),
    RideActions {

    /**
     * Built in place, since the injected constructor takes no parameters, so each instance gets
     * its own repository.
     */
    private var repository: RalteLorSignUpDataSource = DefaultRalteLorSignupRepository()
    // Result of the latest request
    private val resultState =
        MutableStateFlow<ResultWrapper<BaseResponse>>(ResultWrapper.Empty)

    /**
     * Declared lateinit, so every access checks isInitialized; there is no timer until
     * refreshFareEstimate first runs.
     */
    private lateinit var timer: CountDownTimer


    // Loading state
    private val _loading = MutableLiveData<Boolean>().apply { value = false }
    val loading: LiveData<Boolean>
        get() = _loading

    // Limit message visibility
    private val _showLimitMsg = MutableLiveData<Boolean>().apply { value = true }
    val showLimitMsg: LiveData<Boolean>
        get() = _showLimitMsg


    /**
     * Starts a 45 second timer; when it finishes the message bar is marked as cancelled
     * and the limit message is hidden.
     */
    override fun refreshFareEstimate() {
        // Cancelling the previous timer first keeps repeated calls from leaving several countdowns
        // alive, so only the latest 45 seconds count.
        if (::timer.isInitialized) timer.cancel()
        // The timer runs 45000 ms in 1000 ms ticks; onTick does nothing, so only the finish at 45
        // s has any effect.
        timer = object : CountDownTimer(45000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                setLoading(true)
                _showLimitMsg.value = false
            }
        }
        timer.start()
    }

    override fun fetchFareEstimate(queryMap: Map<String, *>, callback: ResponseCallback<FareEstimation>) {
        _loading.value = true
        repository.getFareEstimation(queryMap, object :
            ResponseCallback<FareEstimation> {
            // On failure, loading is cleared and the code and message are wrapped as a
            // NetworkResponseError; the toast shows the raw reason, and the caller's callback is
            // not called.
            override fun onReason(code: Int, reasonMsg: String) {
                _loading.value = false
                resultState.value =
                    ResultWrapper.Failure(NetworkResponseError(message = reasonMsg, code = code))
                ValsatoUtils.showToast(PassengerApp.getAppContext(), reasonMsg)
            }

            override fun onSuccess(response: FareEstimation) {
                _loading.value = false
                resultState.value = ResultWrapper.Success(response)
                callback.onSuccess(response)
            }
        })
    }
    override fun submitSignUp(
        url: String,
        bodyObject: RalteLorSignUp,
        callback: ResponseCallback<BaseResponse>
    ) {
        _loading.value = true
        repository.signUp(url, bodyObject, object : ResponseCallback<BaseResponse> {
            // As in fetchFareEstimate, the caller's callback is invoked only on success.
            override fun onReason(code: Int, reasonMsg: String) {
                _loading.value = false
                resultState.value = ResultWrapper.Failure(NetworkResponseError(message = reasonMsg, code = code))
                ValsatoUtils.showToast(PassengerApp.getAppContext(), reasonMsg)
            }

            override fun onSuccess(response: BaseResponse) {
                _loading.value = false
                resultState.value = ResultWrapper.Success(response)
                callback.onSuccess(response)
            }
        })
    }
    override fun getFareCurrency(): String? {
        // Returns the stored user's city name, or an empty string when the user, city or name is
        // missing, so the result is never null despite its nullable type.
        return PreferenceStore.getUser()?.city?.name ?: ""
    }
    override fun isLoggedIn(): Boolean {
        return (PreferenceStore.getBooleanValue("IS_USER_CANCELLED_PND_MSG_BAR"))
    }
    override fun getPaymentToken(): String? {
        val detail: PaymentAlertDetail = CommonUtils.getPaymentAlertDetail() ?: return null
        // Picks the text for the selected language: for example, "ur" gives detail.urdu, and any
        // code other than "ur" or "en" yields null.
        val selectedLan = when (PreferenceStore.getSelectedLanguage()) {
            "ur" -> detail.urdu
            "en" -> detail.english
            else -> null
        }
        return selectedLan
    }
    /**
     * Cancels the timer if it was started
     */
    override fun onCleared() {
        super.onCleared()
        // Without this guard, a ViewModel cleared before any refreshFareEstimate call would throw
        // on the uninitialized lateinit timer.
        if (::timer.isInitialized) {
            timer.cancel()
        }
    }



    override fun setLoading(isLoading: Boolean) {
        // Writes only the stored flag under the key isLoggedIn reads; the loading LiveData is not
        // changed.
        PreferenceStore.setBooleanValue("IS_USER_CANCELLED_PND_MSG_BAR",isLoading)
    }
}
