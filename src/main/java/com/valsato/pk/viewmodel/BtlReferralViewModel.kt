/*
 * Sends a referral for a mobile number and validates a promo code, and exposes the outcome of each
 * as LiveData. Both actions share one loading flag and one error stream, so an observer cannot
 * tell from those alone which call failed or cleared the spinner. Each call sends the stored
 * user's id and token to GeneralRepository. It then writes either the typed result or a
 * BaseResponse holding the error code and message.
 */
package com.valsato.pk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.PassengerApp
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.request.BtlReferralRequest
import com.valsato.pk.dal.dataclass.response.BtlReferralResponse
import com.valsato.pk.dal.dataclass.response.PromoResponse
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.ValsatoUtils
import network.errors.ResponseCallback
import java.util.ArrayList

class BtlReferralViewModel : ViewModel() {

    /**
     * Resolved once per ViewModel from ServiceLocator; the cast throws if the registered handler
     * is not a GeneralRepository.
     */
    private val repository: GeneralRepository = ServiceLocator.resolveHandler(GeneralRepository::class.java) as GeneralRepository

    val loading = MutableLiveData<Boolean>().apply {
        value = false
    }

    var btlReferrals = MutableLiveData<List<BtlReferralResponse>>().apply {
        value = ArrayList()
    }

    private val referralResult = MutableLiveData<BtlReferralResponse>()

    private val promoResult = MutableLiveData<PromoResponse>()

    /**
     * Null until the first failure. Later failures replace it, and a success in either call leaves
     * the last error in place.
     */
    private val errorResponse = MutableLiveData<BaseResponse>().apply { value = null }

    fun getReferralResult(): LiveData<BtlReferralResponse> = referralResult

    fun getPromoResult(): LiveData<PromoResponse> = promoResult

    fun getErrorResponse(): LiveData<BaseResponse> = errorResponse

    /**
     * Sends a BTL referral via the API.
     * Reads user credentials from PreferenceStore internally.
     */
    fun sendBtlReferral(mobileNumber: String) {
        val request = BtlReferralRequest().apply {
            number = mobileNumber
            _id = PreferenceStore.getUser()._id
            token_id = PreferenceStore.getUser().token_id
        }

        // The request is built before this check, so an offline call still reads the stored user,
        // but it sends nothing and leaves loading unchanged.
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return

        // Written through value, which LiveData allows only on the main thread, so both actions
        // must be started from there.
        loading.value = true

        repository.postBtlReferral(request, object : ResponseCallback<BtlReferralResponse> {
            override fun onSuccess(response: BtlReferralResponse) {
                loading.value = false
                referralResult.value = response
            }

            override fun onError(i: Int, reasonMsg: String) {
                loading.value = false
                // Each failure is wrapped in a new BaseResponse with the callback's code and
                // message; applyPromo reports its errors in the same shape.
                errorResponse.value = BaseResponse().apply {
                    code = i
                    message = reasonMsg
                }
            }
        })
    }

    /**
     * Applies a promo code.
     * Reads user credentials from PreferenceStore internally.
     */
    fun applyPromo(promo: String, service_code: String) {
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return

        loading.value = true

        // validatePromo takes the promo code, user id, token and service code as separate
        // arguments instead of a request object.
        repository.validatePromo(
            promo,
            PreferenceStore.getUser()._id,
            PreferenceStore.getUser().token_id,
            service_code,
            object : ResponseCallback<PromoResponse> {
                override fun onSuccess(response: PromoResponse) {
                    loading.value = false
                    promoResult.value = response
                }

                override fun onError(i: Int, reasonMsg: String) {
                    loading.value = false
                    errorResponse.value = BaseResponse().apply {
                        code = i
                        message = reasonMsg
                    }
                }
            }
        )
    }
}
