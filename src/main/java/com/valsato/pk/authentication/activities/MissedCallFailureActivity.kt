/*
 * Runs the missed-call retry screen for phone verification: it loads the phone number, country and
 * request data from the intent into OtpViewModel, then reacts to the view model's LiveData flows.
 * The retry button asks for a missed call once READ_CALL_LOG is granted, and the SMS and call
 * buttons ask for a code instead. When a CSRF token arrives for the miss-call type, a content
 * observer on the call log is attached, and the last four digits of the incoming number go to
 * verifyOtp while a timeout re-reads the call log. viewModel.timeStamp is shared state: non-zero
 * means a missed-call request is pending, and each success, failure or timeout path sets it back
 * to zero.
 */
package com.valsato.pk.authentication.activities

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CallLog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.authentication.ValsatoAccountManager
import com.valsato.pk.authentication.viewmodels.OtpViewModel
import com.valsato.pk.constants.AppConstants
import com.valsato.pk.dal.dataclass.response.CsrfTokenResponse
import com.valsato.pk.dal.dataclass.response.InternationalOtpResponse
import com.valsato.pk.databinding.ActivityMissedCallFailureBinding
import com.valsato.pk.extensions.getViewModel
import com.valsato.pk.models.data.CountriesListModel
import com.valsato.pk.models.response.LoginResponse
import com.valsato.pk.models.response.NumberVerificationResponse
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.FontHelper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.CallEventType
import com.valsato.pk.utils.CallLogObserver
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.utils.PlayServicesUtil
import analytics.AnalyticsManager
import analytics.EventTracker
import java.util.Locale

class MissedCallFailureActivity : BaseActivity() {
    /**
     * Matched in onRequestPermissionsResult so that results from other permission requests are
     * ignored.
     */
    private val requestCode = 200
    private var phoneSuffix = ""
    /**
     * Bound to the looper of the thread that constructs the activity; the `!!` throws if that
     * thread has no looper.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)
    private lateinit var  binding: ActivityMissedCallFailureBinding
    /**
     * Last number reported by the call log observer. It stops the same number from being logged
     * again on repeated change notifications, and it is reset to "" before a new listener is
     * attached.
     */
    private var phoneNumber = ""
    /**
     * Default delay in milliseconds for the timeout runnable. onCreate replaces it with
     * missCallScreenTimout from the app settings.
     */
    var waitingTime = AppConstants.MISS_CALL_TIMEOUT
    private lateinit var viewModel: OtpViewModel
    /**
     * Posted by scheduleTimeout and removed by cancelTimeout, so at most one check of the call log
     * is pending at a time.
     */
    val timeoutRunnable = Runnable {
        checkCallLogs()
    }

    private val callLogObserver = CallLogObserver(this, object : CallLogObserver.CallLogListener {
        override fun onNumberReceived(number: String) {
            // Receiving the same number twice logs CALL_RECEIVED only once, because phoneNumber is
            // updated at the end of every callback.
            if (!phoneNumber.equals(other = number, ignoreCase = true)) {
                logCallEvent("CALL_RECEIVED", CallEventType.CALL_RECEIVED)

            }
            // The check is on the masked form of the number. Example: for "03001234567",
            // lastFourDigits becomes "4567" and that value is sent to verifyOtp.
            if (CommonUtils.maskPhoneNumber(number).length >= 4) {
                phoneNumber = number
                DialogManager.INSTANCE.showProgressDialog(this@MissedCallFailureActivity, true)
                // Setting timeStamp to zero stops checkCallLogs from replaying this observer when
                // the timeout fires after verification has started.
                viewModel.timeStamp = 0
                // Detaching here keeps later call-log changes from starting a second verification.
                stopCallLogListener() // Stop the call log observer after receiving miss call
                val lastFourDigits =
                    number.substring(number.length - 4) // Extract the last four digits
                // phoneSuffix is added to every later analytics event through buildOtpEventParams.
                phoneSuffix = lastFourDigits

                val telemetryData = hashMapOf<String, Any>(
                    Pair("missed_call_phone_number", number)
                )
                trackOtpEvent("%s_OTP_RECEIVED", CallEventType.CALL_RECEIVED)
                trackEvent("CALL_FROM_VALSATO", CallEventType.CALL_FROM_VALSATO, telemetryData)
                trackEvent("CALL_VERIFY_OTP", CallEventType.CALL_VERIFY_OTP)
                // The timeout scheduled here is cancelled in handleLoginResponse when login
                // succeeds.
                startTimer()
                viewModel.verifyOtp(phoneSuffix, PlayServicesUtil.isServiceDisabled(this@MissedCallFailureActivity))

            } else {
                if (!phoneNumber.equals(other = number, ignoreCase = true)) {
                    logCallEvent("CALL_INTERRUPTED", CallEventType.CALL_INTERRUPTED)
                }
            }
            // Updated on both branches, so a number that failed the length check is not logged as
            // interrupted again.
            phoneNumber = number
        }

    })
    private fun handleNumberResult(result: String?) {
        result?.let {
            DialogManager.INSTANCE.dismissCurrentDialog()
            ValsatoUtils.showToast(this, it)
            /* Consume event and clear live data*/
            viewModel.clearLiveDataFor(viewModel.errorFlow)
        }
    }
    /**
     * For the miss-call type, the call log is checked first. Otherwise, and when no call is logged
     * yet, the phone number is sent for verification with the token. A null response, data or
     * token is ignored.
     */
    private fun handleCsrfToken(response: CsrfTokenResponse?) {
        response?.data?.csrf_token?.let { token ->
            if (viewModel.isMissCallType()) {
                // The timestamp is set before the log is read, so CommonUtils.checkMissedCall is
                // called with this request's time.
                viewModel.timeStamp = System.currentTimeMillis()
                // If checkMissedCall already reports a call, the token is stored and the observer
                // is run directly; no listener is attached and verifyPhoneNumber is not called.
                if (CommonUtils.checkMissedCall(contentResolver, viewModel.timeStamp).first()) {
                    // The token is stored before the observer runs, because that path skips
                    // verifyPhoneNumber.
                    PreferenceStore.setCsrfToken(token)
                    callLogObserver.onChange(true)
                    /* Consume event and clear live data*/
                    viewModel.clearLiveDataFor(viewModel.csrfTokenFlow)
                    return
                }
                // The listener is attached before the call is requested, so a call that arrives
                // during the request is still seen.
                attachCallLogListener()
                phoneNumber = ""
                trackEvent("CALL_REQUESTING", CallEventType.REQUESTING_CALL)
            }
            // Nothing is logged when verificationType is "miscall", because logOtpEvent returns
            // early for that type.
            trackOtpEvent("%s_OTP_REQUESTED", CallEventType.REQUESTING_OTP)
            viewModel.verifyPhoneNumber(
                token,
                viewModel.verificationType,
                viewModel.phoneNumber,
                viewModel.isReturningFlow
            )
            /* Consume event and clear live data*/
            viewModel.clearLiveDataFor(viewModel.csrfTokenFlow)
        }
    }

    /**
     * Treated the same way as handleNumberVerification: success and failure go to the shared
     * showOtpSuccess and showOtpError handlers.
     */
    private fun handleInternationalOtp(response: InternationalOtpResponse?) {
        response?.let {
            if (it.isSuccess) {
                showOtpSuccess(it)
            } else {
                showOtpError(it)
            }
            /* Consume event and clear live data*/
            viewModel.clearLiveDataFor(viewModel.internationalOtpFlow)
        }
    }

    private fun handleNumberVerification(response: NumberVerificationResponse?) {
        response?.let {
            if (it.isSuccess) {
                showOtpSuccess(it)
            } else {
                showOtpError(it)
            }
            /* Consume event and clear live data*/
            viewModel.clearLiveDataFor(viewModel.numberVerificationFlow)
        }
    }

    /**
     * On success, the user is saved and the CSRF token is cleared for every response code. Code
     * 200 continues the login and code 201 opens registration. On failure, the dialog is dismissed
     * and the error is logged before the code-specific handling.
     */
    private fun handleLoginResponse(response: LoginResponse?) {
        response?.let {
            if (it.isSuccess) {
                trackEvent("CALL_OTP_VERIFIED", CallEventType.CALL_OTP_VERIFIED)
                ValsatoAccountManager().saveUserOrRemoval(
                    this,
                    it.user,
                    viewModel.isNonPakistanCountry(),
                    viewModel.countryModel.phoneCode
                )
                PreferenceStore.setCsrfToken("")
                // Stops a pending checkCallLogs from running after the login has already been
                // handled.
                cancelTimeout()
                // A successful response with any other code does nothing further, and the activity
                // stays open.
                when (it.code) {
                    200 -> {
                        viewModel.validateStoredUser()
                        trackEvent("LOGIN_CALL_SUCCESSFUL", CallEventType.CALL_OTP_LOGIN_SUCCESSFUL)
                        DialogManager.INSTANCE.showProgressDialog(this, false)
                        val user = it.user
                        ValsatoUtils.onLoginSuccess(user, this, viewModel.deepLink)
                        EventTracker.logLoginSuccess(this, it)
                        finish()
                    }

                    201 -> {
                        ValsatoUtils.showToast(this, it.message)
                        trackEvent("LOGIN_CALL_SUCCESSFUL", CallEventType.CALL_OTP_LOGIN_SUCCESSFUL)
                        DialogManager.INSTANCE.showProgressDialog(this, false)
                        val navigator = ScreenNavigator.getInstance()
                        navigator.openRegister(this, viewModel.deepLink)
                        finish()
                    }
                }
            } else {
                val error = HashMap<String, Any>()
                // Example: code 401, subcode 3 and message "Expired" give "401_3_Expired".
                error["api_error"] = "${it.code}_${it.subcode}_${it.message}"
                DialogManager.INSTANCE.dismissCurrentDialog()
                trackEvent("CALL_OTP_FAILED", CallEventType.CALL_OTP_FAILED, error)
                // Codes that are not listed here only dismiss the dialog and log the failure.
                when (it.code) {
                    600 -> DialogManager.INSTANCE.showUpdateAppDialog(this)
                    900 -> DialogManager.INSTANCE.showInactiveAccountDialog(
                        this,
                        it.support
                    )

                    1000 -> ValsatoUtils.showToast(
                        PassengerApp.getAppContext(),
                        it.message
                    )
                }
            }

        }

    }
    private fun hideCallDialog(){
        DialogManager.INSTANCE.showLoadingBindingDialog(this,false)
    }
    /**
     * Cancelling first means that calling this again restarts the full waitingTime instead of
     * adding a second pending check.
     */
    private fun scheduleTimeout() {
        cancelTimeout() // Cancel any existing timeout
        handler.postDelayed(
            timeoutRunnable,
            waitingTime
        )
    }

    private fun cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable)
    }

    /**
     * Exceptions thrown while unregistering are caught and printed, so detaching twice does not
     * crash the screen.
     */
    private fun detachCallLogListener() {
        trackEvent("CALL_DETACH_LISTENER", CallEventType.PHONE_NUMBER_LISTENER_DETACHED)
        try {
            contentResolver.unregisterContentObserver(callLogObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Index 1 of the result triggers the "logs unavailable" event and index 0 decides success. If
     * a call is found, the observer is replayed only while a request is pending (timeStamp
     * non-zero). If no call is found, the attempt is logged as failed and the pending state is
     * cleared.
     */
    private fun checkCallLogs() {
        val missCallState = CommonUtils.checkMissedCall(contentResolver, viewModel.timeStamp)
        if (missCallState[1]) {
            val telemetryData = hashMapOf<String, Any>(
                Pair("device_model", Build.MODEL),
                Pair("phone_manufacturer", Build.MANUFACTURER)
            )
            trackEvent(
                "CALL_LOGS_UNAVAILABLE",
                CallEventType.CALL_LOGS_UNAVAILABLE,
                telemetryData
            )
        }
        if (missCallState[0]) {
            // A zero timeStamp means the observer has already taken the call or no request is
            // pending, so the observer is not replayed.
            if (viewModel.timeStamp != 0L) {
                callLogObserver.onChange(true)
            }
        } else {
            trackEvent("CALL_FAILED", CallEventType.CALL_FAILED)
            DialogManager.INSTANCE.dismissCurrentDialog()
            viewModel.timeStamp = 0
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMissedCallFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel= getViewModel(OtpViewModel::class.java)
        waitingTime = CommonUtils.getAppSettings().missCallScreenTimout
        
        // Must run before the title is formatted, because it initializes viewModel.phoneNumber and
        // countryModel.
        readIntentExtras()
        binding.tvToolbarTitle.setText(String.format(
            getString(R.string.verify_mobile_number),
            CommonUtils.formatPhoneNumber (this, viewModel.phoneNumber, viewModel.countryModel.countryCode, "-")
        ))
        // Whether retry is enabled comes from the passengerSmsOtpToggle app setting.
        binding.setRetryEnabled(CommonUtils.getAppSettings().passengerSmsOtpToggle)
        trackEvent("OPEN", CallEventType.CALL_SCREEN_OPEN)

        viewModel.authenticatorTypesFlow.value

        // The observers are registered after initialize, so the handlers read the view model
        // fields filled from the intent.
        observeViewModel()

        bindClickListeners()
    }

    private fun trackEvent(
        eventName: String,
        eventType: CallEventType,
        data: HashMap<String, Any> = HashMap()
    ) {
        logCallEvent(eventName, eventType, data)
    }

    private fun trackOtpEvent(eventName: String, eventType: CallEventType) {
        logOtpEvent(eventName, eventType)
    }

    private fun startTimer() {
        scheduleTimeout()
    }

    private fun stopCallLogListener() {
        detachCallLogListener()
    }

    /**
     * The name is prefixed and lowercased. Example: "CALL_FAILED" becomes "c_mcs_call_failed". The
     * current phoneSuffix and verificationType are added through buildOtpEventParams.
     */
    private fun logCallEvent(
        name: String,
        eventType: CallEventType,
        data: HashMap<String, Any> = HashMap()
    ) {
        AnalyticsManager.logEvent(
            this,
            "C_MCS_$name".lowercase(Locale.getDefault()),
            CommonUtils.buildOtpEventParams(phoneSuffix, viewModel.verificationType, eventType, data)
        )
    }

    /**
     * name is a format pattern with one %s. Example: "%s_OTP_REQUESTED" with type "SMS" logs
     * "c_mcs_sms_otp_requested". Any other type except "miscall" uses "VOICE".
     */
    private fun logOtpEvent(name: String, eventType: CallEventType) {
        if ("miscall".equals(viewModel.verificationType)) {
            return
        }
        val otpType = if ((viewModel.verificationType == "SMS")) "SMS" else "VOICE"
        logCallEvent(
            String.format(name, otpType),
            eventType
        )
    }

    /**
     * Resetting timeStamp clears the pending miss-call state. After this, onConnectivityChanged
     * does not show the progress dialog again and checkCallLogs does not replay the observer.
     */
    private fun showOtpError(response: Any) {
        val error = viewModel.getErrorMessage(response)
        viewModel.timeStamp = 0
        ValsatoUtils.showToast(
            this@MissedCallFailureActivity,
            FontHelper.createFontSpannedText(
                this@MissedCallFailureActivity,
                error,
                if ( ValsatoUtils.isEnglishLanguage()) "roboto_regular.ttf" else "noto_nastaliq.ttf").toString()
        )
        DialogManager.INSTANCE.dismissCurrentDialog()
        val data = hashMapOf<String, Any>(
            Pair("api_error", viewModel.buildErrorKey(response))
        )
        logCallEvent("CALL_OTP_FAILED", CallEventType.CALL_OTP_FAILED, data)
    }

    /**
     * For the miss-call type, only the timeout is scheduled and the progress dialog stays up while
     * the screen waits for the call. Other types show the message returned by getErrorMessage and
     * move to OTP entry with the current verification type.
     */
    private fun showOtpSuccess(response: Any) {
        val msg = viewModel.getErrorMessage(response)
        if (viewModel.isMissCallType()) {
            scheduleTimeout()
        } else {
            DialogManager.INSTANCE.dismissCurrentDialog()
            ValsatoUtils.showToast(
                this@MissedCallFailureActivity,
                FontHelper.createFontSpannedText(
                    this@MissedCallFailureActivity,
                    msg,
                    if ( ValsatoUtils.isEnglishLanguage()) "roboto_regular.ttf" else "noto_nastaliq.ttf").toString()
            )
            ScreenNavigator.getInstance().openNumberVerificationWithOtpType(
                this@MissedCallFailureActivity,
                viewModel.countryModel,
                viewModel.deepLink,
                viewModel.verificationType
            )
        }
    }

    /**
     * notifyForDescendants is true, so changes under any URI below CallLog.Calls.CONTENT_URI also
     * reach callLogObserver.
     */
    private fun attachCallLogListener() {
        trackEvent("CALL_ATTACH_LISTENER", CallEventType.PHONE_NUMBER_LISTENER_ATTACHED)
        contentResolver.registerContentObserver(
            CallLog.Calls.CONTENT_URI,
            true,
            callLogObserver
        )
    }

    /**
     * A missed call is requested only when READ_CALL_LOG is granted, because the screen has to
     * read the call log to see the call. Otherwise permissions are requested, and
     * onRequestPermissionsResult continues from there.
     */
    private fun requestCallLogAccess() {
        if (PermissionUtils.isPermissionGranted(
                this@MissedCallFailureActivity,
                Manifest.permission.READ_CALL_LOG
            )
        ) {
            DialogManager.INSTANCE.showProgressDialog(this@MissedCallFailureActivity, true)
            logCallEvent("PRESSED_BUTTON", CallEventType.PHONE_NUMBER_ADDED)
            viewModel.resendOtp("miscall")
        } else {
            requestPhonePermissions()
        }
    }

    /**
     * otpType is passed unchanged to resendOtp, with values such as "SMS", "call" or the view
     * model's authenticator type. Without internet access nothing happens.
     */
    private fun onOtpMethodSelected(otpType: String) {
        if (ValsatoUtils.isInternetAvailable(this@MissedCallFailureActivity, true)) {
            DialogManager.INSTANCE.showLoadingDialog(this)
            viewModel.resendOtp(otpType)
            logOtpEvent("CLICKED_%s_OTP", CallEventType.PHONE_NUMBER_ADDED)
        }
    }
    /**
     * Below API 23, runtime permissions are granted at install, so no request is made here.
     * Location is requested together with the call log permission.
     */
    private fun requestPhonePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_CALL_LOG
                ),
                requestCode
            )
        }
    }
    private fun bindClickListeners() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnRetry.setOnClickListener {
            if (ValsatoUtils.isInternetAvailable(this@MissedCallFailureActivity, true)) {
                requestCallLogAccess()
            }
        }
        binding.btnSms.setOnClickListener {
            onOtpMethodSelected("SMS")
        }
        binding.btnCall.setOnClickListener {
            onOtpMethodSelected("call")
        }
    }

    /**
     * Each extra that is missing falls back to the view model's current value. The two call counts
     * default to Int.MAX_VALUE.
     */
    private fun readIntentExtras() {
        val phoneNumber = intent.getStringExtra("PHONE_NUMBER") ?: ""

        // Extract CountriesListModel based on API level
        val countryModelFromIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("countryModel", CountriesListModel::class.java)
        } else {
            intent.getParcelableExtra<CountriesListModel>("countryModel")
        }

        val countryModel = countryModelFromIntent ?: viewModel.countryModel
        val requestTime = intent.getLongExtra("request_time", viewModel.timeStamp)
        val callCount = intent.getIntExtra("CALL_COUNT", Int.MAX_VALUE)
        val missCallCount = intent.getIntExtra("MISSED_CALL_COUNT", Int.MAX_VALUE)
        val appLinkPath = intent.getStringExtra("appLinkPath") ?: viewModel.deepLink

        viewModel.initialize(
            phoneNumber, countryModel, requestTime,
            callCount, missCallCount, appLinkPath
        )
    }

    private fun observeViewModel() {
        viewModel.csrfTokenFlow.observe(this, Observer { handleCsrfToken(it) })
        viewModel.internationalOtpFlow.observe(this, Observer { handleInternationalOtp(it) })
        viewModel.numberVerificationFlow.observe(this, Observer { handleNumberVerification(it) })
        viewModel.loginFlow.observe(this, Observer { handleLoginResponse(it) })
        viewModel.errorFlow.observe(this, Observer { handleNumberResult(it) })
    }



    /**
     * When the device is offline, both dialogs are hidden. Back online, the progress dialog is
     * shown again only while a missed-call request is pending, meaning timeStamp is non-zero and
     * the type is miss call.
     */
    override fun onConnectivityChanged(status: String?) {
        if (!ValsatoUtils.isInternetAvailable(this, false)) {
            DialogManager.INSTANCE.dismissCurrentDialog()
            hideCallDialog()
        } else if (viewModel.timeStamp != 0L && viewModel.isMissCallType()) {
            DialogManager.INSTANCE.showProgressDialog(this, true)
        } else {
            DialogManager.INSTANCE.dismissCurrentDialog()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Empty arrays mean the permission request was interrupted, so that case is skipped.
        if (requestCode == this.requestCode && grantResults.isNotEmpty() && permissions.isNotEmpty()) {
            // Only READ_CALL_LOG decides the outcome; whether location was granted is not checked.
            val isPermissionsGranted = PermissionUtils.isPermissionGranted(this, Manifest.permission.READ_CALL_LOG)
            if (isPermissionsGranted) {
                // Clicking the retry button runs its full handler again, including the internet
                // check.
                binding.btnRetry.performClick()
            } else {
                // When call log access is denied, the screen falls back to requesting a code
                // through the view model's authenticator type.
                onOtpMethodSelected(viewModel.getAuthenticatorType())

            }
        }
    }

    /**
     * If LoginActivity is already in the task, the normal back behaviour returns to it. Otherwise
     * login is opened with the deep link. The screen finishes in both cases.
     */
    override fun onBackPressed() {
        if (ValsatoUtils.isActivityInTasks(this,LoginActivity::class.java)) {
            super.onBackPressed()
        } else {
            ScreenNavigator.getInstance()
                .openLoginWithLink(this, viewModel.deepLink)
        }
        finish()
    }

    override fun onStart() {
        super.onStart()
        trackEvent("APP_FOREGROUND", CallEventType.CALL_SCREEN_APP_FOREGROUND)
    }

    override fun onStop() {
        super.onStop()
        // The pending request time goes into the background event, where zero means no missed-call
        // request was outstanding.
        val data = hashMapOf<String, Any>(
            Pair("request_time", viewModel.timeStamp)
        )
        trackEvent("APP_BACKGROUND", CallEventType.CALL_SCREEN_APP_BACKGROUND, data)
    }

    /**
     * Cancels the timeout and unregisters the observer before the activity is torn down, so
     * neither can call back into the destroyed screen.
     */
    override fun onDestroy() {
        cancelTimeout()
        contentResolver.unregisterContentObserver(callLogObserver)
        super.onDestroy()
    }
}
