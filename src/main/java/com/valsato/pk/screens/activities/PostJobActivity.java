/*
 * Collects a job posting from the user and sends it through the user repository. On creation it
 * reads the vehicle data from the launching intent, prefills the mobile number, builds the expiry
 * spinner and starts loading job titles. The titles arrive in the shared callback, which refills
 * the title spinner. The location text and coordinates come back from a place-picking screen
 * through onActivityResult under request code 102. The booking button runs validateInput, which
 * fills the activity's single JobPostRequest only when every check passes; the button then logs an
 * analytics event and posts the request, and a successful response shows a thank-you dialog that
 * finishes the screen.
 */
package com.valsato.pk.screens.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.extensions.UserExtKt;
import com.valsato.pk.models.data.JobsTitleData;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.request.JobPostRequest;
import com.valsato.pk.models.response.JobPostResponse;
import com.valsato.pk.models.response.JobTitlesResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.JobTitleAdapter;
import com.valsato.pk.screens.helpers.dialogs.AppDialogs;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.widgets.DigitTransformationMethod;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class PostJobActivity extends BaseActivity {

    @BindView(R.id.tvTitleJob)
    Spinner tvTitleJob;
    @BindView(R.id.tvDetails)
    FontEditText tvDetails;
    @BindView(R.id.tvOfficeName)
    FontEditText tvOfficeName;
    @BindView(R.id.tvAddress)
    FontEditText tvAddress;
    @BindView(R.id.tvLocation)
    FontTextView tvLocation;
    @BindView(R.id.svTicket)
    ScrollView svTicket;
    @BindView(R.id.etMobileNumber)
    FontEditText etMobileNumber;
    @BindView(R.id.spExpiry)
    Spinner spExpiry;

    /**
     * Backing list for the title spinner. Once setupTitleSpinner runs on it, index 0 holds the
     * "Title" placeholder.
     */
    private ArrayList<JobsTitleData> jobTitles = new ArrayList<>();

    /**
     * Self reference set in onCreate; every callback method skips all work while it is null.
     */
    private PostJobActivity activity;
    private ArrayList<PlacesResult> places;
    private PlacesResult dropOffPlace;
    private JobPostRequest jobPostRequest;

    /**
     * Null while the placeholder row is chosen, and validateInput treats null as no title.
     */
    private JobsTitleData selectedJobTitle;
    /**
     * Sent as text in the request and left at "0.0" until applyLocation stores a picked place.
     */
    private String latitude = "0.0";
    private String longitude = "0.0";
    /**
     * Day count parsed from the chosen expiry option; setupExpirySpinner sets it to 7 before any
     * selection event fires.
     */
    private int expiryDays;
    private VehicleListData vehicleData;

    /**
     * Shared by the title fetch and the job post. Any UserCallback method not overridden here
     * falls back to NoOpApiCallback.
     */
    private UserCallback callback = new NoOpApiCallback() {


        @Override
        public void onJobPosted(JobPostResponse response) {

            if (activity != null) {
                DialogManager.INSTANCE.dismissCurrentDialog();
                // On failure the server message is shown as a toast and the form stays open for
                // another attempt.
                if (response.isSuccess()) {
                    AppDialogs.INSTANCE.showThankYouDialog(activity, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AppDialogs.INSTANCE.dismissDialogs();
                            activity.finish();
                        }
                    });


                } else {
                    ValsatoUtils.showToast(activity, response.getMessage());
                }
            }

        }

        @Override
        public void onJobTitles(final JobTitlesResponse response) {

            if (activity != null) {
                // Moved to the UI thread because the spinner adapter is replaced here; the loading
                // dialog is dismissed even when the list is empty.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.getData() != null && response.getData().size() > 0) {

                            // Clearing first stops a repeat response from stacking duplicate
                            // titles and a second placeholder, since setupTitleSpinner inserts the
                            // placeholder into this same list.
                            jobTitles.clear();
                            jobTitles.addAll(response.getData());
                            setupTitleSpinner(jobTitles);

                        }
                        DialogManager.INSTANCE.dismissCurrentDialog();
                    }
                });
            }
        }

        @Override
        public void onError(String message) {
            // Failures from either request end here, with the message shown as a toast and the
            // loading dialog closed.
            if (activity != null) {
                ValsatoUtils.showToast(activity, message);
                DialogManager.INSTANCE.dismissCurrentDialog();
            }
        }
    };

    private void fetchJobTitles() {
        // Shows the placeholder alone right away, so the spinner has a selected row for
        // validateInput even if the fetch fails or is never started.
        setupTitleSpinner(new ArrayList<JobsTitleData>());
        if (ValsatoUtils.isInternetAvailable(activity, true)) {
            DialogManager.INSTANCE.showLoadingDialog(activity);
            UserRepository userRepository = new UserRepository();
            userRepository.getZoneAreas(callback);
        }
    }

    /**
     * Checks the fields from top to bottom and stops at the first failure, marking only that
     * field. On success it copies the form, the stored user's identity, the coordinates and the
     * vehicle data into jobPostRequest and returns true.
     */
    private boolean validateInput() {
        boolean isValid = false;
        // A Spinner has no setError, so the error is written into the selected row's own title
        // view, and its Urdu line is hidden.
        if (selectedJobTitle == null || selectedJobTitle.getName().equalsIgnoreCase("Title")) {
            TextView tv = (TextView) tvTitleJob.getSelectedView().findViewById(R.id.titleName);
            tvTitleJob.getSelectedView().findViewById(R.id.titleUrduName).setVisibility(View.GONE);
            tv.setTextColor(Color.RED);
            tv.setText("Please select job title");
            ValsatoUtils.scrollOnKeyboard(svTicket);
        } else if (StringUtils.isBlank(tvDetails.getText().toString())) {
            tvDetails.setError("Please Enter Details");
            tvDetails.requestFocus();
        } else if (StringUtils.isBlank(tvOfficeName.getText().toString())) {
            tvOfficeName.setError("Please Enter Office/Home Name");
            tvOfficeName.requestFocus();
        } else if (StringUtils.isBlank(tvLocation.getText().toString())) {
            tvLocation.setError("Please Select Location");
            tvLocation.requestFocus();

        } else if (StringUtils.isNotBlank(etMobileNumber.getText().toString()) && !etMobileNumber.getText().toString().startsWith("03")) {
            // A non-empty number must begin with 03: "0312..." gets past this branch, while
            // "0412..." stops here.
            etMobileNumber.setError(activity.getResources().getString(R.string.error_phone_number_1));
            etMobileNumber.requestFocus();
        } else if (StringUtils.isBlank(etMobileNumber.getText().toString()) || etMobileNumber.getText().length() < 11) {
            // Rejects an empty number or one shorter than 11 characters; "03001234567" is exactly
            // 11 and passes.
            etMobileNumber.setError(activity.getResources().getString(R.string.error_phone_number_1));
            etMobileNumber.requestFocus();
        } else {
            isValid = true;
        }

        if (isValid) {
            // Reached only when the form is valid, so selectedJobTitle is non-null here.
            jobPostRequest.set_id(PreferenceStore.getUser().get_id());
            jobPostRequest.setToken_id(PreferenceStore.getUser().getToken_id());
            jobPostRequest.setUser_number(etMobileNumber.getText().toString());
            jobPostRequest.setTitle(selectedJobTitle.getName());
            jobPostRequest.setTitle_id(selectedJobTitle.get_id());
            jobPostRequest.setDetails(tvDetails.getText().toString());
            jobPostRequest.setOfficeName(tvOfficeName.getText().toString());
            // Address and location are both taken from the picked place text.
            jobPostRequest.setAddress(tvLocation.getText().toString());
            jobPostRequest.setLocation(tvLocation.getText().toString());
            jobPostRequest.setLat(latitude);
            jobPostRequest.setLng(longitude);
            // Needs the vehicle data carried in the launching intent for the name and status code.
            jobPostRequest.setName(vehicleData.getName());
            jobPostRequest.setStatus_code(vehicleData.getStatusCode());
            jobPostRequest.setExpiryDays("" + expiryDays);
            // The same day count is sent as text, e.g. "7", and is also given to the date helper
            // with a yyyy-MM-dd pattern.
            jobPostRequest.setExpiryDate(ValsatoUtils.formatFutureDate(expiryDays, "yyyy-MM-dd"));

        }
        return isValid;
    }

    private void clearLocationError() {

    }

    /**
     * Inserts the "Title" placeholder at index 0 of the list it is given, not of a copy. Selection
     * indexes therefore map straight into that list.
     */
    private void setupTitleSpinner(final ArrayList<JobsTitleData> titles) {
        JobsTitleData title = new JobsTitleData();
        title.setName("Title");
        title.setUrduName("");
        titles.add(0, title);
        tvTitleJob.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Choosing the placeholder clears the selection, so validation fails again.
                if (!titles.get(i).getName().equalsIgnoreCase("Title")) {
                    selectedJobTitle = titles.get(i);
                } else {
                    selectedJobTitle = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        JobTitleAdapter titleAdapter = new JobTitleAdapter(activity, titles);
        tvTitleJob.setAdapter(titleAdapter);
    }

    private void setupExpirySpinner() {
        final ArrayList<String> options = new ArrayList<>();
        options.add("7 Days");
        options.add("15 Days");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spExpiry.setAdapter(adapter);
        spExpiry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Strips the " Days" suffix to get the number, e.g. "15 Days" becomes 15.
                expiryDays = Integer.parseInt(options.get(position).replace(" Days", ""));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Set directly to 7, so a value exists before the listener has fired.
        expiryDays = Integer.parseInt(options.get(0).replace(" Days", ""));

    }

    /**
     * Does nothing when no place came back. Otherwise it posts to the UI thread, because it writes
     * view text.
     */
    private void applyLocation(final PlacesResult place) {
        if (activity != null && place != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvLocation.setText(place.address);
                    // Concatenating with an empty string turns the coordinates into the text form
                    // the request expects.
                    latitude = "" + place.latitude;
                    longitude = "" + place.longitude;
                }
            });
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (requestCode == 102) {
            // Make sure the request was successful
            if (data != null && resultCode == Activity.RESULT_OK) {
                // A cancelled or empty result never reaches this line, so the current location is
                // left as it was.
                dropOffPlace = data.getParcelableExtra("CONFIRM_DROPOFF_ADDRESS_RESULT");
                applyLocation(dropOffPlace);
            }
        }
    }

    /**
     * One handler for three views, each wired to it by the view binding.
     */
    @OnClick({R.id.rlLocation, R.id.bookingBtn, R.id.tvTerms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bookingBtn:
                if (validateInput()) {
                    try {
                        // If building the analytics map fails, the trace is printed and the post
                        // still goes ahead.
                        org.json.JSONObject map = new JSONObject();
                        map.put("Category", jobPostRequest.getTitle());
                        map.put("Location", ValsatoUtils.getLatLngString());
                        // The event name puts the vehicle name in place of _R_.
                        ValsatoUtils.logEvent("Eyeball-_R_-Submit".replace("_R_", vehicleData.getName()), map);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DialogManager.INSTANCE.showLoadingDialog(activity);
                    UserRepository userRepository = new UserRepository();
                    // The result arrives in callback.onJobPosted or in onError.
                    userRepository.postJob(jobPostRequest, callback);
                }
                break;
            case R.id.tvTerms:
                // The terms link comes from the vehicle data, and nothing opens without it.
                if (vehicleData != null) {
                    ValsatoUtils.openLinkInChrome(activity, vehicleData.getLink());
                }
                break;
            case R.id.rlLocation: {
                // Tapping the location row clears the error left by validation.
                tvLocation.setError(null);
                clearLocationError();
                break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_post_job);

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // Binding has to run before any of the view fields below are used.
        ButterKnife.bind(this);
        activity = this;
        jobPostRequest = new JobPostRequest();
        vehicleData = activity.getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");


        ValsatoUtils.hideKeyboardIfVisible(activity);
        etMobileNumber.setTransformationMethod(new DigitTransformationMethod());
        // Prefilled from the stored user. The watcher is attached after this, so the prefill is
        // not checked as the user types.
        etMobileNumber.setText(UserExtKt.getDisplayPhone(PreferenceStore.getUser()));
        etMobileNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Checks the number as it is typed: text not starting with 0 is flagged, then text
                // not starting with 03, except a lone "0", so typing can continue.
                if (StringUtils.isNotBlank(etMobileNumber.getText().toString())) {
                    if (!etMobileNumber.getText().toString().startsWith("0")) {
                        etMobileNumber.setError(activity.getResources().getString(R.string.error_phone_number_1));
                    } else if (!etMobileNumber.getText().toString().startsWith("03") && !etMobileNumber.getText().toString().equalsIgnoreCase("0")) {
                        etMobileNumber.setError(activity.getResources().getString(R.string.error_phone_number_1));
                    }
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        tvOfficeName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done and Next both just hide the keyboard and consume the action.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    ValsatoUtils.hideKeyboardFor(activity, tvOfficeName);
                    return true;
                }
                return false;
            }
        });
        tvDetails.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Changes the keyboard's input type without altering how the field displays text, so the
        // Next key set above is offered.
        tvDetails.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // The expiry spinner is set up before the fetch opens its loading dialog.
        setupExpirySpinner();
        fetchJobTitles();
    }
}
