/*
 * Runs the phone-number login screen. The user types, picks or is offered a number, and the screen
 * validates it for the selected country. A remembered account is logged in again by its device ID;
 * otherwise an OTP is requested, and that OTP can be confirmed by reading an incoming call from
 * the call log. Input flows from the binding into LoginViewModel and GeneralRepository calls.
 * Results come back through LiveData observers and EventBus @Subscribe handlers, which open the
 * verification, registration or failure screens. The Handler timeout, the call log ContentObserver
 * and requestTime share the missed-call state, and location events choose the default country and
 * decide between the previous-users dialog and the phone hint picker.
 */
package com.valsato.pk.authentication.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CallLog
import android.util.Log
import android.view.View
import android.widget.CompoundButton

import androidx.core.app.ActivityCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import accounts.AccountHelper
import analytics.AnalyticsManager
import analytics.EventTracker
import network.errors.ResponseCallback
import app.factory.ViewModelFactory
import extensions.JsonUtils
import app.datasource.local.PrefMgr

import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.authentication.PreviousUser
import com.valsato.pk.authentication.ValsatoAccountManager
import com.valsato.pk.authentication.viewmodels.LoginViewModel
import com.valsato.pk.authentication.fragments.AuthFragment
import com.valsato.pk.dal.dataclass.ResponseState
import com.valsato.pk.dal.dataclass.response.CsrfTokenResponse
import com.valsato.pk.dal.dataclass.response.InternationalOtpResponse
import com.valsato.pk.dal.datasource.repository.GeneralRepository
import com.valsato.pk.databinding.LoginRevampBinding
import com.valsato.pk.extensions.getDisplayPhone
import com.valsato.pk.models.data.CountriesListModel
import com.valsato.pk.models.data.LocationPermissionDenied
import com.valsato.pk.models.response.LoginResponse
import com.valsato.pk.models.response.NumberVerificationResponse
import com.valsato.pk.repositories.places.PlacesCallback
import com.valsato.pk.repositories.places.PlacesCallbackAdapter
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.FontHelper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.dialogs.AppDialogs
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.screens.helpers.widgets.DigitTransformationMethod
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CallEventType
import com.valsato.pk.utils.CallLogObserver
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.CryptoUtil
import com.valsato.pk.utils.LocationHelper
import com.valsato.pk.utils.LocationTracker
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.utils.PlayServicesUtil
import com.valsato.pk.utils.findFragmentByTag
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Headers
import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

/**
 * onCreate binds the layout and wires observers and listeners once. onStart and onStop start and
 * stop the LocationTracker, and onResume rechecks GPS. onPostResume reloads stored previous users,
 * so the dialog-or-hint decision can run again each time the screen comes back.
 */
class LoginActivity : BaseActivity() {
    /**
     * Stored previous accounts, addressed by account name; entries are removed when a relogin
     * returns 404 or 900 and when the selected previous user is stored.
     */
    private val previousUserStore = AccountHelper<PreviousUser>("com.valsato.pk", "com.valsato.pk")
    internal lateinit var binding: LoginRevampBinding
    /**
     * Null until a country comes from location, from a permission denial or from the picker;
     * validation is skipped while it is null, and startCallVerification dereferences it with !!.
     */
    internal var selectedCountry: CountriesListModel? = null
    /**
     * Set once the user picks a country in the picker; after that, country codes reported from
     * location no longer replace the choice.
     */
    private var countryPicked : Boolean = false
    /**
     * A new client is built on every requestHintPicker call.
     */
    var googleApiClient: GoogleApiClient? = null
    private val helper = ScreenNavigator.getInstance()
    /**
     * Stays true until refreshPreviousUsers finds no stored users; while true, location and
     * LiveData updates may show the previous-users dialog instead of the phone hint.
     */
    var firstLoad = true
    /**
     * Three states: true means the hint may still be offered, null means the picker has been
     * launched, and false means it was answered or skipped; only true lets requestPhoneHint open
     * the picker.
     */
    private var hintPending : Boolean? = true
    /**
     * Starts as whether a location is already known; onEvent(Location) runs its dialog-or-hint
     * decision only while this is false, so at most once.
     */
    private var locationChecked = ValsatoUtils.hasLocation()
    companion object {
        private const val hintFailedTag = "HintFailed"
        // Identifies the hint picker result in onActivityResult.
        private const val hintRequestCode = 10101

        // Request code for the location and call log permissions
        private const val permissionRequestCode = 200
    }

    /**
     * Built on first use with placesRepository as its callback, so location updates can report a
     * country code back to this screen.
     */
    private val lazyPlacesHelper by lazy { createPlacesHelper() }

    internal val phoneUtil by lazy { createPhoneUtil() }
    /**
     * First touched in onCreate by savePreviousUsers, so the view model exists before
     * observeViewModel subscribes.
     */
    private val viewModel by lazy { createViewModel() }
    private val phoneStateHelper by lazy { createPhoneStateHelper() }
    /**
     * Stays "" unless the launching intent carries a path for the deals host; it is passed on to
     * every screen opened after login or verification.
     */
    private var appLinkPath: String? = ""
    /**
     * Overwritten from the input field when the call flow starts and when a verification call
     * arrives; requestCallOtp and onUserSelected use local variables of the same name instead.
     */
    private var phoneNumber = ""
    /**
     * Last four digits of the verifying caller's number, sent as the OTP to verifyOtp and included
     * in every call event. An empty value means no call has been accepted yet, which
     * handleVerificationSuccess checks.
     */
    private var lastFourDigits = ""
    /**
     * Last number reported by the observer; comparing against it keeps repeated reports of the
     * same number from logging received or interrupted events twice.
     */
    private var callerNumber = ""
    /**
     * Bound to the looper of the thread constructing the activity, which is the main thread, so
     * timeoutRunnable runs on the UI thread.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Read from settings on the first startCallTimeout only; later changes to the setting are not
     * picked up by this activity.
     */
    private val lazyTimeoutMs by lazy { getMissCallScreenTimeout() }

    /**
     * The asset JSON is parsed once, on the first selectCountry.
     */
    private val lazyCountriesList by lazy { loadCountries() }

    /**
     * Only startCallTimeout posts this; it is removed by cancelCallTimeout, resetCallState,
     * onDestroy and onCreate.
     */
    val timeoutRunnable: Runnable = Runnable {
        onCallTimeout()
    }

    /**
     * Each call log change reports a phone number. A number is accepted as the verification call
     * when its masked form has at least four characters; otherwise it counts as an interrupted
     * call.
     */
    private val callLogObserver = CallLogObserver(this, object : CallLogObserver.CallLogListener {
        override fun onNumberReceived(phoneNumber: String) {
            if (!callerNumber.equals(phoneNumber, true)) {
                logCallEvent("CALL_RECEIVED", CallEventType.CALL_RECEIVED)
            }
            if (CommonUtils.maskPhoneNumber(phoneNumber).length >= 4) {
                callerNumber = phoneNumber
                // Cancels the timeout, detaches this observer and zeroes requestTime before
                // verifying, so later call log changes cannot start a second verifyOtp.
                resetCallState()
                // For example, a caller "03001234567" gives the code "4567".
                lastFourDigits = phoneNumber.substring(phoneNumber.length - 4)
                // Converts the typed number to the Pakistan login form (empty if it cannot be
                // converted); the original is kept in the field.
                this@LoginActivity.phoneNumber = ValsatoUtils.toPakistanNumberOrEmpty(binding.phoneNumberField.text.toString().trim())
                logCallEventWithParams("CALL_FROM_VALSATO", CallEventType.CALL_FROM_VALSATO, hashMapOf<String, Any>("missed_call_phone_number" to phoneNumber))
                logCallEvent("CALL_VERIFY_OTP", CallEventType.CALL_VERIFY_OTP)
                // requestTime is already zero here, so when this timeout fires it only re-runs the
                // call log check and its unavailable-log event; it neither re-triggers the
                // observer nor fails the call.
                startCallTimeout()
                ValsatoAccountManager().findPreviousUser(this@LoginActivity, phoneNumber)
                // Sends the four digits as the OTP; the outcome arrives through loginFlow in
                // handleLoginResponse.
                viewModel.verifyOtp(lastFourDigits, PlayServicesUtil.isServiceDisabled(this@LoginActivity))
            } else {
                if (!callerNumber.equals(phoneNumber, true)) {
                    logCallEvent("CALL_INTERRUPTED", CallEventType.CALL_INTERRUPTED)
                }
            }
            // Stored even for rejected numbers, so a repeat report of the same number is not
            // logged as another interruption.
            callerNumber = phoneNumber
        }
    })

    /**
     * Starts as "call"; requestCallOtp sets it to "miscall", the view model's authenticator type
     * or "SMS". It goes to verifyPhoneNumber and into every call event's parameters.
     */
    private var callType = "call"

    /**
     * Asks for location and call log permissions together; onRequestPermissionsResult then starts
     * the call flow. Below API level 23 no request is made.
     */
    private fun requestCallPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CALL_LOG), permissionRequestCode)
        }
    }

    /**
     * Fills in the stored user's display phone when it is non-blank, otherwise clears the field,
     * then puts the cursor at the end.
     */
    private fun prefillPhoneNumber() {
        val user = PreferenceStore.getUser()
        if (user != null && StringUtils.isNotBlank(user.getDisplayPhone()))
            binding.phoneNumberField.setText(user.getDisplayPhone())
        else binding.phoneNumberField.setText("")
        binding.phoneNumberField.setSelection(binding.phoneNumberField.text!!.length)
    }

    /**
     * Opens the Credentials API hint picker for phone numbers, with a cancel button and no
     * add-account button. The choice comes back to onActivityResult under hintRequestCode; if
     * launching throws, it is only logged and hintPending stays null.
     */
    fun requestHintPicker() {
        googleApiClient = GoogleApiClient.Builder(this).addApi(Auth.CREDENTIALS_API).build()
        val configBuilder = CredentialPickerConfig.Builder()
        configBuilder.setShowAddAccountButton(false)
        configBuilder.setShowCancelButton(true)
        val hintConfig = configBuilder.build()
        val intentBuilder = HintRequest.Builder()
        intentBuilder.setHintPickerConfig(hintConfig)
        intentBuilder.setPhoneNumberIdentifierSupported(true)
        val hintRequest = intentBuilder.build()
        val intent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient!!, hintRequest)
        try {
            startIntentSenderForResult(intent.intentSender, hintRequestCode, null, 0, 0, 0)
        } catch (e: Exception) {
            Log.e(hintFailedTag, getString(R.string.hint_picker_failed_msg), e)
        }
    }

    /**
     * Dismisses the previous-users dialog first, and returns if the app version is outdated, since
     * that check has shown the update dialog. A user with a device ID gets a relogin request.
     * Without a user or a device ID, the call log permission check and the OTP flow start.
     */
    private fun loginWithPreviousUser(phone: String, previousUser: PreviousUser?) {
        dismissAuthFragment()
        if (isAppVersionOutdated()) {
            return
        }
        if (previousUser != null) {
            val deviceID = previousUser.deviceID
            if (deviceID != null) {
                // Codes 404 and 900 remove the stored account and close the dialog. The relogin
                // state is also observed in handleCallState, where an error falls back to the OTP
                // flow.
                viewModel.requestRelogin(phone, deviceID) { code: Int ->
                    if (code == 404 || code == 900) {
                        if (previousUser != null) {
                            previousUserStore.removeAccount(this, previousUser.name)
                        }
                        dismissAuthFragment()
                    }
                }
                return
            }
        }
        checkCallLogPermissionAndStart()
    }

    /**
     * Opens the terms link from settings when settings, their inner settings and a non-blank terms
     * value are all present; otherwise it opens the fixed policy page.
     */
    private fun onPrivacyClicked(view: View) {
        ValsatoUtils.openLinkInChrome(this, if (PreferenceStore.getSettingsData() != null && PreferenceStore.getSettingsData()?.settings != null && StringUtils.isNotBlank(PreferenceStore.getSettingsData()?.settings?.terms)) PreferenceStore.getSettingsData()?.settings?.terms else "https://rides.example/privacy-policy/")
    }

    /**
     * Both the flag and the arrow handlers just run the passed function, which setupListeners sets
     * to onCallRetry.
     */
    private fun onCountryCodeClicked(function: () -> Unit, view: View) {
        function()
    }

    private fun onFlagClicked(function: () -> Unit, view: View) {
        function()
    }

    /**
     * Reads the "appLinkPath" extra and keeps it only when it contains the deals host; any other
     * path leaves appLinkPath as "".
     */
    private fun readAppLinkPath() {
        intent?.let {
            if (it.hasExtra("appLinkPath")) {
                val path = it.getStringExtra("appLinkPath")
                // Only deals links (the host the splash hands on) are kept and passed on after login.
                if (StringUtils.contains(path, "deals.example")) {
                    appLinkPath = path
                }
            }
        }
    }

    /**
     * Builds the login id from the field. For a non-Pakistan country it is the phone code without
     * its plus sign followed by the trimmed input; for Pakistan, formatPhoneForLogin formats the
     * input. A loading dialog is then shown and a matching stored user is looked up.
     */
    private fun onSubmitClicked(view: View) {
        binding.phoneNumberField.clearFocus()
        val code = viewModel.countryModel.phoneCode
        val text = binding.phoneNumberField.text.toString()
        val user = when {
            viewModel.isNonPakistanCountry() -> ValsatoUtils.removePlusSign(code) + text.trim()
            else -> ValsatoUtils.formatPhoneForLogin(text)
        }
        DialogManager.INSTANCE.showLoadingDialog(this)
        // A lookup that throws is treated as no previous user, which sends the login down the OTP
        // path.
        val previousUser = runCatching { ValsatoAccountManager().findPreviousUser(this, user) }.getOrNull()
        loginWithPreviousUser(user, previousUser)
    }

    /**
     * Runs on every text change and checkbox change. The button is enabled only when
     * libphonenumber accepts the number as valid for the region and the checkbox is checked.
     */
    private fun onPhoneNumberValidated(button: CompoundButton, isChecked: Boolean) {
        selectedCountry?.countryCode?.let { countryCode ->
            try {
                // The number is parsed against the selected country's region. A parse failure
                // disables the button, and an unselected country leaves its state as it was.
                val number = phoneUtil.parse(binding.phoneNumberField.text.toString(), countryCode)
                setSubmitEnabled(phoneUtil.isValidNumber(number) && isChecked)
            } catch (e: Throwable) {
                e.printStackTrace()
                setSubmitEnabled(false)
            }
        }
    }

    internal fun setSubmitEnabled(enabled: Boolean) {
        binding.loginButton.isEnabled = enabled
    }

    /**
     * Opens the country picker only for a non-Pakistan country or after location permission was
     * denied; otherwise tapping the flag or arrow does nothing. onActivityResult reads a picked
     * country under request code 1000.
     */
    private fun onCallRetry() {
        if (viewModel.isNonPakistanCountry() || permissionDenied) {
            ScreenNavigator.getInstance().openSelectCountry(this)
        }
    }

    /**
     * Revalidates after every text change and every checkbox change, and routes the flag and arrow
     * taps through onCallRetry.
     */
    fun setupListeners() {
        binding.phoneNumberField.doAfterTextChanged {
            onPhoneNumberValidated(binding.privacyPolicyCheckBox, binding.privacyPolicyCheckBox.isChecked)
        }
        binding.loginButton.setOnClickListener { onSubmitClicked(it) }
        val method = { onCallRetry() }
        binding.countryImage.setOnClickListener { onFlagClicked(method, it) }
        binding.downArrowIcon.setOnClickListener { onCountryCodeClicked(method, it) }
        binding.privacyPolicyView.setOnClickListener { onPrivacyClicked(it) }
        binding.privacyPolicyCheckBox.setOnCheckedChangeListener { buttonView, isChecked -> onPhoneNumberValidated(buttonView, isChecked) }
    }

    /**
     * Epoch milliseconds at which a missed-call OTP was requested; 0 means no call is awaited.
     * checkMissedCall searches from it, and onCallTimeout and onConnectivityChanged branch on
     * whether it is non-zero.
     */
    private var requestTime: Long = 0L
    /**
     * Binding comes before observeViewModel and setupListeners because both touch it. The button
     * starts disabled, and because prefillPhoneNumber runs before setupListeners, the prefilled
     * number is not validated until the next edit or checkbox change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_revamp)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        viewModel.savePreviousUsers()
        // Clears any timeout still queued on this handler before the screen starts.
        handler.removeCallbacks(timeoutRunnable)
        binding.loginButton.isEnabled = false
        observeViewModel()
        binding.phoneNumberField.transformationMethod = DigitTransformationMethod()
        prefillPhoneNumber()
        setupListeners()
        logCallEvent("OPEN", CallEventType.CALL_SCREEN_OPEN)
        // A null stored language throws here; an empty one is replaced by "en".
        val language = PreferenceStore.getSelectedLanguage()!!
        if (language.isEmpty()) {
            PreferenceStore.setSelectedLanguage("en")
        }
        readAppLinkPath()
        // Stored coordinates are pushed to the places helper only when both are non-zero, which
        // can lead to onCountryCode choosing the country.
        if (PreferenceStore.getLatitude() != 0.0 && PreferenceStore.getLongitude() != 0.0)
            getPlacesHelper().updateLocation(PreferenceStore.getLatitude(), PreferenceStore.getLongitude())
        // The checkbox is shown only when isHmsOnlyAvailable is true. Its checked state defaults
        // to isGmsAvailable, and the login button still needs it checked even while it is hidden.
        binding.privacyPolicyCheckBox.visibility = if (!PlayServicesUtil.isHmsOnlyAvailable(PassengerApp.getAppContext())) View.GONE else View.VISIBLE
        binding.privacyPolicyCheckBox.isChecked = PlayServicesUtil.isGmsAvailable(PassengerApp.getAppContext())
    }


    /**
     * Stops the pending timeout and detaches the call log observer so neither can fire into a
     * destroyed activity, then closes any open dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCallTimeout()
        unregisterCallObserver()
        DialogManager.INSTANCE.dismissCurrentDialog()
    }

    @Subscribe
    fun onEvent(location: Location?) {
        if (location != null) {
            getPlacesHelper().updateLocation(location.latitude, location.longitude)
            val value = viewModel.getPreviousUsers().value
            if (!locationChecked) {
                locationChecked = true
                if (hintPending == true && !firstLoad) {
                    requestPhoneHint(!value.isNullOrEmpty())
                } else if (firstLoad && !isPreviousUserDialogVisible()) {
                    if (value != null)
                        showPreviousUsersIfNeeded(value)
                }
            }
        }
    }

    /**
     * Reloads previous users after each resume; refreshPreviousUsers limits this to the first load
     * with location permission.
     */
    override fun onPostResume() {
        super.onPostResume()
        refreshPreviousUsers()
    }

    /**
     * Any result for permissionRequestCode starts the call flow, whether or not permission was
     * granted. startCallFlow and requestCallOtp then pick their behaviour from whether the call
     * log permission is held.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            permissionRequestCode -> {
                startCallFlow()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from location settings rechecks GPS.
        checkLocationAndPermissions()
    }

    override fun onStart() {
        super.onStart()
        startPhoneStateHelper()
        // Logged only when miss-call verification is available, as every call event is.
        logCallEvent("APP_FOREGROUND", CallEventType.CALL_SCREEN_APP_FOREGROUND)
        AnalyticsManager.logEvent(this, "an_customer_phone", null)
    }

    override fun onStop() {
        super.onStop()
        stopPhoneStateHelper()
        // Reports the current requestTime, which is 0 unless a call was being awaited.
        logCallEventWithParams("APP_BACKGROUND", CallEventType.CALL_SCREEN_APP_BACKGROUND, hashMapOf<String, Any>("request_time" to requestTime))
    }

    /**
     * Once set true it is never reset. It forces Pakistan as the country and lets onCallRetry open
     * the country picker.
     */
    var permissionDenied = false
    @Subscribe
    fun onEvent(permessionDenied: LocationPermissionDenied) {
        if(permessionDenied.isPermissionDenied) {
            this.permissionDenied = permessionDenied.isPermissionDenied
            selectCountry("PK")
        }
    }

    @Subscribe
    fun onEvent(response: NumberVerificationResponse?) {
        response?.let {
            if (response.isSuccess) {
                handleVerificationSuccess(response)
            } else {
                handleVerificationError(response)
            }
            viewModel.clearLiveDataFor(viewModel.numberVerificationFlow)
        }
    }

    @Subscribe
    fun onEvent(response: InternationalOtpResponse?) {
        response?.let {
            if (response.isSuccess) {
                handleVerificationSuccess(response)
            } else {
                handleVerificationError(response)
            }
            viewModel.clearLiveDataFor(viewModel.internationalOtpFlow)
        }
    }

    /**
     * Closes the previous-users dialog fragment if it is attached under its class-name tag.
     */
    internal fun dismissAuthFragment() {
        val frag = findFragmentByTag(AuthFragment::class.java.name)
        if (frag is AuthFragment) {
            frag.dismiss()
        }
    }

    /**
     * False when the fragment is not attached or not visible.
     */
    private fun isPreviousUserDialogVisible(): Boolean {
        val frag = findFragmentByTag(AuthFragment::class.java.name) as AuthFragment?
        return frag?.isVisible ?: false
    }

    /**
     * Remote settings toggle; one of three conditions checked in isCallLogSupportedAndEnabled.
     */
    private fun isMissCallEnabled(): Boolean {
        return CommonUtils.getSettings().missCallToggle
    }

    /**
     * Requires internet and a selected country. It saves the full number with the country code,
     * then requests an international OTP. The request carries the AES-encrypted code, the
     * "miscall" type, and the stored coordinates as strings.
     */
    private fun startCallVerification(code: String) {
        if (ValsatoUtils.isInternetAvailable(this@LoginActivity, true)) {
            ValsatoUtils.hideKeyboardFor(this@LoginActivity, binding.phoneNumberField)
            PreferenceStore.setPhoneNumber(ValsatoUtils.removePlusSign(selectedCountry!!.phoneCode) + binding.phoneNumberField.text)
            val type = when (PlayServicesUtil.isServiceDisabled(this@LoginActivity)) {
                true -> "google"
                else -> "huawei"
            }
            GeneralRepository.getInstance().requestInternationalOtp(CryptoUtil.encryptAes(code), selectedCountry!!.countryCode, ValsatoUtils.removePlusSign(selectedCountry!!.phoneCode) + binding.phoneNumberField.text.toString().trim(), "miscall", "Android", type, "${PreferenceStore.getLatitude()}", "${PreferenceStore.getLongitude()}", object : ResponseCallback<InternationalOtpResponse> {

                override fun onHeaders(headers: Headers) {
                    // Stores the CSRF token only when the response carries a non-blank
                    // x-csrf-token header.
                    if (headers.size > 0 && headers["x-csrf-token"] != null && StringUtils.isNotBlank(headers["x-csrf-token"])) {
                        PreferenceStore.setCsrfToken(headers["x-csrf-token"])
                    }
                }

                // On success it shows the server message, opens the OTP entry screen with the
                // current country and verification type, and finishes this screen.
                override fun onSuccess(response: InternationalOtpResponse) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    ValsatoUtils.showToast(this@LoginActivity, response.message)
                    ScreenNavigator.getInstance()
                        .openNumberVerificationWithOtpType(
                            this@LoginActivity,
                            viewModel.countryModel,
                            appLinkPath,
                            viewModel.verificationType
                        )
                    finish()
                }

                // On error it only closes the dialog; no message is shown.
                override fun onError(reasonCode: Int, reasonMsg: String) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                }
            })
        }
    }



    /**
     * Runs when the call wait times out. The check returns two flags: the first says a call
     * arrived after requestTime, and the second says the call log could not be read. A found call
     * is processed through the observer as if it had just been reported. No call means failure,
     * but only while requestTime is non-zero; zero means the wait was already settled.
     */
    private fun onCallTimeout() {
        val state = CommonUtils.checkMissedCall(contentResolver, requestTime)
        if (state[1]) {
            logCallEventWithParams("CALL_LOGS_UNAVAILABLE", CallEventType.CALL_LOGS_UNAVAILABLE, hashMapOf<String, Any>("device_model" to Build.MODEL, "phone_manufacturer" to Build.MANUFACTURER))
        }
        if (state[0]) {
            if (requestTime != 0L)
                callLogObserver.onChange(true)
        } else {
            if (requestTime != 0L) {
                logCallEvent("CALL_FAILED", CallEventType.CALL_FAILED)
                onCallFailed()
            }
        }
    }

    private fun getMissCallScreenTimeout(): Long {
        return CommonUtils.getSettings().missCallScreenTimout
    }

    /**
     * Cancelling first keeps at most one timeout queued.
     */
    private fun startCallTimeout() {
        cancelCallTimeout()
        handler.postDelayed(timeoutRunnable, getTimeoutMs())
    }

    private fun cancelCallTimeout() {
        handler.removeCallbacks(timeoutRunnable)
    }

    /**
     * Request code 1000 delivers the picked country. hintRequestCode delivers the chosen phone
     * credential. Non-OK results matter only for the hint.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1000) {
                countryPicked = true
                // The SELECTED_COUNTRY extra is required; a missing extra or missing extras bundle
                // throws.
                val country: CountriesListModel = data.extras!!.getParcelable<CountriesListModel>("SELECTED_COUNTRY")!!
                viewModel.countryModel = country
                updateSelectedCountry(country)
            } else if (requestCode == hintRequestCode) {
                hintPending = false
                // The credential id is the chosen phone number in its international form.
                val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)!!
                val phone: String = credential.id
                // Clearing and then appending leaves the cursor after the inserted number.
                binding.phoneNumberField.setText("")
                if (viewModel.isNonPakistanCountry()) {
                    // String.replace removes the dial code, for example "+447700900123" with "+44"
                    // gives "7700900123".
                    binding.phoneNumberField.append(phone.replace(viewModel.countryModel.phoneCode, ""))
                } else {
                    // The dial code becomes a leading zero, for example "+923001234567" with "+92"
                    // gives "03001234567".
                    binding.phoneNumberField.append(phone.replace(viewModel.countryModel.phoneCode, "0"))
                }

            }
        } else {
            if (requestCode == hintRequestCode) {
                // A cancelled or failed hint leaves the hint pending, so it can be offered again.
                // Result 1001 only focuses the field. Result 1002 also turns the hint off in
                // preferences for later visits.
                hintPending = true
                when (resultCode) {
                    1001 -> {
                        hintPending = false
                        binding.phoneNumberField.requestFocus()
                    }
                    1002 -> {
                        hintPending = false
                        binding.phoneNumberField.requestFocus()
                        PreferenceStore.setShowPhoneHint(false)
                        Log.e("Hint Dialog", "No phone numbers are available")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * If location is enabled or already known, availability is checked and the GPS dialog is
     * closed; otherwise the enable-GPS dialog is shown.
     */
    private fun checkLocationAndPermissions() {
        if (ValsatoUtils.isLocationEnabled(this)
            || ValsatoUtils.hasLocation()
        ) {
            ValsatoUtils.checkLocationAvailable(this)
            AppDialogs.INSTANCE.dismissGpsDialog()
        } else {
            AppDialogs.INSTANCE.showEnableGpsDialog(this)
        }
    }

    /**
     * Handles the relogin state. Success needs nothing here. An error closes the dialog and falls
     * back to the permission check and OTP flow for the typed number.
     */
    private fun handleCallState(state: ResponseState<*>?) {
        if (state == null) {
            return
        }
        when (state) {
            is ResponseState.Success -> {

            }
            is ResponseState.Error -> {
                DialogManager.INSTANCE.dismissCurrentDialog()
                checkCallLogPermissionAndStart()
            }
        }
    }

    /**
     * The places helper reports the detected country code here. The international group is shown,
     * and the country is selected only if the user has not picked one.
     */
    private val placesRepository: PlacesCallback = object : PlacesCallbackAdapter() {
        override fun onCountryCode(countryCode: String) {
            super.onCountryCode(countryCode)
            binding.internationalGroup.visibility = View.VISIBLE
            if (!countryPicked)
                selectCountry(countryCode)
        }
    }

    private fun getPlacesHelper(): LocationHelper {
        return lazyPlacesHelper
    }

    /**
     * Runs only with fine location permission and while firstLoad is true. An empty list sets
     * firstLoad false, which stops later reloads. The list goes to LiveData, whose observer shows
     * the dialog or the hint.
     */
    private fun refreshPreviousUsers() {
        if (isLocationServiceOn() && firstLoad) {
            val previousUsers = ValsatoAccountManager().listPreviousUsers(this)
            firstLoad = previousUsers.isNotEmpty()
            viewModel.updatePreviousUsers(previousUsers.toMutableList())
        }
    }

    /**
     * Compares the built-in version 7.96 with the remote app_version. A remote "8.0" gives 7.96 <
     * 8.0, so dialogs are closed, the update dialog is shown, and the call returns true. A remote
     * "7.5" returns false, and so does a value that fails to parse.
     */
    private fun isAppVersionOutdated(): Boolean {
        return try {
            val version = "7.96".toDouble()
            if (version >= CommonUtils.getSettings().app_version.toDouble()) {
                false
            } else {
                DialogManager.INSTANCE.dismissCurrentDialog()
                dismissAuthFragment()
                AppDialogs.INSTANCE.showUpdateAppDialog(this)
                true
            }
        } catch (e: Throwable) {
            false
        }
    }

    private fun getTimeoutMs(): Long {
        return lazyTimeoutMs
    }

    /**
     * Offline closes dialogs and shows the no-connection dialog. Back online reloads previous
     * users; a call is being awaited when requestTime is non-zero, and then the progress dialog is
     * restored; otherwise dialogs are closed.
     */
    override fun onConnectivityChanged(action: String) {
        if (!ValsatoUtils.isInternetAvailable(this, false)) {
            DialogManager.INSTANCE.dismissCurrentDialog()
            showNoConnectionDialog()
        } else {
            refreshPreviousUsers()
            if (requestTime != 0L) {
                DialogManager.INSTANCE.showProgressDialog(this, true)
            } else {
                DialogManager.INSTANCE.dismissCurrentDialog()
            }
        }
    }

    private fun showNoConnectionDialog() {
        dismissAuthFragment()
        DialogManager.INSTANCE.showLoadingBindingDialog(this, true)
    }

    /**
     * Ends the call wait: no timeout, no observer, requestTime 0.
     */
    private fun resetCallState() {
        cancelCallTimeout()
        unregisterCallObserver()
        requestTime = 0L
    }

    /**
     * Sends nothing unless miss-call verification is available. The name is prefixed and
     * lowercased, so "CALL_FAILED" becomes "c_ls_call_failed"; the parameters add the last four
     * digits, callType and the event type to the map.
     */
    private fun logCallEventWithParams(event: String, callEventType: CallEventType, map: HashMap<String, Any>) {
        if (isCallLogSupportedAndEnabled()) {
            val eventName = "C_LS_$event"
            AnalyticsManager.logEvent(this, eventName.lowercase(Locale.getDefault()), CommonUtils.buildOtpEventParams(lastFourDigits, callType, callEventType, map))
        }
    }

    /**
     * Same as logCallEventWithParams with an empty extra map.
     */
    private fun logCallEvent(event: String, callEventType: CallEventType) {
        if (isCallLogSupportedAndEnabled()) {
            val eventName = "C_LS_$event"
            AnalyticsManager.logEvent(this, eventName.lowercase(Locale.getDefault()), CommonUtils.buildOtpEventParams(lastFourDigits, callType, callEventType, HashMap()))
        }
    }

    /**
     * Cancels the timeout and shows the error in a font for the current language, English or not.
     * It closes the dialog and logs the API error key. Miss-call subcodes go to the failure screen
     * with the call and miss-call OTP counters. requestTime is zeroed last, so that screen still
     * receives the request time.
     */
    private fun handleVerificationError(response: Any) {
        val error = viewModel.getErrorMessage(response)
        val font = if (ValsatoUtils.isEnglishLanguage()) "roboto_regular.ttf" else "noto_nastaliq.ttf"
        cancelCallTimeout()
        ValsatoUtils.showToast(this, FontHelper.createFontSpannedText(this, error, font).toString())
        DialogManager.INSTANCE.dismissCurrentDialog()
        // Only the two verification response types carry a subcode; anything else uses 0.
        val subcode = when (response) {
            is NumberVerificationResponse -> {
                response.subcode
            }
            is InternationalOtpResponse -> {
                response.subcode
            }
            else -> {
                0
            }
        }
        logCallEventWithParams("CALL_OTP_FAILED", CallEventType.CALL_OTP_FAILED, hashMapOf<String, Any>("api_error" to viewModel.buildErrorKey(response)))
        if (viewModel.isMissCallError(subcode)) {
            onCallFailedWithCodes(viewModel.callOtpCounter, viewModel.misscallOtpCounter)
        }
        requestTime = 0L

    }

    /**
     * Detaches the observer, closes dialogs, and opens the missed-call failure screen with both
     * try counters, then finishes.
     */
    private fun onCallFailedWithCodes(callotpTries: Int, misscallTries: Int) {
        unregisterCallObserver()
        DialogManager.INSTANCE.dismissCurrentDialog()
        ScreenNavigator.getInstance().openMissedCallFailureWithCounts(this, viewModel.phoneNumber, viewModel.countryModel, requestTime, appLinkPath, callotpTries, misscallTries)
        finish()
    }

    private fun attachCallObserver() {
        logCallEvent("CALL_ATTACH_LISTENER", CallEventType.PHONE_NUMBER_LISTENER_ATTACHED)
        // Watches the whole call log, including descendant URIs, so any new call entry reaches
        // callLogObserver.
        contentResolver.registerContentObserver(CallLog.Calls.CONTENT_URI, true, callLogObserver)
    }

    /**
     * Called on several paths, including when no registration is active; any exception is printed
     * and ignored.
     */
    private fun unregisterCallObserver() {
        logCallEvent("CALL_DETACH_LISTENER", CallEventType.PHONE_NUMBER_LISTENER_DETACHED)
        try {
            contentResolver.unregisterContentObserver(callLogObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True when the remote minimum version for miss-call is at most the built-in 7.96: 7.90
     * qualifies, 8.0 does not.
     */
    private fun isCallLogSupported(): Boolean {
        return CommonUtils.getSettings().passengerMisscallAndroidVersion <= "7.96".toDouble()
    }

    /**
     * Stops if the app is outdated. Otherwise it shows a progress dialog when miss-call is
     * available, or a loading dialog when not, and requests the OTP.
     */
    private fun startCallFlow() {
        if (isAppVersionOutdated()) {
            return
        }
        DialogManager.INSTANCE.dismissCurrentDialog()
        if (isCallLogSupportedAndEnabled()) {
            DialogManager.INSTANCE.showProgressDialog(this, true)
        } else {
            DialogManager.INSTANCE.showLoadingDialog(this)
        }
        requestCallOtp()
    }

    /**
     * The argument says whether stored previous users exist. With a known location, the picker
     * opens only under all of these conditions: the hint is still pending; the hint preference is
     * on; fine location is granted; the stored longitude is non-zero; there are no previous users;
     * and the field is blank. Otherwise the hint is marked done and the field takes focus.
     */
    fun requestPhoneHint(value : Boolean) {
        if (ValsatoUtils.hasLocation()) {
            val showPhoneHint = PreferenceStore.isShowPhoneHint()
            val locationServiceOn = isLocationServiceOn()
            val latlng = PreferenceStore.getLongitude() == 0.0
            viewModel.csrfTokenFlow.value
            getPlacesHelper().updateLocation(PreferenceStore.getLatitude(), PreferenceStore.getLongitude())
            if (hintPending == true && showPhoneHint && locationServiceOn && !latlng && !value) {
                if (binding.phoneNumberField.text.isNullOrBlank()) {
                    hintPending = null
                    requestHintPicker()
                    return
                }
            }
            hintPending = false
            binding.phoneNumberField.requestFocus()
        }
    }

    /**
     * Runs on the main dispatcher. It puts the user's phone in the field and shows a loading
     * dialog. With internet it builds the login id the same way as onSubmitClicked and logs in
     * with that user.
     */
    fun onUserSelected(previousUser: PreviousUser): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            binding.phoneNumberField.setText(previousUser.phone)
            DialogManager.INSTANCE.showLoadingDialog(this@LoginActivity)
            if (ValsatoUtils.isInternetAvailable(this@LoginActivity, false)) {
                val code = viewModel.countryModel.phoneCode
                val phone = previousUser.phone
                val phoneNumber = when {
                    viewModel.isNonPakistanCountry() -> {
                        ValsatoUtils.removePlusSign(code) + phone.trim()
                    }
                    else -> ValsatoUtils.formatPhoneForLogin(previousUser.phone)
                }
                loginWithPreviousUser(phoneNumber, previousUser)
            }
        }
    }

    /**
     * Does nothing until a location is known. Stored users on the first load show the dialog;
     * otherwise the dialog is closed and the hint is requested as if no users existed.
     */
    private fun showPreviousUsersIfNeeded(previousUsers: List<PreviousUser>) {
        if (ValsatoUtils.hasLocation()) {
            if (previousUsers.isNotEmpty() && firstLoad) {
                showPreviousUsersDialog()
            } else {
                dismissAuthFragment()
                requestPhoneHint(false)
            }
        }
    }

    /**
     * Removes the account named by the user's name, a space and the hash code of their phone, then
     * clears the selection.
     */
    private fun storePreviousUser(user: PreviousUser?) {
        DialogManager.INSTANCE.dismissCurrentDialog()
        if (user == null) {
            return
        }
        previousUserStore.removeAccount(this, "${user.name} ${user.phone.hashCode()}")
        viewModel.clearLiveDataFor(user)
    }

    /**
     * Connects every LiveData to its handler with this activity as lifecycle owner. Null
     * previous-user lists and null errors are ignored.
     */
    private fun observeViewModel() {
        viewModel.getSelectedPreviousUser().observe(this) { storePreviousUser(it) }
        viewModel.getPreviousUsers().observe(this, object : Observer<MutableList<PreviousUser>?> {
            override fun onChanged(users: MutableList<PreviousUser>?) {
                if (users == null) {
                    return
                }
                DialogManager.INSTANCE.dismissCurrentDialog()
                showPreviousUsersIfNeeded(users)
            }
        })
        viewModel.getReloginState().observe(this) { handleCallState(it) }
        viewModel.getProfileState().observe(this) { handleResponseError(it) }
        viewModel.loginFlow.observe(this) { handleLoginResponse(it) }
        // Shows each non-null error once and then clears errorFlow, so it is not shown again.
        viewModel.errorFlow.observe(this, object : Observer<String?> {
            override fun onChanged(o: String?) {
                if (o != null) {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                    ValsatoUtils.showToast(this@LoginActivity, o)
                    viewModel.clearLiveDataFor(viewModel.errorFlow)
                }
            }
        })
    }

    /**
     * Only an error state has an effect, which is closing the current dialog.
     */
    private fun handleResponseError(state: ResponseState<*>?) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (state is ResponseState.Error) {
                DialogManager.INSTANCE.dismissCurrentDialog()
            }
        }
    }

    /**
     * A null response counts as a failed OTP and opens the failure screen. On success the call
     * state is reset, the login type is stored, the user is saved and the CSRF token is cleared.
     * Code 200 completes login, and 201 opens registration. Failure codes 900, 600 and 1000 each
     * get their own handling; any other code is only logged.
     */
    private fun handleLoginResponse(response: LoginResponse?) {
        if (response == null) {
            logCallEventWithParams("CALL_OTP_FAILED", CallEventType.CALL_OTP_FAILED, hashMapOf<String, Any>("api_error" to viewModel.buildErrorKey(response)))
            onCallFailed()
            return
        }
        if (response != null && response.isSuccess) {
            resetCallState()
            logCallEvent("CALL_OTP_VERIFIED", CallEventType.CALL_OTP_VERIFIED)
            val instance = PrefMgr.getOrCreate(PassengerApp.getAppContext())
            instance.putBoolean("INTERNATIONAL_LOGGED_IN", viewModel.isNonPakistanCountry())
            ValsatoAccountManager().saveUserOrRemoval(this@LoginActivity, response.user, viewModel.isNonPakistanCountry(), viewModel.countryModel.phoneCode)
            PreferenceStore.setCsrfToken("")
            cancelCallTimeout()
            if (response.code == 200) {
                // Logging in as a different user than last time clears recent drop-offs and
                // saved-places state.
                if (!(response.user._id.equals(PreferenceStore.getLastUserId(), true))) {
                    PreferenceStore.clearRecentDropOff()
                    PreferenceStore.clearRecentNew()
                    PreferenceStore.setIsSavedPlacesApiCalled(false)
                }
                logCallEvent("LOGIN_CALL_SUCCESSFUL", CallEventType.CALL_OTP_LOGIN_SUCCESSFUL)
                DialogManager.INSTANCE.showProgressDialog(this@LoginActivity, false)
                DialogManager.INSTANCE.dismissCurrentDialog()
                ValsatoUtils.onLoginSuccess(response.user, this@LoginActivity, appLinkPath)
                EventTracker.logLoginSuccess(this@LoginActivity, response)
            } else if (response.code == 201) {
                ValsatoUtils.showToast(this@LoginActivity, response.message)
                logCallEvent("LOGIN_CALL_SUCCESSFUL", CallEventType.CALL_OTP_LOGIN_SUCCESSFUL)
                DialogManager.INSTANCE.showProgressDialog(this@LoginActivity, false)
                helper.openRegister(this@LoginActivity, appLinkPath)
                finish()
            }
        } else {
            logCallEventWithParams("CALL_OTP_FAILED", CallEventType.CALL_OTP_FAILED, hashMapOf<String, Any>("api_error" to viewModel.buildErrorKey(response)))
            if (response != null && response.code == 900) {
                DialogManager.INSTANCE.showInactiveAccountDialog(this@LoginActivity, response.support)
            } else if (response != null && response.code == 600) {
                DialogManager.INSTANCE.showUpdateAppDialog(this@LoginActivity)
            } else if (response != null && response.code == 1000) {
                ValsatoUtils.showToast(PassengerApp.getAppContext(), response.message)
                onCallFailed()
            }
        }
    }

    /**
     * Opens the missed-call failure screen with the current requestTime, then zeroes it and
     * finishes.
     */
    private fun onCallFailed() {
        unregisterCallObserver()
        ScreenNavigator.getInstance().openMissedCallFailure(this, viewModel.phoneNumber, viewModel.countryModel, requestTime, appLinkPath)
        DialogManager.INSTANCE.dismissCurrentDialog()
        requestTime = 0L
        finish()
    }

    /**
     * In miss-call mode it waits for the call and starts a timeout only if no call has been
     * accepted yet. Otherwise it shows the server message in a font for the language and opens the
     * OTP entry screen.
     */
    private fun handleVerificationSuccess(response: Any) {
        val error = viewModel.getErrorMessage(response)
        if (isCallLogSupportedAndEnabled()) {
            if (lastFourDigits.isEmpty()) {
                startCallTimeout()
            }
        } else {
            DialogManager.INSTANCE.dismissCurrentDialog()
            val font = if (ValsatoUtils.isEnglishLanguage()) "roboto_regular.ttf" else "noto_nastaliq.ttf"
            ValsatoUtils.showToast(this, FontHelper.createFontSpannedText(this, error, font).toString())
            ScreenNavigator.getInstance().openNumberVerificationWithOtpType(this, viewModel.countryModel, appLinkPath, viewModel.verificationType)
            finish()
        }
    }

    /**
     * Fine location permission, used for both previous users and the hint.
     */
    private fun isLocationServiceOn(): Boolean {
        return PermissionUtils.hasFineLocationPermission(this)
    }

    private fun getCountriesList() : List<CountriesListModel> {
        return lazyCountriesList
    }

    // Miss-call verification needs the remote toggle, the call log permission and a supported app version
    private fun isCallLogSupportedAndEnabled(): Boolean {
        // Example: toggle on and remote minimum 7.90, but call log not granted, gives false, so no
        // call events are logged.
        return isMissCallEnabled() && PermissionUtils.isPermissionGranted(this, Manifest.permission.READ_CALL_LOG) && isCallLogSupported()
    }

    /**
     * Proceeds only when the call log permission is granted and no rationale is needed. Otherwise
     * an explanation dialog is shown, and its button requests the permissions.
     */
    internal fun checkCallLogPermissionAndStart() {
        val necessary = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG)
        if (PermissionUtils.isPermissionGranted(this, Manifest.permission.READ_CALL_LOG) && !necessary) {
            phoneNumber = binding.phoneNumberField.text.toString()
            logCallEvent("PRESSED_BUTTON", CallEventType.PHONE_NUMBER_ADDED)
            startCallFlow()
        } else {
            DialogManager.INSTANCE.showDescriptionDialog(this, getString(R.string.call_logs_title), getString(R.string.call_logs_description)) { onPermissionRationaleClick(it) }
        }
    }

    private fun onPermissionRationaleClick(view: View) {
        requestCallPermissions()
    }

    /**
     * Logs the sent OTP and hides the keyboard only when there is internet and the field holds
     * digits only.
     */
    private fun onCallNumberSubmitted(offset: String) {
        if (ValsatoUtils.isInternetAvailable(this@LoginActivity, true)) {
            if (ValsatoUtils.isDigitsOnly(binding.phoneNumberField.text.toString())) {
                EventTracker.logOtpSent(this@LoginActivity, binding.phoneNumberField.text.toString())
                ValsatoUtils.hideKeyboardFor(this@LoginActivity, binding.phoneNumberField)
                ValsatoUtils.getLatLngString()
            }
        }
    }

    /**
     * First gets a CSRF token for the number and country. With miss-call available and permission
     * held, it stamps requestTime, starts watching the call log and a timeout, and sends
     * "miscall". Without permission it uses the authenticator type, and with miss-call unavailable
     * it uses "SMS".
     */
    private fun requestCallOtp() {
        val allowed = PermissionUtils.isPermissionGranted(this, Manifest.permission.READ_CALL_LOG)
        logCallEvent(if (allowed) "CALL_LOGS_ACCEPTED" else "CALL_LOGS_DENIED", CallEventType.CALL_LOGS_PERMISSION)
        val country = viewModel.countryModel.countryCode
        val code = viewModel.countryModel.phoneCode
        val phoneNumber = when {
            viewModel.isNonPakistanCountry() -> ValsatoUtils.removePlusSign(code) + binding.phoneNumberField.text.toString().trim()
            else -> ValsatoUtils.toPakistanNumberOrEmpty(binding.phoneNumberField.text.toString())

        }
        viewModel.requestCsrfToken(phoneNumber, country, object : ResponseCallback<CsrfTokenResponse> {
            override fun onSuccess(response: CsrfTokenResponse) {
                val data = response.data
                val token = data?.csrf_token
                // A missing data object or a blank token stops the flow after closing the dialog.
                if (JsonUtils.isNotNull(response.data) && token != null && !token.isBlank()) {
                    if (isMissCallEnabled() && isCallLogSupported()) {
                        if (allowed) {
                            requestTime = System.currentTimeMillis()
                            // A matching call may already be in the log; then the token is stored
                            // and the observer runs at once, skipping the verification request.
                            if (CommonUtils.checkMissedCall(contentResolver, requestTime).first()) {
                                PreferenceStore.setCsrfToken(token)
                                callLogObserver.onChange(true)
                                return
                            }
                            attachCallObserver()
                            callType = "miscall"
                            lastFourDigits = ""
                            callerNumber = ""
                            startCallTimeout()
                        } else {
                            callType = viewModel.getAuthenticatorType()
                        }
                    } else {
                        callType = "SMS"
                    }
                    logCallEvent("CALL_REQUESTING", CallEventType.REQUESTING_CALL)
                    // The result comes back as a NumberVerificationResponse event.
                    viewModel.verifyPhoneNumber(token, callType, phoneNumber, PlayServicesUtil.isServiceDisabled(this@LoginActivity))
                } else {
                    DialogManager.INSTANCE.dismissCurrentDialog()
                }
            }

            override fun onError(reasonCode: Int, reasonMsg: String) {
                DialogManager.INSTANCE.dismissCurrentDialog()
                ValsatoUtils.showToast(this@LoginActivity, reasonMsg)
            }
        })
    }

    /**
     * Ignores null. It stores the country in the view model, sets the flag from "valsato_flag_"
     * plus the lowercased country code, and shows the dial code only for non-Pakistan countries.
     */
    private fun updateSelectedCountry(country: CountriesListModel?) {
        if (country == null)
            return
        selectedCountry = country
        viewModel.countryModel = country
        binding.countryImage.setImageResource(ValsatoUtils.getDrawableResourceId("valsato_flag_${country.countryCode.lowercase(Locale.getDefault())}", "drawable"))
        if (viewModel.isNonPakistanCountry()) {
            binding.downArrowIcon.visibility = View.VISIBLE
            binding.countryCodeView.visibility = View.VISIBLE
            binding.phoneNumberField.hint = PassengerApp.getAppContext().getString(R.string.enter_mobile_number_msg)
            binding.countryCodeView.text = country.phoneCode
        } else {
            binding.countryCodeView.visibility = View.GONE
            binding.phoneNumberField.hint = PassengerApp.getAppContext().getString(R.string.number_hint)
        }
    }

    private fun createViewModel(): LoginViewModel {
        return ViewModelProvider(this, ViewModelFactory.getInstance()).get(LoginViewModel::class.java)
    }

    private fun createPhoneUtil(): PhoneNumberUtil {
        return PhoneNumberUtil.createInstance(PassengerApp.getAppContext())
    }

    private fun createPlacesHelper(): LocationHelper {
        return LocationHelper.create(PassengerApp.getAppContext(), placesRepository, PassengerApp.getAppContext().getString(R.string.near_text))
    }

    private fun createPhoneStateHelper(): LocationTracker {
        return LocationTracker(this) {
            stopPhoneStateHelper()
        }
    }

    private fun startPhoneStateHelper() {
        phoneStateHelper.start()
    }

    private fun stopPhoneStateHelper() {
        phoneStateHelper.stop()
    }

    /**
     * Matches the country code ignoring case. If nothing matches and no country was chosen before,
     * it falls back to the United States entry with "+1". The local named pakistan is true for
     * non-Pakistan countries, which show the code and arrow. After a permission denial, Pakistan
     * shows the arrow and the international group.
     */
    private fun selectCountry(country: String) {
        for (countryModel in getCountriesList()) {
            if (countryModel.countryCode.equals(country, true)) {
                selectedCountry = countryModel
                break
            }
        }
        if (selectedCountry == null)
            selectedCountry = CountriesListModel("US", "United States", "ریاست ہائے متحدہ امریکہ", "+1")
        viewModel.countryModel = selectedCountry!!
        val pakistan = viewModel.isNonPakistanCountry()
        if (pakistan) {
            binding.downArrowIcon.visibility = View.VISIBLE
            binding.countryCodeView.visibility = View.VISIBLE
            binding.phoneNumberField.hint = PassengerApp.getAppContext().getString(R.string.enter_mobile_number_msg)
            binding.countryCodeView.text = selectedCountry!!.phoneCode
        } else if (permissionDenied) {
            binding.downArrowIcon.visibility = View.VISIBLE
            binding.countryCodeView.visibility = View.GONE
            binding.internationalGroup.visibility = View.VISIBLE
        } else {
            binding.countryCodeView.visibility = View.GONE
            binding.phoneNumberField.hint = PassengerApp.getAppContext().getString(R.string.number_hint)
        }

        binding.countryImage.setImageResource(ValsatoUtils.getDrawableResourceId("valsato_flag_${selectedCountry!!.countryCode.lowercase(Locale.getDefault())}", ""))
    }

    /**
     * Reads the country list from assets; a null parse result becomes an empty list.
     */
    private fun loadCountries(): List<CountriesListModel> {
        val json = ValsatoUtils.readAssetText("json/countries_list.json")
        val listType = object : TypeToken<List<CountriesListModel>>() {}.type
        return Gson().fromJson<List<CountriesListModel>?>(json, listType)?.toList() ?: emptyList()
    }

    /**
     * Reuses an attached fragment by showing its dialog again; otherwise it adds a new
     * AuthFragment under its class-name tag.
     */
    private fun showPreviousUsersDialog() {
        val frag = findFragmentByTag(AuthFragment::class.java.name) as AuthFragment?
        if (frag != null) {
            frag.dialog?.show()
            return
        }
        supportFragmentManager.beginTransaction().add(AuthFragment(), AuthFragment::class.java.name).commit()
    }
}
