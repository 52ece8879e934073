/*
 * Shows the stored user's profile with settings actions and keeps it in sync with the server.
 * onViewCreated gets the host activity, fills the fields from PreferenceStore and wires the click
 * handler. It then requests trip status, and a profile reply is saved and redrawn on the UI
 * thread. A logout tap opens a confirmation dialog, and confirming logs the user out at once; a
 * no-data reply also logs out. Other rows open the terms link, the app store or a language dialog,
 * or zip the log folder and send it through an email intent.
 */
package com.valsato.pk.screens.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.valsato.pk.R;
import com.valsato.pk.models.data.User;
import com.valsato.pk.databinding.SettingsFragmentBinding;
import com.valsato.pk.extensions.UserExtKt;
import com.valsato.pk.models.response.GetProfileResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.FileUtil;
import com.valsato.pk.utils.TelloTalkManager;

import analytics.AnalyticsManager;

import java.io.File;

import org.apache.commons.lang.StringUtils;

public class SettingsFragment extends Fragment implements View.OnClickListener {

    SettingsFragmentBinding binding;
    FontEditText tvName, tvEmail;
    FontTextView tvVersion, tvMobile;
    RelativeLayout rlTerms, rlRateApp, rlSendLogs;
    private MainActivity activity;
    private User user;
    private UserRepository userRepository;
    /**
     * Runs on confirm: replaces the confirmation with a loading dialog, sends a status request,
     * then logs out. The click arrives on the UI thread, so the runOnUiThread call in restartApp
     * runs the logout at once. That happens before the shared manager's logOff and the analytics
     * event.
     */
    private final View.OnClickListener logoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DialogManager.INSTANCE.dismissCurrentDialog();
            DialogManager.INSTANCE.showLoadingDialog(activity);
            userRepository.getActiveTripStatus(profileListener, user.get_id(), user.getToken_id());
            restartApp();
            TelloTalkManager.getSharedInstance().logOff();
            AnalyticsManager.INSTANCE.logEvent(SettingsFragment.this.requireContext(), "an_logout_ok", null);
        }
    };
    private UserCallback profileListener = new NoOpApiCallback() {


        @Override
        public void onProfile(final GetProfileResponse body) {
            // Drops the reply once the view is gone. binding is null after onDestroyView, so
            // populateProfile must not run then.
            if (activity == null || getView() == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a successful reply that carries a user replaces the stored user; any
                    // other reply leaves the screen as it was.
                    if (body.isSuccess() && body.getUser() != null) {
                        PreferenceStore.setUser(body.getUser());
                        populateProfile();
                    }
                }
            });
        }

        @Override
        public void onNoData() {
            // A no-data reply is handled as a forced logout.
            restartApp();
        }

        @Override
        public void onError(final String error) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogManager.INSTANCE.dismissCurrentDialog();
                    // Shows the error text from the callback as it is.
                    ValsatoUtils.showToast(activity, error);
                }
            });
        }
    };

    public SettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Disables email and name edit fields.
     */
    private void disableEditFields() {
        binding.tvEmail.setEnabled(false);
        binding.tvName.setEnabled(false);
    }

    /**
     * Shows the send-logs row only for the three listed flavor names, matched in lowercase. Any
     * other name leaves the row's visibility as the layout set it.
     */
    private void showDevBadge(String buildFlavor){
        switch(buildFlavor){
            case "local":
            case "staging":
            case "livetesting": binding.rlSendLogs.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Needs user, which populateProfile loads first. If no user is stored, no request is made.
     */
    private void fetchProfile() {
        if (user == null) {
            return;
        }
        userRepository.getTripStatus(profileListener, user.get_id(), user.getToken_id());
    }

    /**
     * Handles UI for initial screen state.
     */
    private void populateProfile() {
        // Reads the stored user again on each call, so a reply saved by profileListener shows up
        // here.
        user = PreferenceStore.getUser();
        if (user == null) {
            return;
        }
        // The email is written only when it is non-blank, so a blank email leaves whatever the
        // field already held.
        if (StringUtils.isNotBlank(user.getEmail())) {
            binding.tvEmail.setText(user.getEmail().trim());
        }
        binding.tvName.setText(user.getFull_name());
        String number = UserExtKt.getDisplayPhone(user);
        if (StringUtils.isNotBlank(number)) {
            try {
                // Splits the number 4-3-4, so 01234567890 becomes 0123-456-7890. Characters past
                // the eleventh are dropped. A shorter number throws, and the catch falls back to
                // the raw display phone.
                number = number.substring(0, 4) + "-" + number.substring(4, 7) + "-" + number.substring(7, 11);
            } catch (Exception e) {
                number = UserExtKt.getDisplayPhone(user);
            }
        }

        binding.tvMobile.setText(number);
        // The fields are made read-only after they are filled, so the profile can only be viewed
        // here.
        disableEditFields();
        String version = "v " + ValsatoUtils.getAppVersionName();
        binding.tvVersion.setText(version);

        // The flavor name is lowercased to match the case labels in showDevBadge.
        showDevBadge("productionHuawei".toLowerCase());
    }

    /**
     * Attaches click listeners to UI elements.
     */
    private void setupListeners() {
        binding.fragmentSettingsToolbar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                requireActivity().getOnBackPressedDispatcher().onBackPressed();

            }
        });
        // Both logout icons use the same handler, so both open the same confirmation dialog.
        binding.logoutIcon.setOnClickListener(this);
        binding.logoutIconUrdu.setOnClickListener(this);

        binding.rlTOS.setOnClickListener(this);

        binding.rlRTA.setOnClickListener(this);
        binding.logoutIcon.setOnClickListener(this);
        binding.rlSendLogs.setOnClickListener(this);
        binding.rlUpdateLanguage.setOnClickListener(this);
    }

    /**
     * Cancel only records an analytics event.
     */
    private void onLogoutCancel(View view) {
        AnalyticsManager.INSTANCE.logEvent(requireContext(), "an_logout_cancel", null);

    }

    /**
     * Logs the user out on the UI thread.
     */
    private void restartApp() {
        // Posts the logout to the UI thread. From a background callback this delays it until the
        // UI thread runs it; on the UI thread it runs at once.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ValsatoUtils.logoutUser(SettingsFragment.this.activity);
            }
        });
    }

    private void sendLogs() {
        // Nothing is sent if there is no log folder or if zipping fails.
        File srcLoc = FileUtil.getLogsDirectory(activity);
        String logFileName = null;
        File file = null;
        boolean sucess = false;

        if(srcLoc != null) {
            // Produces a name like com.valsato.pk-productionHuawei-365-7.96.zip in the external
            // cache directory.
            logFileName = String.format("%1$s-%2$s-%3$s-%4$s.zip", "com.valsato.pk",
                    "productionHuawei", 365, "7.96");

            // The zip is written to the external cache directory under the formatted name, and the
            // same path is opened again below as the attachment.
            sucess =  FileUtil.zipFile(srcLoc.getAbsolutePath(), activity.getExternalCacheDir() + File.separator + logFileName);

            if(sucess) {
                file = new File(activity.getExternalCacheDir() + File.separator + logFileName);
                // The attachment URI comes from FileProvider with the package name plus
                // ".fileprovider" as the authority. That authority must match a provider declared
                // in the manifest, or getUriForFile throws.
                Intent intent = ValsatoUtils.buildEmailIntentWithAttachment("logs@mail.example", "Log Files", "Latest logs attached",
                        FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider", file));

                // The intent starts only if some app can handle it, which avoids
                // ActivityNotFoundException when no email app is installed.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    ValsatoUtils.logDebug("valsato_log","Email intent set");
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Monitors click listeners on UI components.
     *
     * @param view {@link View}
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logoutIcon:
            case R.id.logoutIconUrdu:
                DialogManager.INSTANCE.showLogoutConfirmDialog(
                        activity,
                        view1 -> SettingsFragment.this.onLogoutCancel(view1),
                        SettingsFragment.this.logoutListener
                );
                AnalyticsManager.INSTANCE.logEvent(SettingsFragment.this.requireContext(), "an_logout", null);
                break;
            // The terms tap does nothing when no settings data is stored.
            case R.id.rlTOS:
                // Open terms & conditions
                if (PreferenceStore.getSettingsData() != null) {
                    ValsatoUtils.openLinkInChrome(activity, PreferenceStore.getSettingsData().getSettings().getTerms());
                }
                break;
            case R.id.rlRTA:
                // Open in app store
                ValsatoUtils.openAppStore(activity);
                break;
            case R.id.rlSendLogs:
                // Email zipped log files
                sendLogs();
                break;
            case R.id.rlUpdateLanguage:
                // Open change language dialog.
                DialogManager.INSTANCE.showLanguageSelectionDialog(activity);
        }

    }


    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        binding = SettingsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view hierarchy can be collected. Any later use of binding throws, which
        // is why profileListener checks getView() first.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Resolved here rather than in onCreateView. The null check guards only the toolbar and
        // keyboard setup.
        activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.setToolbarTitle(getResources().getString(R.string.settings));
            // Keeps the soft keyboard hidden when the screen opens.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        userRepository = new UserRepository();
        // Order matters: populateProfile loads user, which fetchProfile needs, and the listeners
        // are wired before the server refresh is requested.
        populateProfile();
        setupListeners();
        fetchProfile();

    }
}
