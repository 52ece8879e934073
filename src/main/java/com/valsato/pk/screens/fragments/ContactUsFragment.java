/*
 * Shows a contact screen with call, complaint and back buttons, and one click handler serves all
 * three. Tapping call reads the support number from stored settings, saves it, and passes it to
 * the dialer helper. If a permission result then arrives with request code 10, the saved number is
 * dialed, or a denial toast is shown. Tapping mail opens the complaint department screen. Call
 * taps, mail taps and each start of the fragment are logged as analytics events. The repository
 * and host activity are set in onCreateView, so any code that uses them must run after the view is
 * created.
 */
package com.valsato.pk.screens.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valsato.pk.R;
import com.valsato.pk.dal.datasource.repository.RideRepository;
import com.valsato.pk.dal.utils.ServiceLocator;
import com.valsato.pk.databinding.FragmentContactUsBinding;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.helpers.PhoneDialer;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.utils.ValsatoUtils;

import analytics.AnalyticsManager;

import androidx.annotation.Nullable;

import network.errors.EmailUpdateCallback2;

import org.apache.commons.lang.StringUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class ContactUsFragment extends Fragment implements View.OnClickListener {

    FragmentContactUsBinding binding;
    ImageView ivMail;
    ImageView ivCall;
    private RideRepository repository;
    private MainActivity activity;
    /**
     * Number from the latest call tap, kept so onRequestPermissionsResult can dial it once
     * permission is granted. It stays null until a tap finds a non-blank number.
     */
    private String pendingCallNumber;
    /**
     * Callback that closes the loading dialog on the UI thread. A no-data reply is handled as an
     * expired session, and an error shows a generic toast.
     */
    private UserCallback userListener = new NoOpApiCallback() {
        @Override
        public void onNoData() {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogManager.INSTANCE.dismissCurrentDialog();

                    ValsatoUtils.showSessionExpired(getActivity());
                }
            });
        }

        @Override
        public void onError(final String error) {
            // Skips the error toast when activity was never set or the view is gone, so a late
            // reply does not touch a screen that is no longer shown.
            if (activity == null || getView() == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogManager.INSTANCE.dismissCurrentDialog();
                    ValsatoUtils.showToast(activity, "Service not available.");
                }
            });
        }
    };

    public ContactUsFragment() {
    }

    /**
     * Shows a loading dialog and asks the repository whether the stored user's email was updated.
     * If it was, the email is marked verified, and the complaint list opens either way. A failure
     * closes the dialog and shows a retry toast. This needs a stored user, plus the repository and
     * activity set in onCreateView.
     */
    private void syncEmailUpdate() {
        DialogManager.INSTANCE.showLoadingDialog(activity);
        repository.checkEmailUpdate(PreferenceStore.getUser().get_id(), PreferenceStore.getUser().getToken_id(), new EmailUpdateCallback2() {
            @Override
            public void onSuccess(boolean isEmailUpdated) {
                DialogManager.INSTANCE.dismissCurrentDialog();
                if (isEmailUpdated) {
                    PreferenceStore.setEmailVerified();
                }
                ScreenNavigator.getInstance().openComplaintList(activity);
            }

            @Override
            public void onError(@Nullable final String error) {
                DialogManager.INSTANCE.dismissCurrentDialog();
                ValsatoUtils.showToast(activity, activity.getString(R.string.error_try_again));
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();
        if (viewID == R.id.ivCall) {
            // The chained settings getters can throw if no settings were stored. The exception is
            // swallowed, so the tap dials nothing, and the analytics event below is still logged.
            try {
                String phoneNumber = PreferenceStore.getSettingsData().getSettings().getCustomer_support_number();
                if (StringUtils.isNotBlank(phoneNumber)) {
                    pendingCallNumber = phoneNumber;
                    PhoneDialer.checkAndDial(activity, phoneNumber);
                }
            } catch (Exception ignore) {
            }
            AnalyticsManager.INSTANCE.logEvent(requireContext(), "contact_us_call", null);
        } else if (viewID == R.id.ivMail) {
            ScreenNavigator.getInstance().openComplainDepartment(activity);
            AnalyticsManager.INSTANCE.logEvent(requireContext(), "contact_us_complaints", null);
        } else if (viewID == R.id.fragmentContactUsBackButton) {
            // Goes through the activity's back dispatcher, so registered back callbacks run just
            // as they do for the system back key.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentContactUsBinding.inflate(inflater, container, false);
        // Resolved when the view is created, so it is ready before any click can reach the
        // fragment.
        repository = (RideRepository) ServiceLocator.INSTANCE.resolveHandler(RideRepository.class);
        // The cast requires MainActivity as the host; any other host throws ClassCastException
        // here.
        activity = (MainActivity) getActivity();
        return binding.getRoot();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10 is handled here. An empty grant array, as from a cancelled request,
        // counts as denied.
        if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhoneDialer.dial(activity, pendingCallNumber);
            } else {
                ValsatoUtils.showToast(activity, "Call Permissions Denied.");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        AnalyticsManager.INSTANCE.logEvent(requireContext(), "contact_us_screenview", null);
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.ivCall.setOnClickListener(this);
        binding.ivMail.setOnClickListener(this);
        // The back button is wired to the same onClick through a method reference, so all three
        // taps share the id checks.
        binding.fragmentContactUsBackButton.setOnClickListener(this::onClick);
    }
}
