/*
 * Runs the screen where the user enters a four-digit verification code. A 60-second countdown
 * drives a progress ring and a seconds counter. The code is sent for login as soon as four
 * characters are present, whether typed or filled in from an SMS broadcast. In onCreateView,
 * settings, arguments and the LoginViewModel are prepared and the SMS receiver is created;
 * onResume registers the receiver and onDestroy unregisters it. The resend button fetches a CSRF
 * token, asks for a call-based code through the local or international API, and restarts the
 * countdown. Login and number-verification results come back through userCallback.
 */
package com.valsato.pk.authentication.fragments;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.authentication.ValsatoAccountManager;
import com.valsato.pk.authentication.viewmodels.LoginViewModel;
import com.valsato.pk.constants.AppConstants;
import com.valsato.pk.dal.dataclass.response.CsrfTokenResponse;
import com.valsato.pk.dal.dataclass.response.InternationalOtpResponse;
import com.valsato.pk.dal.datasource.repository.GeneralRepository;
import com.valsato.pk.models.response.LoginResponse;
import com.valsato.pk.models.response.NumberVerificationResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.NumberVerificationActivity;
import com.valsato.pk.screens.helpers.DonutProgress;
import com.valsato.pk.screens.helpers.FontHelper;
import com.valsato.pk.screens.helpers.HuaweiSmsHelper;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.SmsBroadcastReceiver;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.widgets.DigitTransformationMethod;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.otp_view.OtpView;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.CallEventType;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.CryptoUtil;
import com.valsato.pk.utils.PlayServicesUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import analytics.AnalyticsManager;
import analytics.EventTracker;

import app.datasource.local.PrefMgr;
import app.factory.ViewModelFactory;

import network.errors.ResponseCallback;

import java.util.HashMap;
import java.util.Locale;

import okhttp3.Headers;

import com.valsato.pk.screens.helpers.SmsCodeListener;

/**
 * The Google API client callbacks here only log. SmsCodeListener is how the broadcast receiver
 * hands a received code to this fragment.
 */
public class CodeVerificationFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, SmsCodeListener {
    private final String logTag = CodeVerificationFragment.class.getSimpleName();
    @BindView(R.id.verificationCodeEt)
    OtpView verificationCodeEt;

    @BindView(R.id.counterTv)
    FontTextView counterTv;

    @BindView(R.id.resendTv)
    FontButton resendTv;

    @BindView(R.id.donut_progress)
    DonutProgress donutProgress;

    @BindView(R.id.tvInvalidCode)
    FontTextView tvInvalidCode;

    @BindView(R.id.tvEnterCode)
    FontTextView tvEnterCode;

    @BindView(R.id.tvPhoneNo)
    FontTextView tvPhoneNo;

    private NumberVerificationActivity activity;
    private UserRepository userRepository;
    private ScreenNavigator screenNavigator;
    private CountDownTimer countDownTimer;

    private Unbinder unbinder;
    /**
     * Read from settings in onCreateView. When true, a successful number verification leaves the
     * resend button's visibility unchanged instead of hiding it.
     */
    private boolean missCallEnabled = false;
    /**
     * Decides whether the resend button is made visible when the countdown finishes.
     */
    private boolean missCallSupported = false;
    private String verificationType = "SMS";
    private String phoneNumber = ""; // passenger phone number
    /**
     * Set when the server rejects a code; the next text change clears the red text and the error
     * label and resets it.
     */
    private boolean invalidCodeShown = false;
    /**
     * Ring progress, counted in 100 ms ticks from 0 toward the ring's maximum of 600.
     */
    private int tickCount = 0;
    /**
     * Counts ticks within the current second; it wraps at 10.
     */
    private int subTickCount = 0;
    /**
     * Seconds shown in counterTv, starting from 60.
     */
    private int secondsRemaining = 60;
    /**
     * Last code submitted for login, included in the analytics parameters of logCallEvent and
     * logCallEventWithMap.
     */
    private String enteredCode;
    private LoginViewModel loginViewModel;
    /**
     * Created in onCreateView, registered in onResume and unregistered in onDestroy.
     */
    private SmsBroadcastReceiver smsReceiver;

    /**
     * Each callback hops to the UI thread and does nothing once the activity is gone.
     * onNumberVerified, onLogin and onError also bail out when the view has been destroyed,
     * because they touch bound views.
     */
    private UserCallback userCallback = new NoOpApiCallback() {
        // Receives the result of sendCallOtp. It dismisses the loading dialog opened by onClick,
        // shows the server message and restarts the countdown, which also empties the code field.
        @Override
        public void onNumberVerified(final NumberVerificationResponse response) {
            if (activity != null && CodeVerificationFragment.this.getView() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.INSTANCE.dismissCurrentDialog();
                        ValsatoUtils.showToast(activity, response.getMessage());
                        if (!missCallEnabled) {
                            setResendVisible(false);
                        }
                        startCountdown();
                    }
                });
            }
        }

        @Override
        public void onLogin(final LoginResponse response) {
            if (activity != null && CodeVerificationFragment.this.getView() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.INSTANCE.dismissCurrentDialog();
                        if (response.isSuccess()) {
                            // Stores whether this login went through the non-Pakistan path before
                            // the account is saved with the country phone code.
                            PrefMgr.Companion.getInstance(PassengerApp.getAppContext())
                                    .putBoolean("INTERNATIONAL_LOGGED_IN", loginViewModel.isNonPakistanCountry());
                            ValsatoAccountManager bAccountManager = new ValsatoAccountManager();
                            bAccountManager.saveUserOrRemoval(activity, response.getUser(), loginViewModel.isNonPakistanCountry(), loginViewModel.getCountryModel().getPhoneCode());
                            // The CSRF token from the resend flow is cleared after any successful
                            // login response.
                            PreferenceStore.setCsrfToken("");
                            // Code 200 is treated as an existing user and goes to the post-login
                            // flow. Code 201 opens registration and closes this activity. Any
                            // other success code only gets the dialog dismissal and account saving
                            // above.
                            if (response.getCode() == 200) {
                                // If the logged-in id differs from the last stored user id, recent
                                // drop-offs, recent entries and the saved-places flag are reset.
                                if (!response.getUser().get_id().equalsIgnoreCase(PreferenceStore.getLastUserId())) {
                                    PreferenceStore.clearRecentDropOff();
                                    PreferenceStore.clearRecentNew();
                                    PreferenceStore.setSavedPlacesApiCalled(false);
                                }
                                logCallEvent(String.format("%s_OTP_SUCCESSFUL", verificationType), CallEventType.CALL_OTP_LOGIN_SUCCESSFUL);
                                ValsatoUtils.onLoginSuccess(response.getUser(), activity, activity.deepLinkPath);
                                EventTracker.logLoginSuccess(activity, response);
                            } else if (response.getCode() == 201) {
                                ValsatoUtils.showToast(activity, response.getMessage());
                                logCallEvent(String.format("%s_OTP_SUCCESSFUL", verificationType), CallEventType.CALL_OTP_LOGIN_SUCCESSFUL);
                                screenNavigator.openRegister(activity, activity.deepLinkPath);
                                activity.finish();
                            }
                        } else {
                            // The api_error value joins code, subcode and message with
                            // underscores. For example, code 400, subcode 12 and message "Bad"
                            // give "400_12_Bad".
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("api_error", response.getCode() + "_" + response.getSubcode() + "_" + response.getMessage());

                            logCallEventWithMap(String.format("%s_OTP_FAILED", verificationType), CallEventType.CALL_OTP_FAILED, map);
                            // Code 900 shows the inactive-account dialog with the response's
                            // support data. Code 600 asks for an app update. Code 1000 toasts and
                            // goes back. Every other failure is shown inline as a wrong code.
                            if (response.getCode() == 900) {
                                DialogManager.INSTANCE.showInactiveAccountDialog(activity, response.getSupport());
                            } else if (response.getCode() == 600) {
                                DialogManager.INSTANCE.showUpdateAppDialog(activity);
                            } else if (response.getCode() == 1000) {
                                ValsatoUtils.showToast(PassengerApp.getAppContext(), response.getMessage());
                                activity.onBackPressed();
                            } else {
                                invalidCodeShown = true;
                                verificationCodeEt.setTextColor(PassengerApp.getAppContext().getResources().getColor(R.color.red));
                                // Any server message containing "Invalid Code" is replaced by a
                                // localized resource string; other messages are shown as sent.
                                final String message = response.getMessage().contains("Invalid Code") ? getString(R.string.invalid_code_ur) : response.getMessage();
                                tvInvalidCode.setText(message);
                                tvInvalidCode.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onError(final String message) {
            if (activity != null && CodeVerificationFragment.this.getView() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.INSTANCE.dismissCurrentDialog();
                        // A message containing "Invalid Token" sends the user back instead of
                        // showing a toast.
                        if (message.contains("Invalid Token")) {
                            activity.onBackPressed();
                        } else {
                            ValsatoUtils.showToast(activity, message);
                        }
                    }
                });
            }
        }
    };

    /**
     * Cancels any running timer first so only one ever drives the counters, then resets all three
     * counters and empties the code field.
     */
    private void startCountdown() {
        clearCodeInput();
        cancelCountdown();
        tickCount = 0;
        subTickCount = 0;
        secondsRemaining = 60;
        counterTv.setText(secondsRemaining + "");
        // 60000 ms with 100 ms ticks gives up to 600 ticks, matching donutProgress.setMax(600).
        // Every tenth tick lowers the seconds. For example, after ten ticks the ring has been set
        // to 0 through 9 and the counter reads 59.
        countDownTimer = new CountDownTimer(60000L, 100L) {
            @Override
            public void onTick(long l) {
                donutProgress.setProgress(tickCount++);
                subTickCount++;
                if (subTickCount == 10) {
                    subTickCount = 0;
                    secondsRemaining--;
                    counterTv.setText(secondsRemaining + "");
                }
            }

            @Override
            public void onFinish() {
                // The final state is forced here rather than taken from the tick count: the
                // counter shows zero and the ring is set to its full 600.
                secondsRemaining = 0;
                counterTv.setText(R.string.digit_zero);
                donutProgress.setProgress(600);
                // After setting resend visibility from missCallSupported, the countdown's end
                // leaves the screen through onBackPressed and finish.
                setResendVisible(missCallSupported);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                if (ValsatoUtils.isEnglishLanguage()) {
                    ssb.append(FontHelper.createFontSpannedResourceText(activity, R.string.toolbar_title_phone_verification, "roboto_regular.ttf"));
                } else {
                    ssb.append(FontHelper.createFontSpannedResourceText(activity, R.string.verify_on_call_ur, "noto_nastaliq.ttf"));
                }
                activity.onBackPressed();
                activity.finish();
            }
        }.start();
    }

    /**
     * Null-guarded because it also runs from onDestroyView after the ButterKnife unbind.
     */
    private void clearCodeInput() {
        if (verificationCodeEt != null) {
            verificationCodeEt.getText().clear();
        }
    }

    /**
     * Nulling the reference makes repeated calls no-ops.
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void setResendVisible(boolean enable) {
        if (enable) {
            resendTv.setVisibility(View.VISIBLE);
        } else {
            resendTv.setVisibility(View.GONE);
        }
    }

    /**
     * A retriever timeout is only logged; the countdown alone decides when the screen ends.
     */
    @Override
    public void onTimeout() {
        ValsatoUtils.logMessage(logTag, "OTP Timeout");
    }

    /**
     * The loading dialog opened here is dismissed by whichever step ends the request: CSRF failure
     * or empty token, the international callbacks, or userCallback.
     */
    @OnClick({R.id.resendTv})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.resendTv:
                DialogManager.INSTANCE.showLoadingDialog(activity);
                requestCsrfToken();
                break;
        }
    }

    /**
     * Uses the stored phone number and the model's country code. The OTP request goes out only
     * when a non-blank token comes back; otherwise the dialog is just closed.
     */
    private void requestCsrfToken() {
        String countryCode = loginViewModel.getCountryModel().getCountryCode();
        loginViewModel.requestCsrfToken(PreferenceStore.getPhoneNumber(), countryCode, new ResponseCallback<CsrfTokenResponse>() {
            @Override
            public void onSuccess(CsrfTokenResponse response) {
                if (null != response && null != response.getData() && org.apache.commons.lang.StringUtils.isNotBlank(response.getData().getCsrf_token())) {
                    sendOtpRequest(response.getData().getCsrf_token());
                } else {
                    DialogManager.INSTANCE.dismissCurrentDialog();
                }
            }

            @Override
            public void onFailure(int errorCode, @NonNull String reasonMsg) {
                DialogManager.INSTANCE.dismissCurrentDialog();
                ValsatoUtils.showToast(activity, reasonMsg);
            }
        });
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        ValsatoUtils.logMessage(logTag, "Connected");
    }

    @Override
    public void onConnectionSuspended(int i) {
        ValsatoUtils.logMessage(logTag, "GoogleApiClient is suspended with cause code: " + i);
    }

    /**
     * The code is stored in AppConstants even when empty, but written to the field only when
     * non-empty. Setting the text fires the TextWatcher, which submits it if it has four
     * characters.
     */
    @Override
    public void onCodeReceived(String otpCode) {
        ValsatoUtils.logMessage(logTag, "OTP code received");
        AppConstants.receivedOtpCode = otpCode;
        if (!otpCode.isEmpty()) {
            verificationCodeEt.setText(AppConstants.receivedOtpCode);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        ValsatoUtils.logMessage(logTag, "GoogleApiClient failed to connect: " + connectionResult);
    }

    /**
     * ButterKnife binding must come first because the view-touching steps below rely on it. The
     * cast requires the host to be a NumberVerificationActivity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_code_verification_revamp, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (NumberVerificationActivity) getActivity();
        screenNavigator = ScreenNavigator.getInstance();
        missCallEnabled = CommonUtils.getSettings().getMissCallToggle();
        // False only when the configured version is at most 7.96 and miss call is enabled. For
        // example, 7.5 with the toggle on gives false; 8.0, or the toggle off, gives true.
        missCallSupported = !(CommonUtils.getSettings().getPassengerMisscallAndroidVersion() <= Double.parseDouble("7.96") && missCallEnabled);
        phoneNumber = PreferenceStore.getPhoneNumber();
        setResendVisible(false);

        // otp_type falls back to the current verificationType ("SMS"), and the field is then
        // re-read from the model so both agree.
        Bundle arguments = getArguments();
        loginViewModel = ViewModelProviders.of(this, ViewModelFactory.Companion.getInstance()).get(LoginViewModel.class);
        if (arguments != null) {
            loginViewModel.setCountryModel(arguments.getParcelable("countryModel"));
            loginViewModel.setVerificationType(arguments.getString("otp_type", verificationType));
            verificationType = loginViewModel.getVerificationType();
        }
        // The retriever is started and the receiver created here, but the receiver is registered
        // only in onResume.
        HuaweiSmsHelper.startSmsRetriever(activity);
        startSmsListener();
        return view;
    }

    /**
     * Unregisters here, at fragment destruction, not when the view goes.
     */
    @Override
    public void onDestroy() {
        unregisterSmsReceiver();
        super.onDestroy();
    }

    /**
     * Cancelling the timer stops ticks from writing to views after unbind. The input clear that
     * follows is guarded against the now-null field.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        cancelCountdown();
        clearCodeInput();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        registerSmsReceiver();
        super.onResume();
    }

    /**
     * The repository is created before any code can be submitted. setupProgress sets the ring
     * maximum before startCountdown starts feeding it, and showEnterCodeText relies on the view
     * model set up in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userRepository = new UserRepository();
        clearCodeInput();
        setupCodeInput();
        setupProgress();
        showEnterCodeText();
        startCountdown();
    }

    private void setupProgress() {
        donutProgress.setMax(600);
        showVerificationMessage();
    }

    /**
     * Forces the keyboard open and applies DigitTransformationMethod. A touch restores
     * focusability and returns false so the default touch handling still runs. Any editor action
     * only hides the keyboard and is consumed.
     */
    private void setupCodeInput() {
        ValsatoUtils.showKeyboardForced(activity, verificationCodeEt);
        verificationCodeEt.setTransformationMethod(new DigitTransformationMethod());
        verificationCodeEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                verificationCodeEt.setFocusableInTouchMode(true);
                verificationCodeEt.setFocusable(true);
                verificationCodeEt.requestFocus();
                return false;
            }
        });
        verificationCodeEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ValsatoUtils.hideKeyboardFor(activity, verificationCodeEt);
                return true;
            }
        });
        verificationCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change that leaves exactly four characters submits, so re-entering the
                // fourth digit submits again.
                if (verificationCodeEt.getText().length() == 4) {
                    verifyEnteredCode();
                }
                // Runs after the submit call, so the error shown from a previous attempt clears as
                // soon as the user edits, before the new server answer arrives.
                if (invalidCodeShown) {
                    invalidCodeShown = false;
                    verificationCodeEt.setTextColor(PassengerApp.getAppContext().getResources().getColor(R.color.black));
                    tvInvalidCode.setText("");
                    tvInvalidCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Stops without a request if isInternetAvailable fails or the field is blank. The trimmed text
     * is kept in enteredCode for later analytics.
     */
    private void verifyEnteredCode() {
        if (!ValsatoUtils.isInternetAvailable(activity, true)) {
            return;
        }
        if (!validateCodeInput()) {
            return;
        }
        enteredCode = verificationCodeEt.getText().toString().trim();
        verifyCode(enteredCode);
    }

    /**
     * The provider is "google" when isServiceDisabled returns true, otherwise "huawei". The CSRF
     * token is AES-encrypted through CryptoUtil, and latitude and longitude are sent as strings.
     */
    private void sendInternationalOtp(String csrfToken) {
        String provider;
        if (PlayServicesUtil.isServiceDisabled(activity)) {
            provider = "google";
        } else {
            provider = "huawei";
        }
        GeneralRepository.getInstance().requestInternationalOtp(CryptoUtil.encryptAes(csrfToken), loginViewModel.getCountryModel().getCountryCode(), PreferenceStore.getPhoneNumber(), "call", "Android", provider,
                "" + PreferenceStore.getLatitude(), "" + PreferenceStore.getLongitude(),
                new ResponseCallback<InternationalOtpResponse>() {
                    @Override
                    public void onHeaders(@NonNull Headers headers) {
                        // A non-blank x-csrf-token response header replaces the stored CSRF token.
                        if (headers.size() > 0 && headers.get("x-csrf-token") != null && org.apache.commons.lang.StringUtils.isNotBlank(headers.get("x-csrf-token"))) {
                            PreferenceStore.setCsrfToken(headers.get("x-csrf-token"));
                        }
                    }

                    @Override
                    public void onSuccess(InternationalOtpResponse response) {
                        // The dialog and toast happen even if the view is gone; the view check
                        // guards only the calls that touch bound views.
                        DialogManager.INSTANCE.dismissCurrentDialog();
                        ValsatoUtils.showToast(activity, response.getMessage());
                        if (CodeVerificationFragment.this.getView() == null) {
                            return;
                        }
                        setResendVisible(false);
                        startCountdown();
                    }

                    @Override
                    public void onFailure(int errorCode, @NonNull String reasonMsg) {
                        DialogManager.INSTANCE.dismissCurrentDialog();
                        ValsatoUtils.showToast(activity, reasonMsg);
                    }
                });
    }

    /**
     * Same provider choice as the international path. The result arrives through userCallback's
     * onNumberVerified or onError.
     */
    private void sendCallOtp(String csrfToken) {
        String latLngString = ValsatoUtils.getLatLngString();
        if (PlayServicesUtil.isServiceDisabled(activity)) {
            userRepository.verifyNumber(CryptoUtil.encryptAes(csrfToken), PreferenceStore.getPhoneNumber(), "call", "google", latLngString, userCallback);

        } else {
            userRepository.verifyNumber(CryptoUtil.encryptAes(csrfToken), PreferenceStore.getPhoneNumber(), "call", "huawei", latLngString, userCallback);
        }
    }

    /**
     * Logs the OTP-call event, then routes non-Pakistan countries to the international API and all
     * others to verifyNumber.
     */
    private void sendOtpRequest(String csrfToken) {
        if (ValsatoUtils.isInternetAvailable(activity, true)) {
            EventTracker.logOtpCall(activity, PreferenceStore.getPhoneNumber());
            if (loginViewModel.isNonPakistanCountry()) {
                sendInternationalOtp(csrfToken);
            } else {
                sendCallOtp(csrfToken);
            }
        }
    }

    /**
     * The parameter shadows the field. The event name is "C_MCS_" plus the parameter, lower-cased
     * in the default locale, so "SMS_OTP_SUCCESSFUL" becomes "c_mcs_sms_otp_successful", while
     * this.verificationType goes into the parameters.
     */
    private void logCallEvent(String verificationType, CallEventType callEventType) {
        AnalyticsManager.INSTANCE.logEvent2(activity, ("C_MCS_" + verificationType).toLowerCase(Locale.getDefault()), CommonUtils.INSTANCE.buildOtpEventParams(enteredCode, this.verificationType, callEventType, new HashMap<>()));
    }

    private void logCallEventWithMap(String verificationType, CallEventType callEventType, HashMap<String, Object> map) {
        AnalyticsManager.INSTANCE.logEvent2(activity, ("C_MCS_" + verificationType).toLowerCase(Locale.getDefault()), CommonUtils.INSTANCE.buildOtpEventParams(enteredCode, this.verificationType, callEventType, map));
    }

    /**
     * On API 33 and above, registration passes Context.RECEIVER_EXPORTED so broadcasts from
     * outside the app can reach the receiver. Runs on every onResume.
     */
    private void registerSmsReceiver() {
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(smsReceiver, new IntentFilter(HuaweiSmsHelper.getSmsRetrievedAction()),
                    Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(smsReceiver, new IntentFilter(HuaweiSmsHelper.getSmsRetrievedAction()));
        }
    }

    /**
     * findPreviousUser uses the phoneNumber captured in onCreateView, while login reads the stored
     * number again. The provider string follows the same isServiceDisabled rule as the OTP
     * requests.
     */
    private void verifyCode(String verificationCodeReceived) {
        DialogManager.INSTANCE.showLoadingDialog(activity);
        ValsatoAccountManager bAccountManager = new ValsatoAccountManager();
        bAccountManager.findPreviousUser(activity, phoneNumber);
        if (PlayServicesUtil.isServiceDisabled(activity)) {
            userRepository.login(userCallback, PreferenceStore.getPhoneNumber(), verificationCodeReceived, "android", "google");

        } else {
            userRepository.login(userCallback, PreferenceStore.getPhoneNumber(), verificationCodeReceived, "android", "huawei");

        }
    }

    /**
     * Puts the number, formatted with "-" separators for the selected country, into the activity's
     * title.
     */
    private void showVerificationMessage() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getString(R.string.verify_mobile_number, CommonUtils.formatPhoneNumber(activity, phoneNumber, loginViewModel.getCountryModel().getCountryCode(), "-")));
        activity.setTitleSpannableWithBack(ssb);
    }

    /**
     * Non-Pakistan countries show the number in international form, others in local form. In
     * English the number is styled inside the sentence, at the position found by indexOf; in other
     * languages it goes into the separate tvPhoneNo.
     */
    private void showEnterCodeText() {
        String phone = ValsatoUtils.toLocalNumber(PreferenceStore.getPhoneNumber());

        // For non-pakistan countries shows phone number with country code
        if (loginViewModel.isNonPakistanCountry()) {
            phone = ValsatoUtils.toInternationalNumber(PreferenceStore.getPhoneNumber());
        }

        phone = CommonUtils.formatPhoneNumber(activity, phone, loginViewModel.getCountryModel().getCountryCode(), "-");

        if (PreferenceStore.getSelectedLanguage().equalsIgnoreCase("en")) {
            // A verificationType of "SMS" in any case picks the SMS wording; any other value picks
            // the call wording.
            final String mainMessage = getString((verificationType.equalsIgnoreCase("SMS")) ? R.string.enter_sms_code : R.string.enter_call_code, phone);

            Spannable spannable = new SpannableStringBuilder(mainMessage);
            int startIndex = mainMessage.indexOf(phone);
            spannable.setSpan(new TextAppearanceSpan(activity, R.style.PhoneNumberStyle), startIndex, startIndex + phone.length(), 0);
            tvEnterCode.setText(spannable);
        } else {
            final String mainMessage = getString((verificationType.equalsIgnoreCase("SMS")) ? R.string.enter_sms_code : R.string.enter_call_code, "");
            tvEnterCode.setText(mainMessage);

            tvPhoneNo.setText(phone);
            tvPhoneNo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only creates the receiver and attaches this fragment as its listener; registration happens
     * in registerSmsReceiver.
     */
    private void startSmsListener() {
        smsReceiver = new SmsBroadcastReceiver();
        smsReceiver.setListener(this);
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so failures are caught and
     * logged.
     */
    private void unregisterSmsReceiver() {
        try {
            activity.unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            ValsatoUtils.logMessage("CodeVerificationFragment", "UnregisterRecieverException " + e.toString());
        }
    }

    /**
     * Checks only for blank input; the four-character length is enforced by the TextWatcher before
     * this runs.
     */
    private boolean validateCodeInput() {
        if (org.apache.commons.lang.StringUtils.isBlank(verificationCodeEt.getText().toString())) {
            verificationCodeEt.setError(getString(R.string.error_field_empty));
            verificationCodeEt.requestFocus();
            return false;
        }

        return true;
    }
}
