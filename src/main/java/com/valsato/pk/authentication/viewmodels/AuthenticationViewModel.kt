/*
 * Holds the state of phone-number sign-in: the phone number, the selected country, the
 * verification type and the remaining call and missed-call OTP counts. Requests go out through use
 * cases and repositories with callbacks defined here. The callbacks write results into LiveData or
 * a StateFlow, post verification responses on the EventBus and update the counters. A CSRF token
 * fetched with requestCsrfToken is what verifyPhoneNumber takes as its csrf argument, and
 * verifyOtp relies on a phoneNumber set earlier. Subclasses reach the mutable holders, while
 * observers get read-only views.
 */
package com.valsato.pk.authentication.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.response.CsrfTokenResponse
import com.valsato.pk.dal.dataclass.response.InternationalOtpResponse
import com.valsato.pk.dal.dataclass.response.authentication.AuthenticatorType
import com.valsato.pk.dal.dataclass.response.authentication.AuthenticatorTypesResponse
import com.valsato.pk.dal.datasource.repository.AuthRepository
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.models.data.CountriesListModel
import com.valsato.pk.models.response.LoginResponse
import com.valsato.pk.models.response.NumberVerificationResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.usecases.authentications.CsrfTokenUseCaseImpl
import com.valsato.pk.usecases.authentications.OtpLoginUseCaseImpl
import com.valsato.pk.usecases.authentications.OtpUseCaseImpl
import com.valsato.pk.utils.ValsatoUtils
import com.google.type.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.errors.ResponseCallback
import okhttp3.Headers
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.EventBus

open class AuthenticationViewModel : ViewModel() {
    val eventBus = EventBus.getDefault()
    /**
     * This is read from PreferenceStore once, at construction; verifyPhoneNumber updates both this
     * property and the store, while requestCsrfToken writes only to the store.
     */
    var phoneNumber: String = PreferenceStore.getPhoneNumber()
    var countryModel = CountriesListModel("PK", "Pakistan", "Pakistan", "+92")
    open var verificationType = "miscall"
    /**
     * It starts at Int.MAX_VALUE and changes only when a response carries a count; the callbacks
     * here and subclasses may set it.
     */
    var callOtpCounter: Int = 0x7fffffff
        protected set
    var misscallOtpCounter: Int = 0x7fffffff
        protected set
    /**
     * The cast fails with ClassCastException if ServiceLocator returns another type. The use cases
     * below read generalRepository and userRepository during construction, so these declarations
     * must stay above them.
     */
    protected val generalRepository = ServiceLocator.resolveHandler(GeneralRepository::class.java) as GeneralRepository
    protected val userRepository = UserRepository()
    protected val authenticatorTypesRepository = AuthRepository()
    private val authenticationUseCase: CsrfTokenUseCaseImpl = CsrfTokenUseCaseImpl(generalRepository)
    private val numberVerificationUseCase: OtpUseCaseImpl = OtpUseCaseImpl(generalRepository, userRepository)
    private val otpUseCase = OtpLoginUseCaseImpl(userRepository)
    protected val errorLiveData = MutableLiveData<String?>()
    protected val loginLiveData = MutableLiveData<LoginResponse?>()
    protected val numberVerificationLiveData = MutableLiveData<NumberVerificationResponse?>()
    protected val internationalOtpLiveData = MutableLiveData<InternationalOtpResponse?>()
    protected val csrfTokenLiveData = MutableLiveData<CsrfTokenResponse?>()
    protected val authenticatorTypesState = MutableStateFlow<AuthenticatorTypesResponse?>(null)

    val authenticatorTypesFlow: StateFlow<AuthenticatorTypesResponse?>
        get() = authenticatorTypesState.asStateFlow()

    val csrfTokenFlow: LiveData<CsrfTokenResponse?>
        get() = csrfTokenLiveData

    val errorFlow: LiveData<String?>
        get() = errorLiveData

    val internationalOtpFlow: LiveData<InternationalOtpResponse?>
        get() = internationalOtpLiveData

    val loginFlow: LiveData<LoginResponse?>
        get() = loginLiveData

    val numberVerificationFlow: LiveData<NumberVerificationResponse?>
        get() = numberVerificationLiveData

    /**
     * Open so a subclass can supply its own callback. A counter is overwritten only when the
     * response carries a value: a remaining_call_otp_counter of 2 sets callOtpCounter to 2, while
     * null keeps the previous count.
     */
    open val otpCallback = object : NoOpApiCallback() {
        override fun onNumberVerified(response: NumberVerificationResponse?) {
            numberVerificationLiveData.value = response
            eventBus.post(response)
            callOtpCounter = response?.remaining_call_otp_counter ?: callOtpCounter
            misscallOtpCounter = response?.remaining_misscall_otp_counter ?: misscallOtpCounter
        }

        override fun onRetry() {
            super.onRetry()
        }

        override fun onObject(response: Any?) {
            // The nullable type check also accepts null, so a null response still reaches
            // onNumberVerified and sets the verification LiveData to null.
            if (response is NumberVerificationResponse?)
                onNumberVerified(response)
        }

        override fun onLogin(model: LoginResponse?) {
            loginLiveData.value = model
        }

        override fun onError(message: String?) {
            errorLiveData.value = message
        }
    }

    protected val internationalOtpCallback = object : ResponseCallback<InternationalOtpResponse> {
        // An error response that is itself an InternationalOtpResponse is handled like a success,
        // so its counters and message still reach observers; other error types are ignored.
        override fun onBaseResponse(errorResponse: BaseResponse) {
            if (errorResponse is InternationalOtpResponse)
                onObject(errorResponse)
        }

        override fun onObject(response: InternationalOtpResponse) {
            internationalOtpLiveData.value = response
            eventBus.post(response)
            callOtpCounter = response.remaining_call_otp_counter ?: callOtpCounter
            misscallOtpCounter = response.remaining_misscall_otp_counter ?: misscallOtpCounter
        }

        override fun onReason(statusCode: Int, reasonMsg: String) {
            errorLiveData.value = reasonMsg
        }

        override fun onHeaders(headers: Headers) {
            // The stored token is replaced only when the header is present and passes
            // StringUtils.isNotBlank; otherwise the previous token stays.
            if (headers.size > 0 && headers["x-csrf-token"] != null &&
                StringUtils.isNotBlank(headers["x-csrf-token"])
            ) {
                PreferenceStore.setCsrfToken(headers["x-csrf-token"])
            }
        }
    }

    protected val csrfCallback = object : ResponseCallback<CsrfTokenResponse> {
        override fun onObject(response: CsrfTokenResponse) {
            csrfTokenLiveData.value = response
        }
    }

    /**
     * Matching is by equality against the exposed LiveData objects, which are the holders
     * themselves, so a caller passes errorFlow, for example, to reset it. Passing loginFlow,
     * authenticatorTypesFlow or any other value changes nothing.
     */
    open fun clearLiveDataFor(data: Any) {
        when (data) {
            csrfTokenFlow -> csrfTokenLiveData.value = null
            numberVerificationFlow -> numberVerificationLiveData.value = null
            internationalOtpFlow -> internationalOtpLiveData.value = null
            errorFlow -> errorLiveData.value = null
        }
    }

    /**
     * The comparison is exact and case-sensitive, so any code other than "PK" counts as
     * non-Pakistan.
     */
    fun isNonPakistanCountry(): Boolean = countryModel.countryCode != "PK"

    fun isMissCallError(statusCode: Int): Boolean =
        statusCode == 1106

    /**
     * The OTP is sent with the stored phoneNumber, so verifyPhoneNumber or a subclass must have
     * set it first.
     */
    fun verifyOtp(otpCode: String, isResend: Boolean) {
        otpUseCase.loginWithOtp(otpCode, phoneNumber, otpCallback, isResend)
    }

    fun verifyPhoneNumber(csrf: String, type: String, phone: String, isOld: Boolean) {
        phoneNumber = phone
        verificationType = type
        PreferenceStore.setPhoneNumber(phoneNumber)
        val latLngStr = ValsatoUtils.getCurrentLocation()
        // Location is stored as "latitude,longitude"
        val latLangArray = latLngStr.split(",")
        val countryCode = countryModel.countryCode
        // Location text "31.5,74.3" gives latitude 31.5 and longitude 74.3; text without a comma,
        // or with non-numeric parts, throws before any request is made, although the phone and
        // type are already saved.
        val location = LatLng.newBuilder()
            .setLatitude(latLangArray[0].toDouble())
            .setLongitude(latLangArray[1].toDouble())
            .build()
        // Both callbacks are passed, so the result may arrive through either one, and both update
        // the counters.
        numberVerificationUseCase.requestOtp(
            csrf, verificationType, phone, countryCode,
            isOld, location, internationalOtpCallback, otpCallback
        )
    }

    fun clearStoredSession() {
        // This acts only when the stored city tag is blank, and then asks ValsatoUtils to fetch
        // places if they are stale; it does not itself remove any stored value.
        if (StringUtils.isBlank(PreferenceStore.getLastOneSignalCityTag())) {
            ValsatoUtils.fetchPlacesIfStale()
        }
    }

    /**
     * Joins code, subcode and message, each followed by an underscore: code 400, subcode 12 and
     * message "Bad" give "400_12_Bad_". A null field appears as the text null, and any other
     * response type gives an empty string.
     */
    fun buildErrorKey(response: Any?): String {
        val strBuilder = StringBuilder()
        when (response) {
            is NumberVerificationResponse -> {
                strBuilder.append("${response.code}_")
                strBuilder.append("${response.subcode}_")
                strBuilder.append("${response.message}_")
            }
            is InternationalOtpResponse -> {
                strBuilder.append("${response.code}_")
                strBuilder.append("${response.subcode}_")
                strBuilder.append("${response.message}_")
            }
            is LoginResponse -> {
                strBuilder.append("${response.code}_")
                strBuilder.append("${response.subcode}_")
                strBuilder.append("${response.message}_")
            }
        }
        return strBuilder.toString()
    }

    /**
     * The result lands only in authenticatorTypesState, which getAuthenticatorType reads, so
     * calling that before the response arrives yields its fallback.
     */
    fun fetchAuthenticatorTypes(latitude: Double, longitude: Double) {
        authenticatorTypesRepository.fetchAuthenticatorTypes(
            latitude,
            longitude,
            object : ResponseCallback<AuthenticatorTypesResponse> {
                override fun onObject(response: AuthenticatorTypesResponse) {
                    authenticatorTypesState.value = response
                }
            }
        )
    }

    fun requestCsrfToken(phone: String, countryCode: String,
                         callback: ResponseCallback<CsrfTokenResponse>) {
        // Only the stored preference is updated; the phoneNumber property keeps its value.
        PreferenceStore.setPhoneNumber(phone)
        authenticationUseCase.requestCsrfToken(phone, countryCode, callback)
    }

    fun getErrorMessage(response: Any): String {
        // The specific types are checked before the BaseResponse branch, so any of them that is
        // also a BaseResponse keeps its localized text. The localized message falls back to
        // message and then to an empty string, and the trailing elvis covers a null BaseResponse
        // message.
        return when (response) {
            is NumberVerificationResponse -> (if (ValsatoUtils.isEnglishLanguage())
                response.message_en else response.message_ur) ?: response.message ?: ""
            is InternationalOtpResponse -> (if (ValsatoUtils.isEnglishLanguage())
                response.message_en else response.message_ur) ?: response.message ?: ""
            is BaseResponse -> response.message
            else -> ""
        } ?: ""
    }

    /**
     * Types are sorted by order, MISS_CALL is skipped and the first remaining name is lowercased:
     * orders MISS_CALL 1, CALL 2 and SMS 3 give "call". With no stored response, or no type other
     * than MISS_CALL, the result is uppercase "SMS".
     */
    fun getAuthenticatorType(): String =
        authenticatorTypesFlow.value?.authenticatorTypes
            ?.sortedWith(AuthenticatorTypeOrderComparator())
            ?.find { it.name != "MISS_CALL" }
            ?.name?.lowercase() ?: "SMS"

    /**
     * compareValues places a null order before any number, so types without an order sort first.
     */
    class AuthenticatorTypeOrderComparator : Comparator<AuthenticatorType> {
        override fun compare(o1: AuthenticatorType?, o2: AuthenticatorType?) =
            compareValues(o1?.order, o2?.order)
    }
}
