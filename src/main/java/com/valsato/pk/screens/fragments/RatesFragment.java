/*
 * Loads rate cards for each vehicle type and shows them in a panel driven by a spinner.
 * onViewCreated starts the request behind a loading dialog when the connectivity check passes. The
 * callback moves to the UI thread, stores the list in rates, builds the spinner, appends
 * description rows and closes the dialog. On code 401 or a no-data reply it shows the
 * session-expired screen, and on other failures it shows a toast. Choosing a spinner entry calls
 * showRate with that position, so rates must be set before any selection arrives.
 */
package com.valsato.pk.screens.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valsato.pk.R;
import com.valsato.pk.databinding.FragmentRatesBinding;
import com.valsato.pk.models.data.RatesData;
import com.valsato.pk.models.response.RatesResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class RatesFragment extends Fragment {

    FragmentRatesBinding binding;
    LinearLayout llDescription;
    FontTextView tvMinimumPriceRide, tvStartingPriceRide, tvMinimumPriceParcel, tvPricePerKM, tvPricePerMin, tvPriceWaitPerMin;
    RelativeLayout rlProcessingFee, rlPlatformFee;
    FontTextView tvPriceProcessingFee, tvPricePlatformFee;
    Spinner spinnerRates;

    private MainActivity activity;
    private ArrayList<RatesData> rates;
    /**
     * Used by fetchRates. Each branch closes the loading dialog, and nothing runs if activity is
     * null.
     */
    private UserCallback userListener = new NoOpApiCallback() {

        @Override
        public void onRates(final RatesResponse body) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success, the spinner is built only for a non-empty list and
                        // description rows are added only for a non-empty description. An empty
                        // payload therefore leaves the panel blank but still closes the dialog.
                        if (body.isSuccess()) {
                            rates = body.getData();

                            if (rates != null && !rates.isEmpty()) {
                                setupSpinner();
                            }
                            if (body.getDescription() != null && body.getDescription().size() > 0) {
                                addDescriptionViews(body.getDescription());
                            }

                            DialogManager.INSTANCE.dismissCurrentDialog();

                        } else {
                            // Code 401 is handled as an expired session; any other failure code
                            // gets the generic toast.
                            if (body.getCode() == 401) {
                                DialogManager.INSTANCE.dismissCurrentDialog();

                                ValsatoUtils.showSessionExpired(activity);
                            } else {
                                DialogManager.INSTANCE.dismissCurrentDialog();
                                ValsatoUtils.showToast(activity, "Service not available.");
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onNoData() {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.INSTANCE.dismissCurrentDialog();

                        ValsatoUtils.showSessionExpired(activity);
                    }
                });
            }
        }

        @Override
        public void onError(final String error) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.INSTANCE.dismissCurrentDialog();
                        ValsatoUtils.showToast(activity, "Service not available.");
                    }
                });
            }
        }
    };

    public RatesFragment() {
        // Required empty public constructor
    }

    private void fetchRates() {
        // If the connectivity check fails, no request is sent and no dialog is shown.
        if (ValsatoUtils.isInternetAvailable(activity, true)) {
            DialogManager.INSTANCE.showLoadingDialog(activity);
            // A new repository is made for each fetch, and the results come back through
            // userListener.
            new UserRepository().getRegionServices(userListener);
        }
    }

    private void setupBackButton() {
        binding.fragmentRatesBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    /**
     * Inflates one row per string, trims its text and appends it to llDescription. Rows add up
     * across calls, so a second call adds to the rows from the first. The row is inflated without
     * a parent, so it gets the container's default layout params.
     */
    private void addDescriptionViews(ArrayList<String> description) {
        for (String desc : description) {
            View singleItemView = ((LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.rates_description_single_item, null);

            ((FontTextView) singleItemView.findViewById(R.id.tvDescription)).setText(desc.trim());
            binding.llDescription.addView(singleItemView);
        }

    }

    /**
     * Fills every price field from the entry at index; an index at or past the list size leaves
     * the panel unchanged. The ride fields get an "Rs. " prefix, so a base fare of 100 shows as
     * "Rs. 100".
     */
    private void showRate(int index) {
        if (index < rates.size()) {
            binding.tvMinimumPriceRide.setText("Rs. " + rates.get(index).getMinimum_charges());
            binding.tvStartingPriceRide.setText("Rs. " + rates.get(index).getBase_fare());
            binding.tvPricePerKM.setText("Rs. " + rates.get(index).getPrice_per_km());
            binding.tvPricePerMin.setText("Rs. " + rates.get(index).getPrice_per_min());
            binding.tvPriceWaitPerMin.setText("Rs. " + rates.get(index).getWait_charges_per_min());

            // Both optional fee rows are hidden first, so a vehicle without those fees does not
            // keep the rows from the vehicle shown before it.
            binding.rlProcessingFee.setVisibility(View.GONE);
            binding.rlPlatformFee.setVisibility(View.GONE);
            if (StringUtils.isNotBlank(rates.get(index).getProcessing_fee())) {
                binding.rlProcessingFee.setVisibility(View.VISIBLE);
                // The processing fee is shown as its stored string, without the "Rs. " prefix the
                // other fields get.
                binding.tvPriceProcessingFee.setText(rates.get(index).getProcessing_fee());
            }

            if(StringUtils.isNotBlank(rates.get(index).getPlatformFee())){
                binding.rlPlatformFee.setVisibility(View.VISIBLE);
                binding.tvPricePlatformFee.setText("Rs. " + rates.get(index).getPlatformFee());

            }
        }
    }

    /**
     * Shows the first entry, then fills the spinner with each vehicle type's title in the order of
     * rates. A spinner position is therefore the same as a list index.
     */
    private void setupSpinner() {
        showRate(0);
        ArrayList<String> spinnerArray = new ArrayList<String>();
        for (RatesData rate : rates) {
            spinnerArray.add(rate.getVehicle_type().getTitle_text());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerRates.setAdapter(spinnerArrayAdapter);
        // The spinner may not have laid out its child yet, so getChildAt(0) can be null. In that
        // case styling is left to onItemSelected.
        TextView tv = (TextView) binding.spinnerRates.getChildAt(0);
        if (tv != null) {
            tv.setTextColor(ContextCompat.getColor(activity, R.color.white));
            tv.setGravity(Gravity.CENTER);
        }
        binding.spinnerRates.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Restyles the displayed item on each selection, so it stays white and centred
                // after every change.
                TextView selectedText = (TextView) parent.getChildAt(0);
                if (selectedText != null) {
                    selectedText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    selectedText.setGravity(Gravity.CENTER);
                }
                showRate(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
        // Opens the dropdown right away when there is at least one entry, so the user is asked to
        // pick a vehicle type.
        if (rates != null && rates.size() > 0) {
            binding.spinnerRates.performClick();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentRatesBinding.inflate(inflater, container, false);

        // The host must be MainActivity. activity is set before onViewCreated starts the fetch
        // that relies on it.
        activity = (MainActivity) getActivity();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Because the fetch starts here, each new view asks for rates again and fills its new
        // binding.
        fetchRates();
        setupBackButton();
    }
}
