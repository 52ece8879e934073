package com.valsato.pk.reengageoffers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.repository.BaseRepositoryApi
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.raltelor.base.NetworkResponseError
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import resources.StringResourceManager

@HiltViewModel
class ReEngageOffersViewModel @Inject constructor(
    private val reengageOfferCustomerRepository: BaseRepositoryApi,
    private val stringResourceManager: StringResourceManager,
    private val dispatcherIO: CoroutineDispatcher,
    private val appPreferencesWrapper: AppPreferencesWrapper,
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see Loading until the first sendReengageCustomerOffer call
     * replaces it with Empty and then Success or Failure.
     */
    private val _offerStateFlow = MutableStateFlow<ResultWrapper<BaseResponse>>(ResultWrapper.Loading)
    var offerStateFlow : StateFlow<ResultWrapper<BaseResponse>> = this._offerStateFlow.asStateFlow()
    private val _loadingState = MutableStateFlow<Boolean>(false)
    var loadingStateFlow = this._loadingState.asStateFlow()

    fun isAppPreferenceEnabled(): Boolean {
        return appPreferencesWrapper.isReengageCustomer()
    }

    fun setAppPreferenceEnabled(value: Boolean) {
        appPreferencesWrapper.setReengageCustomer(value)
    }


    /**
     * Builds a map of request parameters required for API calls related to REENGAGE CUSTOMER scenarios.
     *
     * @param serviceCode The service code associated with the request (0 when null).
     * @param bookingId The booking ID to identify the specific trip (empty when null).
     * @param map The mutable map to which parameters will be added (defaults to an empty HashMap).
     * @return A HashMap containing the required parameters:
     *         - SERVICE_CODE: The code of the service
     *         - booking_id: The booking ID for the trip
     */
    fun buildRequestParams(
        serviceCode: Int?,
        bookingId: String?,
        map: HashMap<String, Any> = HashMap()
    ): HashMap<String, Any> {
        // Writes into the map that is passed in and returns that same instance, so existing
        // SERVICE_CODE or booking_id entries are overwritten. The default argument creates a fresh
        // HashMap on each call.
        map.apply {
            this["SERVICE_CODE"] = serviceCode ?: 0
            this["booking_id"] = bookingId ?: ""
        }
        return map
    }

    /**
     * Sends a request to re-engage a customer with an offer.
     * The repository is called on the IO dispatcher; the result is published to the offer state flow
     * and the loading state is reset afterwards.
     *
     * @param bookingId The booking ID passed to the repository.
     * @param customerId The customer ID passed to the repository.
     * @return The Job of the launched coroutine.
     */
    fun sendReengageCustomerOffer(bookingId: String?, customerId: String?): Job {
        // The repository call runs on dispatcherIO. StateFlow values can be set from that thread,
        // and the returned Job lets a caller join or cancel the request.
        return viewModelScope.launch(dispatcherIO) {
            try {
                // Empty is published before the call, so a Success or Failure left over from an
                // earlier request is not shown while this one is still running.
                _offerStateFlow.value = ResultWrapper.Empty
                when (val response = reengageOfferCustomerRepository.performAction(bookingId, customerId)) {
                    is ApiResult.ApiSuccess -> {
                        _offerStateFlow.value = ResultWrapper.Success()
                    }

                    // The repository interface is seen from Java, so a missing result is possible
                    // here; it counts as an API error.
                    null,
                    is ApiResult.ApiError -> {
                        _offerStateFlow.value =
                            ResultWrapper.Failure(
                                NetworkResponseError(
                                    message = stringResourceManager.getString(R.string.something_went_wrong)
                                )
                            )
                    }
                }
            } catch (exception: Exception) {
                // exception.message can be null, so this Failure may carry a null message. An
                // ApiError instead always gets the localized generic text.
                _offerStateFlow.value =
                    ResultWrapper.Failure(NetworkResponseError(message = exception.message))
            }
            // Runs after success, API error and caught exception alike, because the catch does not
            // rethrow. Only setLoading turns the flag on, so callers set it before calling this
            // method.
            _loadingState.value = false
        }
    }

    fun setLoading(state: Boolean){
        _loadingState.value = state
    }
}
