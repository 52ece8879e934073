/*
 * Shows a paged, searchable list of jobs for the vehicle passed in the intent. onCreate binds the
 * views and requests page 1 with no search text. A scroll listener asks for the next page as the
 * end of the list nears, and a text watcher debounces edits through searchRunnable, which restarts
 * paging at 1. Every request goes through requestJobs to UserRepository.autoCompletePlaces with
 * the shared jobsCallback. On the UI thread, jobsCallback drops responses whose title no longer
 * matches the field, replaces the list when the search text changed and appends otherwise. page,
 * totalPages, previousTotal and loading are shared by the scroll listener, searchRunnable and
 * jobsCallback.
 */
package com.valsato.pk.screens.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.models.data.CitiesData;
import com.valsato.pk.models.data.JobDetails;
import com.valsato.pk.models.response.GetJobsByCityResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.adapters.ViewJobsAdapter;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewJobsActivity extends BaseActivity {
    @BindView(R.id.rvAllJobs)
    RecyclerView rvAllJobs;
    private ViewJobsAdapter adapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.tvErrorMessageFence)
    FontTextView tvErrorMessageFence;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    /**
     * Set to this in onCreate. searchRunnable and jobsCallback return early while it is null.
     */
    private ViewJobsActivity activity;
    @BindView(R.id.etJobSearch)
    FontEditText etJobSearch;
    /**
     * The same list is handed to the adapter, and the callback clears and appends to it in place
     * instead of replacing it.
     */
    private ArrayList<JobDetails> jobs = new ArrayList<>();
    /**
     * Null when the intent has no RIDE_VEHICLE_DATA, in which case getRideVehicle falls back to
     * another vehicle.
     */
    private VehicleListData rideVehicle;
    private VehicleListData selectedVehicle;
    private UserRepository repository = new UserRepository();
    /**
     * Becomes true once the field holds text accepted by StringUtils.isNotBlank, and no line sets it back. Clearing
     * the field afterwards therefore still searches with an empty string.
     */
    private boolean searchPending;

    @BindView(R.id.etJobLocation)
    Spinner cityTv;
    @BindView(R.id.loader)
    ProgressBar loader;
    private ArrayList<CitiesData> cities = new ArrayList<>();

    /**
     * Search text of the results now shown. A case-insensitive comparison with it tells a new
     * search apart from further pages of the same one.
     */
    private String lastSearch = "";
    /**
     * 1-based page number, sent as a string with each request.
     */
    private int page = 1;
    /**
     * Page count taken from the last accepted response. It starts at 0, so no scroll load happens
     * before a response arrives.
     */
    private int totalPages;
    /**
     * Item count seen when the last requested page arrived, used to detect that a new page has
     * landed.
     */
    private int previousTotal = 0;
    /**
     * While true, scroll loads are blocked. It starts true so the initial page-1 load counts as in
     * flight.
     */
    private boolean loading = true;
    /**
     * Number of items from the end at which the next page is requested.
     */
    private int visibleThreshold = 10;
    private int firstVisibleItem, visibleChildCount, totalItemCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_jobs);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity = this;
        ButterKnife.bind(this);
        initViews();
        // Page 1 with no search text, shown with the loader.
        requestJobs("", true);
    }

    public void initViews() {
        rideVehicle = getIntent().getParcelableExtra("RIDE_VEHICLE_DATA");
        // SELECTED_VEHICLE_DATA is required, since the next line calls methods on it without a
        // null check.
        selectedVehicle = activity.getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        setTitleBothLanguages(StringUtils.capitalize(selectedVehicle.getName()), selectedVehicle.getTitleText(), selectedVehicle.getTitleTextUrdu());
        // Right-side text action that logs an analytics event with the current location and then
        // opens the post-job screen for the selected vehicle.
        setRightTextAction("پوسٹ", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    JSONObject object = new JSONObject();
                    object.put("Location", ValsatoUtils.getLatLngString());
                    // The vehicle name replaces the _R_ placeholder, so a vehicle named Truck
                    // gives Eyeball-Truck-Post. A JSONException only skips the log, and navigation
                    // still runs.
                    ValsatoUtils.logEvent("Eyeball-_R_-Post".replace("_R_", selectedVehicle.getName()),
                            object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ScreenNavigator.getInstance().openPostJob(activity, selectedVehicle);
            }
        });
        layoutManager = new LinearLayoutManager(activity);
        rvAllJobs.setLayoutManager(layoutManager);
        adapter = new ViewJobsAdapter(activity, jobs, new ViewJobsAdapter.OnJobClickListener() {
            @Override
            public void onItemSelected(int position, int previousPosition) {
                // Toggles the tapped job, then clears the previous position unless it is 999, the
                // same position, or at or past the list end (for example after a new search shrank
                // the list).
                jobs.get(position).setSelected(!jobs.get(position).isSelected());
                adapter.notifyItemChanged(position);
                if (previousPosition != 999 && previousPosition != position) {
                    if (previousPosition < jobs.size()) {
                        jobs.get(previousPosition).setSelected(false);
                        adapter.notifyItemChanged(previousPosition);
                    }
                }
            }
        });
        rvAllJobs.setAdapter(adapter);
        rvAllJobs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleChildCount = rvAllJobs.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // When the item count rises past previousTotal, the requested page has arrived, so
                // loading clears and the new count is remembered.
                if (loading && (totalItemCount > previousTotal)) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
                // Load the next page when the end of the list comes near
                if (!loading && (totalItemCount - visibleChildCount)
                        <= (firstVisibleItem + visibleThreshold) && page < totalPages) {
                    // Example: 20 items, 8 on screen and first visible 3 give 20 - 8 = 12 <= 3 +
                    // 10 = 13, so page 2 is requested when totalPages is at least 2.
                    page++;
                    // Keeps the field text only when StringUtils.isNotBlank accepts it. The loader shows from page 3
                    // on, so page 2 loads without it.
                    requestJobs(StringUtils.isNotBlank(etJobSearch.getText().toString()) ?
                            ViewJobsActivity.this.etJobSearch.getText().toString() : "", page > 2);
                    // Blocks further page requests until the item count grows past previousTotal
                    // again.
                    loading = true;
                }
            }
        });

        etJobSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the soft keyboard when the search field loses focus.
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });
        etJobSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels any search still pending on each edit, so only the runnable from the
                // latest edit survives.
                handler.removeCallbacks(searchRunnable);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after onTextChanged, so the run posted here is the one
                // left pending, firing debounceDelay (800 ms) after the last edit.
                lastTextChangeTime = System.currentTimeMillis();
                handler.postDelayed(searchRunnable, debounceDelay);
            }
        });
    }

    /**
     * Sends the current value of the page field rather than a parameter, so callers set page
     * first. showLoader only makes the loader visible; the callback hides it.
     */
    private void requestJobs(String string, boolean showLoader) {

        if(showLoader){
            loader.setVisibility(View.VISIBLE);
        }
        repository.autoCompletePlaces(jobsCallback, string, page + "");
    }

    /**
     * Milliseconds to wait after the last edit before searching.
     */
    long debounceDelay = 800;
    long lastTextChangeTime = 0;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that constructs the
     * activity.
     */
    Handler handler = new Handler();
    private Runnable searchRunnable = new Runnable() {
        public void run() {
            if (activity == null || etJobSearch == null) {
                return;
            }
            long currentTime = System.currentTimeMillis();
            // A run posted 800 ms after an edit passes. The check rejects only a run starting
            // within 800 - 500 = 300 ms of the latest edit.
            if (currentTime > (lastTextChangeTime + debounceDelay - 500)) {

                if (StringUtils.isNotBlank(etJobSearch.getText().toString())) {
                    searchPending = true;
                }
                // Text equal to lastSearch, ignoring case, is not searched again. Otherwise page
                // goes back to 1 and previousTotal to 0, and the request runs without the loader.
                if (searchPending
                        && !etJobSearch.getText().toString().equalsIgnoreCase(lastSearch)) {
                    page = 1;
                    previousTotal = 0;
                    requestJobs(StringUtils.isNotBlank(ViewJobsActivity.this.etJobSearch.getText().toString()) ?
                            ViewJobsActivity.this.etJobSearch.getText().toString() : "", false);
                }

            }
        }
    };


    /**
     * Overrides only onJobsByCity and onError of the no-op base. Successful results are applied on
     * the UI thread through runOnUiThread.
     */
    private UserCallback jobsCallback = new NoOpApiCallback() {
        @Override
        public void onJobsByCity(final GetJobsByCityResponse getJobsByCityResponse) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Ignore responses for a search text that is no longer current
                        if (!StringUtils.isNotBlank(getJobsByCityResponse.getTitle()) ||
                                getJobsByCityResponse.getTitle()
                                        .equalsIgnoreCase(etJobSearch.getText().toString())) {
                            // A changed search text starts a new result set: lastSearch takes the
                            // field text, with blank becoming empty, and the old jobs are cleared
                            // before appending. Field Driver against lastSearch driver counts as
                            // unchanged, so the results append.
                            if (!lastSearch.equalsIgnoreCase(
                                    etJobSearch.getText().toString())) {
                                lastSearch = StringUtils.isNotBlank(etJobSearch.getText().toString()) ?
                                        ViewJobsActivity.this.etJobSearch.getText().toString() : "";
                                jobs.clear();
                            }

                            // Shows the list by default. Only an unsuccessful or empty response
                            // with code 800 switches to the message view below.
                            setResultsVisibility(getJobsByCityResponse, View.VISIBLE, View.GONE);

                            if (getJobsByCityResponse.isSuccess()
                                    && getJobsByCityResponse.getData() != null
                                    && getJobsByCityResponse.getData().size() > 0) {

                                jobs.addAll(getJobsByCityResponse.getData());
                            } else {
                                if (getJobsByCityResponse.getCode() == 800) {
                                    setResultsVisibility(getJobsByCityResponse, View.GONE, View.VISIBLE);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // Taken from every accepted response, empty or not, and it gates
                            // further scroll loads.
                            totalPages = getJobsByCityResponse.getPages();
                            loader.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }

        @Override
        public void onError(String string) {
            // Shows the error text, hides the loader and empties any listed jobs, leaving page,
            // lastSearch and the other paging fields as they were.
            if (activity == null) {
                return;
            }
            ValsatoUtils.showToast(activity, string);
            loader.setVisibility(View.GONE);
            if (jobs.size() > 0) {
                jobs.clear();
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * request sets the divider, search bar and list, and viewGone sets the error text, which
     * always receives the response message even while hidden.
     */
    private void setResultsVisibility(GetJobsByCityResponse getJobsByCityResponse, int request, int viewGone) {
        vLine.setVisibility(request);
        llSearch.setVisibility(request);
        rvAllJobs.setVisibility(request);
        tvErrorMessageFence.setVisibility(viewGone);
        tvErrorMessageFence.setText(getJobsByCityResponse.getMessage());
    }

    /**
     * Falls back to ValsatoUtils.getFirstAvailableVehicle when the intent carried no ride vehicle.
     */
    public VehicleListData getRideVehicle() {
        if (rideVehicle == null) {
            return ValsatoUtils.getFirstAvailableVehicle();
        }
        return rideVehicle;
    }
}
