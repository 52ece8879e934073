/*
 * First sign-up screen. It collects a name, an optional email and an optional number typed into
 * promoCodeEt, checks them, and sends a registration request whose results all arrive in one
 * shared callback. The view comes from a data-binding class, and ButterKnife wires only the next
 * button. onViewCreated then runs initViews, which sets the language, may fetch the profile and
 * passenger settings, restores the name, builds the clickable terms text and keeps the next button
 * disabled until the name is long enough. The language buttons may recreate the host activity, and
 * onResume checks location services again each time the screen returns.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import analytics.EventTracker;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.dal.dataclass.BaseResponseError;
import com.valsato.pk.dal.dataclass.response.PassengerSettingsResponse;
import com.valsato.pk.dal.datasource.repository.GeneralRepository;
import com.valsato.pk.databinding.SignUpFragmentBinding;
import com.valsato.pk.models.response.GetCitiesResponse;
import com.valsato.pk.models.response.RegisterResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.RegisterActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.FontHelper;
import com.valsato.pk.screens.helpers.dialogs.AppDialogs;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.widgets.DigitTransformationMethod;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.PlayServicesUtil;

import network.errors.ResponseCallback;
import network.errors.ResponseReporter;

import okhttp3.Headers;

import org.apache.commons.lang.StringUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class SignUpFragmentOne extends Fragment {
  private SignUpFragmentBinding binding;
  /**
   * Cast from getActivity in onCreateView, so this fragment needs a RegisterActivity host. Every
   * callback below uses it to run work on the UI thread.
   */
  private RegisterActivity activity;
  private ScreenNavigator sessionManager;
  private UserRepository signUpRepository;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = SignUpFragmentBinding.inflateView(inflater);
    // Here ButterKnife only attaches the debounced nextBtn click to onClick. The returned Unbinder
    // is not stored.
    ButterKnife.bind(this, binding.getRoot());
    activity = (RegisterActivity) getActivity();
    sessionManager = ScreenNavigator.getInstance();
    signUpRepository = new UserRepository();
    // Resize mode keeps the inputs and the next button above the soft keyboard.
    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    EventTracker.logSignUpVisit(activity);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume. Returning from system location settings with location turned on
    // therefore dismisses the GPS dialog.
    updateNetworkDialog();
  }

  private void updateNetworkDialog() {
    if (!AppUtils.isLocationEnabled(activity)) {
      AppDialogs.INSTANCE.showEnableGpsDialog(activity);
    } else {
      AppDialogs.INSTANCE.dismissGpsDialog();
    }
  }

  /**
   * One callback serves both the registration request and the profile request in initViews. Each
   * handler posts to the UI thread and dismisses the current dialog before doing anything else.
   */
  private UserCallback registerCallback = new NoOpApiCallback() {
    @Override
    public void onError(String errorMessage) {
      activity.runOnUiThread(new Runnable() {
        public void run() {
          DialogManager.INSTANCE.dismissCurrentDialog();
          AppUtils.showToast(activity, errorMessage);
        }
      });
    }

    @Override
    public void onCities(GetCitiesResponse body) {
      activity.runOnUiThread(new Runnable() {
        public void run() {
          DialogManager.INSTANCE.dismissCurrentDialog();
        }
      });
    }

    @Override
    public void onMessage(String message) {
      activity.runOnUiThread(new Runnable() {
        public void run() {
          DialogManager.INSTANCE.dismissCurrentDialog();
        }
      });
    }

    @Override
    public void onRegistered(RegisterResponse body) {
      activity.runOnUiThread(new Runnable() {
        public void run() {
          DialogManager.INSTANCE.dismissCurrentDialog();
          // On success the returned user goes to the login flow together with the activity's
          // dealsLink, and then the sign-up is logged.
          AppUtils.onLoginSuccess(body.getUser(), activity, activity.dealsLink);
          EventTracker.logSignupSuccess(activity, "App Signup", body, "92");
        }
      });
    }
  };

  private void setupNameWatcher() {
    binding.fullnameEt.addTextChangedListener(new TextWatcher() {
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The button stays disabled until the raw name has at least three characters. For example,
        // "ab" keeps it off and "abc" turns it on. Spaces count too, so three spaces enable it,
        // and validateInputs rejects them later.
        binding.nextBtn.setEnabled(charSequence.toString().length() >= 3);
      }

      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Nothing to implement
      }

      public void afterTextChanged(Editable editable) {
        // Nothing to implement
      }
    });
  }

  @OnClick({R.id.nextBtn})
  public void onClick(View view) {
    // Only nextBtn is routed here.
    switch (view.getId()) {
      case R.id.nextBtn:
        submitRegistration();
        break;
    }
  }

  private void submitRegistration() {
    // The network check runs first and short-circuits, so inputs are checked, and errors shown,
    // only when a network is available.
    if (AppUtils.isNetworkAvailable(activity, true)
        && validateInputs()) {
      // The loading dialog shown here is dismissed by whichever registerCallback handler fires.
      DialogManager.INSTANCE.showLoadingDialog(activity);
      // The two branches differ only in the second argument, which depends on the PlayServicesUtil
      // check. The name is sent untrimmed while the email is trimmed, and the last argument is
      // always empty.
      if (PlayServicesUtil.isServiceDisabled(activity)) {
        signUpRepository.registerUser(
            "android",
            "google",
            registerCallback,
            binding.fullnameEt.getText().toString(),
            binding.emailEt.getText().toString().trim(),
            AppUtils.toPakistanNumberOrEmpty(binding.promoCodeEt.getText().toString()),
            "");
      } else {
        signUpRepository.registerUser(
            "android",
            "huawei",
            registerCallback,
            binding.fullnameEt.getText().toString(),
            binding.emailEt.getText().toString().trim(),
            AppUtils.toPakistanNumberOrEmpty(binding.promoCodeEt.getText().toString()),
            "");
      }
    }
  }

  private void showTerms() {
    // Nothing opens while settings are not cached, so a tap on the terms link is ignored until
    // they load.
    if (PreferenceStore.getSettings() != null && PreferenceStore.getSettings().getSettings() != null) {
      AppUtils.openLinkInChrome(activity, PreferenceStore.getSettings().getSettings().getTerms());
    }
  }

  private void initViews(Bundle savedInstanceState) {
    activity.setToolbarVisible(false);
    binding.promoCodeEt.setTransformationMethod(new DigitTransformationMethod());
    // Passing false stops the first setup from recreating the activity. Recreating would rebuild
    // this view and run the setup again.
    applyLanguage(PreferenceStore.getSelectedLanguage(), false);
    // When settings are missing, this sends both a profile request through registerCallback and a
    // passenger-settings fetch.
    if (PreferenceStore.getSettings() == null || PreferenceStore.getSettings().getSettings() == null) {
      signUpRepository.getProfile(registerCallback);

      fetchPassengerSettings();
    }
    // Restores the name only from a non-blank "f" entry in the saved state.
    if (savedInstanceState != null && StringUtils.isNotBlank(savedInstanceState.getString("f"))) {
      binding.fullnameEt.setText(savedInstanceState.getString("f", ""));
    }
    setupTermsText();
    // The watcher added below is what enables the button again.
    binding.nextBtn.setEnabled(false);
    setupNameWatcher();
    setupLanguageButtons();
  }

  private void fetchPassengerSettings() {
    // This needs a stored user whose id and token both pass StringUtils.isNotEmpty. Otherwise nothing is fetched.
    if (PreferenceStore.getUser() != null
        && StringUtils.isNotEmpty(PreferenceStore.getUser().get_id())
        && StringUtils.isNotEmpty(PreferenceStore.getUser().getToken_id())) {
      GeneralRepository.getInstance().getPassengerSettings(PreferenceStore.getUser().get_id(), PreferenceStore.getUser().getToken_id(), new ResponseCallback<PassengerSettingsResponse>() {
        @Override
        public void onSuccess(PassengerSettingsResponse body) {
          PreferenceStore.setPassengerSettings(body);
        }

        @Override
        public void onBaseResponse(BaseResponse response) {
          ResponseReporter.reportResponse(this, response);
        }

        @Override
        public void onApiError(BaseResponseError response, String raw) {
          ResponseReporter.reportApiError(this, response, raw);
        }

        @Override
        public void onCode(int code, String raw) {
          ResponseReporter.reportReason(this, code, raw);
        }

        @Override
        public void onHeaders(Headers header) {
          ResponseReporter.reportHeaders(this, header);
        }
      });
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initViews(savedInstanceState);
  }

  private void setupLanguageButtons() {
    binding.btnEnglish.setOnClickListener(view -> {
      // The activity is recreated only when the chosen language differs from the stored one,
      // compared ignoring case. Tapping the current language just refreshes the button states.
      boolean recreateActivity = !PreferenceStore.getSelectedLanguage().equalsIgnoreCase("en");
      applyLanguage("en", recreateActivity);
    });

    binding.btnUrdu.setOnClickListener(view -> {
      boolean recreateActivity = !PreferenceStore.getSelectedLanguage().equalsIgnoreCase("ur");
      applyLanguage("ur", recreateActivity);
    });
  }

  private void showFieldError(FontEditText field, String errorMsg) {
    // Sets the error and moves focus to that field. validateInputs stops at the first failure, so
    // the user lands on the first field that failed.
    field.setError(errorMsg);
    field.requestFocus();
  }

  private void applyLanguage(String languageCode, boolean shouldReload) {
    CommonUtils.changeLanguage(activity, languageCode);
    // Any stored language other than "en" marks the Urdu button as selected.
    boolean isCurrentLanguageEnglish = PreferenceStore.getSelectedLanguage().equalsIgnoreCase("en");
    binding.btnEnglish.setSelected(isCurrentLanguageEnglish);
    binding.btnUrdu.setSelected(!isCurrentLanguageEnglish);

    if (shouldReload) {
      activity.recreate();
    }
  }

  private void setupTermsText() {
    String keyword = getString(R.string.terms_condition_text);
    String text = getString(R.string.terms_agreement, keyword);
    // The keyword is found inside the formatted sentence. Both the color span and the clickable
    // span cover start_ to start_ + keyword.length().
    int start_ = text.indexOf(keyword);

    // One font file is used for English and another for any other language.
    String fontPath = AppUtils.isEnglishLanguage() ? "roboto_regular.ttf" : "noto_nastaliq.ttf";
    SpannableString boldSpan = FontHelper.createColoredUnderlinedFontText(activity, fontPath, text,
        PassengerApp.getAppContext().getResources().getColor(R.color.color_02AA31), start_, start_ + keyword.length());
    ClickableSpan termsClick = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View view) {
        showTerms();
      }
    };
    boldSpan.setSpan(termsClick, start_, start_ + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    binding.privacyPolicyTv.setText(boldSpan);
    // Without LinkMovementMethod the ClickableSpan would not receive taps.
    binding.privacyPolicyTv.setMovementMethod(LinkMovementMethod.getInstance());
  }

  private boolean validateInputs() {
    // Rules, checked in order: the name must be non-blank and contain only letters and spaces, so
    // "abc de" passes and "abc1" fails. The email is optional but must pass isValidEmail when
    // given. The promo field is optional and, when filled, must pass validatePhoneNumber.
    if (StringUtils.isBlank(binding.fullnameEt.getText().toString())) {
      showFieldError(binding.fullnameEt, "Name is required");
      return false;
    }
    if (!StringUtils.isAlphaSpace(binding.fullnameEt.getText().toString())) {
      showFieldError(binding.fullnameEt, "Special characters are not allowed in Name");
      return false;
    }
    if (StringUtils.isNotBlank(binding.emailEt.getText().toString().trim())
        && !AppUtils.isValidEmail(binding.emailEt.getText().toString().trim())) {
      showFieldError(binding.emailEt, "Email address is not valid");
      return false;
    }
    if (StringUtils.isNotBlank(binding.promoCodeEt.getText().toString().trim())) {
      // Unlike the checks above, no field error is set here when the check fails.
      if (!AppUtils.validatePhoneNumber(binding.promoCodeEt)) return false;
    }
    return true;
  }
}
