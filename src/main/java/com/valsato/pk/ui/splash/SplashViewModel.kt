/*
 * Drives the splash screen: it exposes a navigation state and loads the common-services
 * configuration at most once per view model. getCommonServices starts a job on the IO dispatcher
 * that suspends until the repository callback reports back. On success it stores the services map
 * and sets the endpoint URL. It then starts separate viewModelScope jobs for passenger settings,
 * push-token registration and launch bookkeeping. Each failure callback clears the stored
 * service-map base URL and resumes without marking the load done, so a later call tries again.
 * getPassengerRunningTrip turns the repository result into a TripStatusResponse for the caller.
 */
package com.valsato.pk.ui.splash

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valsato.pk.constants.ApiEndpoints
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.BaseResponseError
import com.valsato.pk.dal.dataclass.response.CommonServicesResponse
import com.valsato.pk.dal.dataclass.response.PassengerSettingsResponse
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.dal.utils.ApiResult
import com.valsato.pk.repositories.user.UserCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository
import com.valsato.pk.screens.helpers.AdvertisingIdTask
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.ValsatoUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import network.errors.ResponseCallback
import org.apache.commons.lang.StringUtils
import javax.inject.Inject
import kotlin.coroutines.resume

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val appPreferences: AppPreferencesWrapper,
    private val userRepository: UserRepository,
    private val generalRepository: GeneralRepository,
    private val homeRepository: HomeRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Holds the pending common-services request so a repeated call can cancel it before starting
     * another.
     */
    var job: Job? = null
    /**
     * Set only in the success callback; once true, getCommonServices returns at once, so a failed
     * load leaves it false and allows a retry.
     */
    var commonServicesLoaded = false

    /** What the splash screen does next; it proceeds once the view model is ready. */
    sealed class AppNavigationState {
        object Loading : AppNavigationState()
        object ProceedFromSplash : AppNavigationState()
    }

    private val _navigationState = MutableStateFlow<AppNavigationState>(AppNavigationState.Loading)
    val navigationState: StateFlow<AppNavigationState> = _navigationState

    init {
        // Nothing is awaited before this flip, so observers see Loading only until this coroutine
        // first runs.
        viewModelScope.launch { _navigationState.value = AppNavigationState.ProceedFromSplash }
    }

    fun saveFlag(isVisible: Boolean) {
        appPreferences.setHomeBottomSheetVisible(isVisible)
    }

    /**
     * Runs off the main thread: it marks that the app came from the splash and refreshes cached
     * places if they are stale.
     */
    private fun logMPAppLaunchEvent() = viewModelScope.launch(ioDispatcher) {
        PreferenceStore.setFromSplash(true)
        ValsatoUtils.fetchPlacesIfStale()
    }

    /**
     * Fetches the profile, then requests passenger settings only for a stored user whose id and
     * token are both non-blank, caching the settings when that call succeeds.
     */
    private fun requestSetting(callback: UserCallback) = viewModelScope.launch(ioDispatcher) {
        userRepository.getProfile(callback)
        // run getPassengerSettings API if user is signed in
        PreferenceStore.getUser()?.let {
            if (it._id.isNullOrBlank() || it.token_id.isNullOrBlank())
                return@let
            else GeneralRepository.getInstance().getPassengerSettings(
                it._id,
                it.token_id,
                object : ResponseCallback<PassengerSettingsResponse> {
                    override fun onSuccess(response: PassengerSettingsResponse) {
                        PreferenceStore.setPassengerSettings(response)
                    }
                })
        }
    }

    /**
     * Sends the app version with a push-provider label only when the token refresh returns true,
     * using "google" if Google services are available and "huawei" otherwise.
     */
    private fun updateRegID(
        context: Context,
        isGoogleServicesAvailable: Boolean,
        callback: UserCallback
    ) = viewModelScope.launch(ioDispatcher) {
        val regId = ValsatoUtils.refreshPushToken(context)
        if (regId) {
            userRepository.updateAppVersion(
                callback,
                if (isGoogleServicesAvailable) "google" else "huawei"
            )
        }
    }

    fun getCommonServices(
        context: Context,
        isGoogleServicesAvailable: Boolean,
        mCallBack: UserCallback,
        onSuccess: () -> Unit,
    ) {
        if (commonServicesLoaded) {
            return
        }
        // Cancelling the job also cancels the suspended continuation, so a late success from the
        // old request fails the isActive check and is dropped.
        if (job?.isActive == true) {
            job?.cancel()
        }
        // suspendCancellableCoroutine keeps this job active until a callback resumes it, so
        // job?.isActive means a request is still outstanding.
        job = viewModelScope.launch(ioDispatcher) {
            // wait until the common services request reports back
            suspendCancellableCoroutine<Unit> { continuation ->
                generalRepository.getCommonServices(object :
                    ResponseCallback<CommonServicesResponse> {
                    override fun onSuccess(response: CommonServicesResponse) {
                        // A reply for a request whose job was cancelled is ignored.
                        if (!continuation.isActive) return
                        commonServicesLoaded = true
                        PreferenceStore.saveServicesMap(response.data)
                        // Read back from the map saved on the line above, so it must come after
                        // saveServicesMap.
                        ApiEndpoints.talosUrl = PreferenceStore.getStringByKey("TALOS_URL")
                        // Passenger settings are requested only when none are cached yet.
                        if (PreferenceStore.getPassengerSettings().settings == null) {
                            requestSetting(mCallBack)
                        }
                        updateRegID(context, isGoogleServicesAvailable, mCallBack)
                        PreferenceStore.resetSelectedVehicleIndex()
                        PreferenceStore.setFromPromoActivity(false)
                        if (StringUtils.isNotBlank(
                                PreferenceStore.getGoogleAdId()
                            ) && !PreferenceStore.isLoggedIn()
                        ) {
                            AdvertisingIdTask().execute()
                        }
                        logMPAppLaunchEvent()
                        // The comparison ignores case; for example, a stored "1.2" against a
                        // current "1.3" clears the saved settings version to an empty string.
                        if (!(PreferenceStore.getSettingsVersionWhenCalled()
                                .equals(ValsatoUtils.getVersionName(), ignoreCase = true))
                        ) {
                            PreferenceStore.setSettingsVersion("")
                        }
                        // The caller's onSuccess runs inside the callback, before the job resumes
                        // and finishes.
                        onSuccess()
                        continuation.resume(Unit)
                    }

                    // Unlike onSuccess, this path leaves commonServicesLoaded false; it clears the
                    // base URL and resumes so the job ends.
                    override fun onBaseResponse(errorResponse: BaseResponse) {
                        super.onBaseResponse(errorResponse)
                        PreferenceStore.saveString(
                            "SERVICE_MAP_BASE_URL", ""
                        )
                        continuation.resume(Unit)
                    }

                    override fun onApiError(error: BaseResponseError?, reasonMsg: String) {
                        super.onApiError(error, reasonMsg)
                        PreferenceStore.saveString(
                            "SERVICE_MAP_BASE_URL", ""
                        )
                        continuation.resume(Unit)
                    }

                    override fun onReason(code: Int, reasonMsg: String) {
                        super.onReason(code, reasonMsg)
                        PreferenceStore.saveString(
                            "SERVICE_MAP_BASE_URL", ""
                        )
                        continuation.resume(Unit)
                    }

                })
            }
        }
    }

    fun getPassengerRunningTrip(onResult: (TripStatusResponse) -> Unit) =
        viewModelScope.launch(ioDispatcher) {
            val result = homeRepository.getPassengerRunningTrip()
            when (result) {
                is ApiResult.ApiSuccess -> {
                    onResult(result.body!!)
                }

                is ApiResult.ApiError -> {
                    // Errors become a fresh response: a null code becomes 0 and a null message
                    // becomes an empty string, so onResult gets a response in both branches.
                    val response = TripStatusResponse()
                    response.code = result.code ?: 0
                    response.message = result.message ?: ""
                    onResult(response)
                }
            }
        }

}
