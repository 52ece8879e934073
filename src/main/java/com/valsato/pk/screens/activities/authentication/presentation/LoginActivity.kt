/*
 * Drives the phone-number login flow: a Compose NavHost shows the phone, OTP, country list and
 * failure screens from AuthViewModel's uiState, and the state's navigationRoute, permissionRequest
 * and errorMessage fields trigger navigation, permission prompts and toasts. When READ_CALL_LOG is
 * granted, login goes through a missed-call check: performLogin asks the view model for a call,
 * then registers a call-log ContentObserver and posts a delayed resend runnable. Whichever comes
 * first ends the check: a call whose number has at least four digits (those digits are verified as
 * the code), or the runnable firing. Without the permission it falls back to a plain login call.
 * otpRequestTime marks a pending check and is read in onResume, while @Subscribe handlers forward
 * SMS codes and location updates to the view model.
 */
package com.valsato.pk.screens.activities.authentication.presentation

import analytics.AnalyticsManager
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CallLog
import android.util.Log
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.valsato.pk.R
import com.valsato.pk.screens.activities.authentication.presentation.countries_list.CountriesListScreen
import com.valsato.pk.screens.activities.authentication.presentation.failure.FailureScreen
import com.valsato.pk.screens.activities.authentication.presentation.login.composables.CallLogPermissionDialog
import com.valsato.pk.screens.activities.authentication.presentation.login.composables.PreviousUserDialog
import com.valsato.pk.screens.activities.authentication.presentation.login.composables.PreviousUsersBottomSheet
import com.valsato.pk.screens.activities.authentication.presentation.otp.OtpScreen
import com.valsato.pk.screens.helpers.AppPreferences
import com.valsato.pk.screens.helpers.SmsBroadcastReceiver
import com.valsato.pk.screens.helpers.SystemBarsHelper
import com.valsato.pk.screens.helpers.dialogs.DialogHelper
import com.valsato.pk.screens.helpers.dialogs.VersionDialogHelper
import com.valsato.pk.utils.CallEventType
import com.valsato.pk.utils.CommonUtils
import com.valsato.pk.utils.CallLogObserver
import com.valsato.pk.utils.OtpTimer
import com.valsato.pk.utils.PermissionUtils
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.composeUtils.Loader
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import dagger.hilt.android.AndroidEntryPoint
import login.PhoneLoginScreen
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Activity-scoped view model that holds all screen state; every composable and callback below
     * reads or drives it.
     */
    private val authViewModel: AuthViewModel by viewModels<AuthViewModel> ()

    /**
     * Time of the last missed-call request, or 0 when none is pending; every exit path resets it
     * to 0, and onResume uses a nonzero value to re-attach the observer.
     */
    private var otpRequestTime = 0L
    /**
     * Guards registerCallLogObserver and stopCallLogObserver against double registration or
     * unregistration; it becomes true only after registerContentObserver returns without throwing.
     */
    private var isObserverRegistered = false
    /**
     * Mirrors state.requestLocation through a LaunchedEffect in setContent.
     */
    private var locationRequested = false
    private var activityCallback: OnBackPressedCallback? = null

    /**
     * Becomes true only after the phone hint picker has been launched without an exception.
     */
    var isPhoneHintShown = false

    /**
     * Created on first use, which is onStart; its callback only refreshes the same timer through
     * checkResendOtp.
     */
    private val otpTimer: OtpTimer by lazy {
        OtpTimer(this) {
            checkResendOtp()
        }
    }
    /**
     * Main-looper handler, so the resend timeout and the failure it reports run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Receives the number of an incoming call while the observer is registered on the call log.
     */
    private val callLogObserver: CallLogObserver =
        CallLogObserver(this, object : CallLogObserver.PhoneCodeListener {
            @SuppressLint("LogNotTimber")
            override fun onCallReceived(phoneNumber: String) {
                // The code is the first four digits of the number as received, e.g. "03001234567"
                // gives "0300".
                if (ValsatoUtils.extractDigits(phoneNumber).length >= 4) {
                    val otpCode = ValsatoUtils.extractDigits(phoneNumber).take(4)
                    stopOtpTimer()
                    // The timeout is cancelled first so the resend runnable cannot report a
                    // failure after a code has been submitted.
                    resetOtpRequestWithCode(otpCode)
                }
            }
        })

    private fun checkResendOtp() {
        otpTimer.refresh()
    }

    private val resendRunnable = Runnable {
        resetOtpRequest()
    }
    /**
     * Request code used by requestCallLogPermissions; onRequestPermissionsResult sends every
     * result for it to performLogin, which re-checks the permission itself.
     */
    private val requestCode = 200

    /**
     * Relaunches this activity as a new task with CLEAR_TASK and finishes this one, so the new
     * instance starts with its own AuthViewModel. The back or close actions of the OTP, country
     * list and failure screens use it.
     */
    private fun navigateToLogin() {
        startActivity(Intent(this@LoginActivity, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        finish()
    }

    private fun continueLogin() {
        checkCallLogPermission()
    }

    /**
     * Chooses between the missed-call check and a plain login, after the version gate. The branch
     * is decided by READ_CALL_LOG alone.
     */
    private fun performLogin() {
        if (checkAppVersion()) {
            return
        }
        DialogHelper.dismissDialog()
        if (!PermissionUtils.isPermissionGranted(
                this,
                android.Manifest.permission.READ_CALL_LOG
            )
        ) {
            // Without call-log access, missed calls are disabled and the verification method is
            // reset before login is called with an empty first argument and the current number.
            authViewModel.setMissedCallEnabled(false)
            authViewModel.resetVerificationMethod()
            authViewModel.withPhoneNumber { phoneNumber ->
                authViewModel.login("", phoneNumber)
            }
        } else {
            authViewModel.withPhoneNumber {
                // Recorded before the request so onResume knows a check is in progress.
                otpRequestTime = System.currentTimeMillis()
                // The first callback ends the request through resetOtpRequest. The second shows
                // the loader, starts watching the call log, then starts the resend timeout.
                authViewModel.requestMissedCall({
                    resetOtpRequest()
                }, {
                    DialogHelper.showLoader(currentActivity, true)
                    registerCallLogObserver()
                    startOtpTimer()
                })
            }
        }
    }

    /**
     * Returns true only when the update dialog was shown, which stops performLogin. The app's own
     * version "8.36" is compared as a Double with the settings value. For example, "8.40" parses
     * to 8.4, which is higher, so the dialog shows; "8.30" lets login continue. Any parse error or
     * other throwable returns false.
     */
    private fun checkAppVersion(): Boolean {
        return try {
            val parsedMyVersion = "8.36".toDouble()
            val sharedVersion = ValsatoUtils.getSettings().app_version.toDouble()
            if (parsedMyVersion >= sharedVersion) {
                return false
            }
            DialogHelper.dismissDialog()
            VersionDialogHelper.showUpdateDialog(this)
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    private fun checkCallLogPermission() {
        // The rationale check exists only from API 23 (M); earlier levels treat it as false.
        val shouldProvideRationale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) shouldShowRequestPermissionRationale(
                android.Manifest.permission.READ_CALL_LOG
            ) else false
        // Login proceeds only when the permission is granted and no rationale is pending.
        // Otherwise the permission dialog appears, and its confirm action requests the
        // permissions.
        if (PermissionUtils.isPermissionGranted(
                this,
                android.Manifest.permission.READ_CALL_LOG
            ) && !shouldProvideRationale
        ) {
            // trackEvent logs only when shouldPerformLogin holds.
            trackEvent("PRESSED_BUTTON", CallEventType.PHONE_NUMBER_ADDED)
            performLogin()
        } else {
            DialogHelper.dismissDialog()
            DialogHelper.showPermissionDialog(
                this,
                getString(R.string.call_logs_title),
                getString(R.string.call_logs_description)
            ) {
                requestCallLogPermissions()
            }
        }
    }

    /**
     * Requests location and call-log access together with requestCode 200. Below API 23 the block
     * does nothing, so no result callback follows.
     */
    private fun requestCallLogPermissions() {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.READ_CALL_LOG
                ),
                requestCode
            )
        }
    }

    /**
     * Asks the Google Identity sign-in client for a phone number hint intent and launches it on
     * success. The failure listener is empty, so on failure no hint appears and the user types the
     * number.
     */
    private fun requestPhoneHint() {
        val request = GetPhoneNumberHintIntentRequest.builder().build()

        val task = Identity.getSignInClient(this).getPhoneNumberHintIntent(request)

        task.addOnSuccessListener { pendingIntent ->
            launchHintIntent(pendingIntent)
        }.addOnFailureListener {
        }
    }

    /**
     * Clears the pending check, meaning the timeout, the observer and the timestamp, before the
     * view model verifies the code taken from the call.
     */
    private fun resetOtpRequestWithCode(otpCode: String) {
        stopOtpTimer()
        stopCallLogObserver()
        otpRequestTime = 0
        authViewModel.verifyOtp(otpCode)
    }

    /**
     * Same cleanup as resetOtpRequestWithCode, but it reports a failed call verification instead
     * of verifying a code.
     */
    private fun resetOtpRequest() {
        stopOtpTimer()
        stopCallLogObserver()
        otpRequestTime = 0
        authViewModel.onCallVerificationFailed()
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val phoneNumber = Identity.getSignInClient(this)
                .getPhoneNumberFromIntent(result.data)

            // Builds the prefix from the current dial code. For example, dial code "92" gives
            // "+92", and a hint of "+923001234567" becomes "3001234567"; a hint without that
            // prefix is passed on unchanged.
            val removableCC = "+${authViewModel.uiState.value.phone.dialCode}"

            // The hint contains the international prefix, the input field only takes the local part
            val number = phoneNumber.removePrefix(removableCC)

            authViewModel.onPhoneNumberChanged(number)
        }
    }

    /**
     * Wraps the hint PendingIntent in an IntentSenderRequest; launch failures are only printed.
     */
    private fun launchHintIntent(pendingIntent: PendingIntent) {
        try {
            val request = IntentSenderRequest.Builder(pendingIntent).build()
            intentSenderLauncher.launch(request)
            isPhoneHintShown = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * EventBus handler for a code read from an SMS, passed straight to the view model.
     */
    @Subscribe
    fun onEvent(otpReceived: SmsBroadcastReceiver.OtpReceivedEvent) {
        authViewModel.onOtpReceived(otpReceived.otp)
    }

    /**
     * The Location payload is ignored, and the view model refreshes its location itself.
     */
    @Subscribe
    fun onEvent(latLng: Location?) {
        authViewModel.updateLocation()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Two request codes are handled here: 1000 comes from the Compose permission dialog, and
        // this.requestCode (200) comes from requestCallLogPermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Check if this callback is for our OTP permission request
        if (requestCode == 1000) {
            // Only the READ_CALL_LOG result decides the outcome; the location result in the same
            // request is not checked.
            val index = permissions.indexOf(android.Manifest.permission.READ_CALL_LOG)

            if (index != -1 && grantResults.size > index && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                // Granted leads back through checkCallLogPermission, which tracks the event and
                // calls performLogin.
                continueLogin()
            } else {
                // Permission denied
                stopOtpTimer()
                stopCallLogObserver()
                // Clears the pending check the same way resetOtpRequest does, then lets the view
                // model handle the refusal with the current number.
                otpRequestTime = 0
                authViewModel.withPhoneNumber { phoneNumber ->
                    authViewModel.onCallLogPermissionDenied(phoneNumber)
                }
            }
        }

        if (requestCode == this.requestCode) {
            // Called whether or not access was granted; performLogin falls back to plain login
            // when READ_CALL_LOG is missing.
            performLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Asks for a location refresh before any UI is composed.
        authViewModel.updateLocation()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN, R.anim.fade_in, R.anim.fade_out
            )
        } else {
            @Suppress("DEPRECATION") overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        // Makes sure no resend timeout from earlier is pending when the screen starts.
        handler.removeCallbacks(resendRunnable)

        // The !! throws if the stored language is null; an empty value is replaced with "en".
        val lang = AppPreferences.getLanguage()!!
        if (lang.isEmpty()) {
            AppPreferences.setLanguage(
                if (lang.isEmpty()) "en" else lang
            )
        }

        // Dark status bar icons, since the content is drawn edge to edge under the system bars.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        SystemBarsHelper.setup(this)

        setContent {
            val navController = rememberNavController()
            val state by authViewModel.uiState.collectAsStateWithLifecycle()
            val showPermissionDialog = remember { mutableStateOf(false) }
            // Read on each recomposition rather than observed, so a newly granted permission shows
            // up only when something else recomposes.
            val hasLocationPermission = PermissionUtils.isPermissionGranted(
                this, android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            Loader(state.isLoading)
            // Reports every destination change to the view model, and removes the listener when
            // the controller leaves composition.
            DisposableEffect(navController) {
                val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                    val route = destination.route
                    Log.d("NAV", "Current route: $route")
                    authViewModel.onRouteChanged(route)
                }
                navController.addOnDestinationChangedListener(listener)
                onDispose { navController.removeOnDestinationChangedListener(listener) }
            }
            // Dismisses the DialogHelper loader shown by performLogin once state stops loading
            // while the view model still reports the loader as visible.
            if (!state.isLoading && authViewModel.isLoaderVisible()) {
                DialogHelper.dismissDialog()
            }
            DisposableEffect(navController) {
                // Back pops the NavHost stack first and finishes the activity only when nothing is
                // left to pop.
                val backPressedCallback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (!navController.popBackStack()) {
                            finish()
                        }
                    }
                }
                onBackPressedDispatcher.addCallback(backPressedCallback)
                onDispose { backPressedCallback.remove() }
            }
            LaunchedEffect(state.requestLocation) {
                locationRequested = state.requestLocation
            }
            // Navigates each time navigationRoute changes to a non-null value; emitting the same
            // route twice in a row does not navigate again, because the key is unchanged.
            LaunchedEffect(state.navigationRoute) {
                state.navigationRoute?.let { route ->
                    navController.navigate(route)
                }
            }
            if (showPermissionDialog.value) {
                CallLogPermissionDialog(
                    R.string.call_logs_title,
                    R.string.call_logs_description,
                    {
                        authViewModel.dismissPermissionDialog()
                        showPermissionDialog.value = false
                    },
                    {
                        authViewModel.dismissPermissionDialog()
                        showPermissionDialog.value = false
                        // Uses request code 1000 so the result is handled by the first branch of
                        // onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(
                            this@LoginActivity, arrayOf(
                                android.Manifest.permission.ACCESS_FINE_LOCATION,
                                android.Manifest.permission.READ_CALL_LOG
                            ),
                            1000
                        )
                    }
                )
            }
            // Runs when permissionRequest turns true. With location granted it goes to
            // continueLogin, which still checks call-log access; otherwise it shows the permission
            // dialog.
            LaunchedEffect(state.permissionRequest) {
                if (state.permissionRequest) {
                    if (hasLocationPermission) {
                        continueLogin()
                    } else {
                        showPermissionDialog.value = true
                    }
                }
            }
            // The phone hint is offered only on the Login route, with no saved users, an empty
            // number and location access; LaunchedEffect(Unit) runs it once while this branch
            // stays composed.
            if (state.previousUsers.isEmpty() && state.phone.number.isEmpty() && hasLocationPermission) {
                if (navController.currentDestination?.route == AuthRoute.Login.route) {
                    LaunchedEffect(Unit) {
                        requestPhoneHint()
                    }
                }
            }
            // The saved-users sheet is shown only on the Login route while no number has been
            // typed.
            val showPreviousUsers = state.showPreviousUsers && state.phone.number.isEmpty() &&
                    navController.currentDestination?.route == AuthRoute.Login.route
            PreviousUsersBottomSheet(
                showPreviousUsers,
                state.previousUsers,
                authViewModel::onPreviousUserSelected,
                authViewModel::onRemovePreviousUser,
                authViewModel::onDismissPreviousUsers
            )
            if (state.selectedPreviousUser != null) {
                PreviousUserDialog(
                    state.selectedPreviousUser?.name ?: "",
                    authViewModel::onConfirmPreviousUser,
                    authViewModel::onDismissPreviousUserDialog
                )
            }
            // Keyed on whether a message exists, so a toast shows when errorMessage goes from null
            // to a value; one message replacing another without passing through null shows no new
            // toast.
            LaunchedEffect(state.errorMessage != null) {
                state.errorMessage?.let { message ->
                    Toast.makeText(this@LoginActivity, message, Toast.LENGTH_SHORT).show()
                }
            }
            // OTP enters from the right and leaves to the right on pop; the country list slides
            // vertically.
            val otpEnterTransition = slideInHorizontally(tween(300)) { it }
            val otpExitTransition = slideOutHorizontally(tween(300)) { it }
            val countriesEnterTransition = slideInVertically(tween(300)) { it }
            val countriesExitTransition = slideOutVertically(tween(300)) { it }
            NavHost(
                navController,
                state.startDestination,
                Modifier
                    .padding(WindowInsets.systemBars.asPaddingValues())
                    .fillMaxSize()
            ) {
                // Login leaves upward when going to the country list and leftward otherwise;
                // popEnterTransition mirrors this depending on the screen being left.
                composable(
                    AuthRoute.Login.route,
                    exitTransition = {
                        if (targetState.destination.route == AuthRoute.CountryList.route) {
                            slideOutVertically(tween(300)) { -it }
                        } else {
                            slideOutHorizontally(tween(300)) { -it }
                        }
                    },
                    popEnterTransition = {
                        if (initialState.destination.route == AuthRoute.CountryList.route) {
                            slideInVertically(tween(300)) { it }
                        } else {
                            slideInHorizontally(tween(300)) { -it }
                        }
                    }
                ) {
                    // Continue passes the location permission read at composition time, which the
                    // view model uses to decide whether to request permissions.
                    PhoneLoginScreen(
                        state.isLocationEnabled,
                        this@LoginActivity,
                        state,
                        authViewModel::onCountryPickerClick,
                        { authViewModel.onContinueClicked(hasLocationPermission) },
                        authViewModel::onPreviousUsersClick
                    )
                }
                composable(
                    AuthRoute.Otp.route,
                    enterTransition = { otpEnterTransition },
                    popExitTransition = { otpExitTransition }
                ) {
                    // Skips drawing OtpScreen while OTP is not the current destination, for
                    // example while its entry is still composed during a transition.
                    if (navController.currentDestination?.route != AuthRoute.Otp.route) {
                        return@composable
                    }
                    OtpScreen(
                        Modifier,
                        state,
                        authViewModel::onOtpChanged,
                        { navigateToLogin() },
                        authViewModel::onResendOtp
                    )
                }
                composable(
                    AuthRoute.CountryList.route,
                    enterTransition = { countriesEnterTransition },
                    exitTransition = { countriesExitTransition }
                ) {
                    CountriesListScreen(
                        state.countries,
                        { navigateToLogin() },
                        authViewModel::onCountrySelected
                    )
                }
                composable(
                    AuthRoute.Failure.route,
                    enterTransition = { slideInHorizontally(tween(300)) { it } },
                    exitTransition = { slideOutHorizontally(tween(300)) { it } }
                ) {
                    FailureScreen(
                        state,
                        { authViewModel.retry() },
                        { navigateToLogin() },
                        authViewModel::onSupportClick,
                        authViewModel::onCallClick,
                        authViewModel::onDismissFailure
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timeout and unregisters the observer so neither outlives the activity.
        stopOtpTimer()
        stopCallLogObserver()
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the observer when a missed-call check is still pending and the observer is
        // not registered.
        if (otpRequestTime != 0L && !isObserverRegistered) {
            registerCallLogObserver()
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts the OTP timer each time the activity becomes visible.
        otpTimer.start()
    }

    private fun trackEvent(eventName: String, value: CallEventType) {
        if (shouldPerformLogin()) {
            // Event names become lower-case with a "C_LS_" prefix; for example, "PRESSED_BUTTON"
            // is logged as "c_ls_pressed_button".
            AnalyticsManager.logEvent(
                this,
                "C_LS_${eventName}".lowercase(Locale.getDefault()),
                CommonUtils.buildOtpEventParams(
                    authViewModel.uiState.value.phoneNumber,
                    "MISCALL",
                    value,
                    HashMap()
                )
            )
        }
    }

    private fun startOtpTimer() {
        // Cancels any earlier timeout first so only one resend runnable is ever pending.
        stopOtpTimer()
        val resendTime = authViewModel.getResendTime()
        Log.e("OtpTimer", resendTime.toString())
        // postDelayed takes milliseconds, so getResendTime is used as a delay in milliseconds.
        handler.postDelayed(resendRunnable, resendTime)
    }

    private fun stopOtpTimer() {
        handler.removeCallbacks(resendRunnable)
    }

    private fun registerCallLogObserver() {
        if (!isObserverRegistered) {
            try {
                // Watches the call log URI and its descendants, so changes to any call entry
                // notify callLogObserver.
                contentResolver.registerContentObserver(
                    CallLog.Calls.CONTENT_URI,
                    true,
                    callLogObserver
                )
                isObserverRegistered = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun stopCallLogObserver() {
        if (isObserverRegistered) {
            try {
                contentResolver.unregisterContentObserver(callLogObserver)
                isObserverRegistered = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun shouldPerformLogin(): Boolean {
        // True only when missed calls are enabled, call-log access is granted and call-log
        // analytics are enabled.
        return authViewModel.isMissedCallEnabled() && PermissionUtils.isPermissionGranted(
            this, android.Manifest.permission.READ_CALL_LOG
        ) && authViewModel.isCallLogAnalyticsEnabled()
    }
}
