/*
 * Screen that lists insurance services for a vehicle passed in through the intent, lets the user
 * pick one service and one of its plans, and submits the choice. onCreate binds views, builds both
 * list adapters, then asks the repository for services. The callback fills the services list and
 * selects the first entry, which loads that service's plans. Tapping a plan toggles its check
 * state. The booking button builds a request from the selected service, plan, vehicle and stored
 * user, logs an analytics event and posts it. Callbacks reach the UI through hostActivity, which
 * onDestroy clears.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.models.data.InsuranceData;
import com.valsato.pk.models.data.InsurancePlans;
import com.valsato.pk.models.data.VehicleListData;
import com.valsato.pk.models.request.InsurancePostRequest;
import com.valsato.pk.models.response.InsurancePostResponse;
import com.valsato.pk.models.response.InsuranceResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.InsurancePlansAdapter;
import com.valsato.pk.screens.helpers.adapters.InsuranceServicesAdapter;
import com.valsato.pk.screens.helpers.dialogs.ConfirmationDialog;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.extensions.UserExtKt;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class InsuranceActivity extends BaseActivity {
    ArrayList<InsuranceData> insuranceList = new ArrayList<>();
    ArrayList<InsurancePlans> plansList = new ArrayList<>();
    /**
     * Boxed so that null means nothing has been selected yet. They are used to uncheck the
     * previously selected row.
     */
    Integer selectedServicePosition, selectedPlanPosition;
    LinearLayoutManager layoutManager;
    @BindView(R.id.rvBimaPlans)
    RecyclerView rvBimaPlans;
    @BindView(R.id.rvBimaServices)
    RecyclerView rvBimaServices;
    private InsuranceServicesAdapter servicesAdapter;
    private InsurancePlansAdapter plansAdapter;
    private InsuranceData selectedInsurance;
    private InsurancePlans selectedPlan;
    private VehicleListData selectedVehicle;
    private long lastClickTime;
    private InsurancePostRequest insuranceRequest = new InsurancePostRequest();
    private UserRepository insuranceRepository = new UserRepository();
    /**
     * Set in onCreate and nulled in onDestroy; every callback checks it first, so a response
     * arriving after the screen is gone does nothing.
     */
    InsuranceActivity hostActivity;
    /**
     * Shared by the fetch and the post requests, and overrides only the three callbacks this
     * screen uses.
     */
    private UserCallback insuranceCallback = new NoOpApiCallback() {

        @Override
        public void onInsurance(final InsuranceResponse insuranceResponse) {
            if(hostActivity != null){
                // runOnUiThread makes the list and adapter updates run on the main thread,
                // whatever thread delivers the response.
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty list leaves both lists blank but still hides the
                        // progress dialog.
                        if (insuranceResponse.getData() != null && insuranceResponse.getData().size() > 0) {
                            insuranceList.addAll(insuranceResponse.getData());
                            servicesAdapter.notifyDataSetChanged();
                            // Selects the first service so its plans show straight away.
                            selectInsurance(0);
                        }

                        ProgressDialogHelper.INSTANCE.hide();
                    }
                });
            }
        }

        @Override
        public void onInsurancePosted(final InsurancePostResponse insurancePostResponse) {

            if(hostActivity != null){
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogHelper.INSTANCE.hide();
                        // Checked again because the activity may be destroyed between posting this
                        // runnable and running it.
                        if (hostActivity == null) {
                            return;
                        }

                        // The screen finishes only after the user dismisses the confirmation.
                        ConfirmationDialog.INSTANCE.show(hostActivity, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ConfirmationDialog.INSTANCE.hide();
                                hostActivity.finish();
                            }
                        });
                    }
                });
            }
        }

        @Override
        public void onError(String msg) {
            // Serves both the fetch and the post: it shows the error text and hides the progress
            // dialog.
            if(hostActivity != null) {
                AppUtils.showToast(hostActivity, msg);
                ProgressDialogHelper.INSTANCE.hide();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bima);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        hostActivity = this;
        ButterKnife.bind(this);
        setupViews();
        fetchInsurances();
    }

    @Override
    protected void onDestroy() {
        hostActivity = null;
        super.onDestroy();
    }


    /**
     * The progress dialog shown here is hidden by whichever callback answers.
     */
    private void fetchInsurances() {
        ProgressDialogHelper.INSTANCE.show(hostActivity);
        insuranceRepository.getInsurances(insuranceCallback);
    }

    /**
     * Copies user, vehicle, service and plan data into the shared request object and returns true.
     * If no plan or service is selected, it shows a toast and returns false instead.
     */
    private boolean fillRequest(){
        if (selectedPlan != null && selectedInsurance != null) {
            // User id, token and display phone come from the stored user profile.
            insuranceRequest.set_id(PreferenceStore.getUser().get_id());
            insuranceRequest.setToken_id(PreferenceStore.getUser().getToken_id());
            insuranceRequest.setUser_number(UserExtKt.getDisplayPhone(PreferenceStore.getUser()));
            insuranceRequest.setName(selectedVehicle.getName());
            insuranceRequest.setStatus_code(selectedVehicle.getStatusCode());
            insuranceRequest.setPlan(selectedPlan.getPlan_name());
            insuranceRequest.setPrice(selectedPlan.getPrice());
            insuranceRequest.setTitle(selectedInsurance.getName());
            insuranceRequest.setCat_id(selectedInsurance.get_id());
            return true;
        } else {
            AppUtils.showToast(hostActivity, "Please select an insurance plan.");
            return false;
        }
    }

    /**
     * Checks and remembers the service at pos, then replaces the plan list with that service's
     * plans. Callers uncheck the previous service themselves; the first auto-selection runs when
     * nothing is checked yet.
     */
    private void selectInsurance(int pos) {
        selectedServicePosition = pos;
        insuranceList.get(pos).setChecked(true);
        selectedInsurance = insuranceList.get(pos);
        servicesAdapter.notifyItemChanged(pos);

        // Unchecks the old plan and drops the selection before the list is replaced, so a plan
        // from the previous service is not kept. The size check covers an index beyond the old
        // list.
        if (selectedPlanPosition != null && plansList.size() > selectedPlanPosition) {
            plansList.get(selectedPlanPosition).setChecked(false);
            selectedPlan = null;
        }

        plansList.clear();
        plansList.addAll(insuranceList.get(pos).getPlans());
        plansAdapter.notifyDataSetChanged();
        rvBimaPlans.invalidate();

    }

    public void setupViews() {

        // The vehicle arrives as a Parcelable extra under SELECTED_VEHICLE_DATA; both the title
        // and the request read from it.
        selectedVehicle = hostActivity.getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");

        // The title uses the capitalized vehicle name together with the vehicle's own title texts.
        setTitleLocalized(StringUtils.capitalize(selectedVehicle.getName()), selectedVehicle.getTitle_text(), selectedVehicle.getTitle_text_urdu());

        layoutManager = new LinearLayoutManager(hostActivity);
        rvBimaServices.setLayoutManager(layoutManager);
        rvBimaServices.setNestedScrollingEnabled(false);
        servicesAdapter = new InsuranceServicesAdapter(hostActivity, insuranceList, new InsuranceServicesAdapter.OnServiceSelectedListener() {
            @Override
            public void onServiceSelected(int position) {

                // Unchecks the previous service before selecting the new one, so only one service
                // row shows as checked.
                if (selectedServicePosition != null) {
                    insuranceList.get(selectedServicePosition).setChecked(false);
                    servicesAdapter.notifyItemChanged(selectedServicePosition);
                }

                selectInsurance(position);


            }
        });
        rvBimaServices.setAdapter(servicesAdapter);

        RecyclerView.LayoutManager plansLayoutManager = new LinearLayoutManager(hostActivity);
        rvBimaPlans.setLayoutManager(plansLayoutManager);
        rvBimaPlans.setNestedScrollingEnabled(false);
        plansAdapter = new InsurancePlansAdapter(hostActivity, plansList, new InsurancePlansAdapter.OnPlanSelectedListener() {
            @Override
            public void onPlanSelected(int position, int prevPosition) {

                selectedPlanPosition = position;

                // Tapping toggles the row, so tapping the checked plan again deselects it. For
                // example, tapping plan 1 twice leaves it unchecked and selectedPlan null.
                plansList.get(position).setChecked(!plansList.get(position).isChecked());
                plansAdapter.notifyItemChanged(position);


                // 999 marks that no plan was selected before
                if (prevPosition != 999 && prevPosition != position && prevPosition < plansList.size()) {
                    // Runs only for a different row still inside the current list. For example,
                    // with three plans, prev 0 and tapped 2, row 0 is cleared.
                    plansList.get(prevPosition).setChecked(false);
                    plansAdapter.notifyItemChanged(prevPosition);
                }

                // selectedPlan follows the tapped row's new check state.
                if (plansList.get(position).isChecked()) {
                    selectedPlan = plansList.get(position);
                } else {
                    selectedPlan = null;
                }

            }
        });
        rvBimaPlans.setAdapter(plansAdapter);

    }

    @OnClick({R.id.bookingBtn, R.id.tvTerms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTerms:
                // The terms link opens only once a service is selected, using that service's link.
                if(selectedInsurance != null){
                    AppUtils.openLink(hostActivity,selectedInsurance.getLink());
                }
                break;
            case R.id.bookingBtn:

                // ignore repeated taps within one second
                if (lastClickTime != 0 && SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }

                // The time is stamped before validation, so a rejected attempt also starts the
                // one-second window. For example, taps at 5000 ms and 5600 ms elapsed: the second
                // is dropped because 600 is under 1000.
                lastClickTime = SystemClock.elapsedRealtime();

                if(fillRequest()){
                    try {
                        // A JSONException here only prints the stack trace; the request is still
                        // posted.
                        JSONObject loggingJSON = new JSONObject();
                        loggingJSON.put("PassengerID", insuranceRequest.get_id());
                        loggingJSON.put("InsuranceName", insuranceRequest.getName());
                        loggingJSON.put("PlanName", insuranceRequest.getPlan());
                        loggingJSON.put("City", PreferenceStore.getSavedCity());
                        loggingJSON.put("timestamp", AppUtils.getTimestamp());
                        loggingJSON.put("Location", AppUtils.getLocation());
                        // The event name puts the vehicle name in place of _R_.
                        AppUtils.logEvent("Eyeball-_R_-Submit".replace("_R_", selectedVehicle.getName()), loggingJSON);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The dialog stays up until onInsurancePosted or onError hides it.
                    ProgressDialogHelper.INSTANCE.show(hostActivity);
                    insuranceRepository.postInsurance(insuranceRequest, insuranceCallback);
                }

                break;
        }
    }
}
