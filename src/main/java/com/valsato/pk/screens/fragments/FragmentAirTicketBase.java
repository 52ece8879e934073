/*
 * Shows flight search results for the route, passengers and dates held by the hosting
 * TicketsActivity, and lets the user change the route or dates and search again. On view creation
 * it takes city lists and search settings from the activity, fills both city spinners, starts the
 * loader animations and sends a search through UserRepository with searchCallback. A non-empty
 * response whose status is "incomplete" replaces the shown tickets and starts pollTimer, which
 * polls with the stored searchToken into the same callback after 10 seconds, so polling repeats
 * until another status, an empty result or an error arrives. Tapping a ticket stores it on the
 * activity, logs a selection event and opens the details fragment; leaving the view cancels the
 * timer and restores the activity's main layout.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.models.data.AirTicketApi;
import com.valsato.pk.models.data.CitiesData;
import com.valsato.pk.models.response.TicketPostResponse;
import com.valsato.pk.models.response.ToFromDataResponse;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.TicketsActivity;
import com.valsato.pk.screens.helpers.adapters.AirTicketAdapter;
import com.valsato.pk.screens.helpers.adapters.CitiesSpinnerAdapter;
import com.valsato.pk.screens.helpers.dialogs.ConfirmationDialog;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base Fragment class for flights booking.
 * <p>
 * Contains common views and controls
 */
public class FragmentAirTicketBase extends Fragment {

    @BindView(R.id.rvAirTickets)
    RecyclerView rvAirTickets;

    @BindView(R.id.ivLoadingGif)
    ImageView ivLoadingGif;

    @BindView(R.id.ivMainLoader)
    ImageView ivMainLoader;

    @BindView(R.id.flTopLoader)
    FrameLayout flTopLoader;

    @BindView(R.id.loaderLay2)
    FrameLayout loaderLay2;

    @BindView(R.id.tvTopLoader)
    FontTextView tvTopLoader;

    @BindView(R.id.tvTotalTravellers)
    FontTextView tvTotalTravellers;

    @BindView(R.id.tvFromCity)
    Spinner tvFrom;

    @BindView(R.id.tvToCity)
    Spinner tvTo;

    @BindView(R.id.rlFromCity)
    RelativeLayout rlFromCity;

    @BindView(R.id.rlToCity)
    RelativeLayout rlToCity;

    @BindView(R.id.rlDepartDate)
    RelativeLayout rlDepartDate;

    @BindView(R.id.rlReturnDate)
    RelativeLayout rlReturnDate;

    @BindView(R.id.tvDepartDate)
    FontTextView tvDepartDate;

    @BindView(R.id.tvDepartDateSelected)
    FontTextView tvDepartDateSelected;

    @BindView(R.id.tvReturnDate)
    FontTextView tvReturnDate;

    @BindView(R.id.tvReturnDateSelected)
    FontTextView tvReturnDateSelected;

    @BindView(R.id.tvToFrom)
    FontTextView tvToFrom;

    @BindView(R.id.filtersLayout)
    LinearLayout filtersLayout;

    @BindView(R.id.filterSelectedLay)
    LinearLayout filterSelectedLay;

    @BindView(R.id.noFlightsLayout)
    LinearLayout noFlightsLayout;

    @BindView(R.id.btnSearch)
    FontTextView btnSearch;

    @BindView(R.id.btnChangeFilters)
    FrameLayout btnChangeFilters;

    @BindView(R.id.textLay3)
    FrameLayout textLay3;

    @BindView(R.id.returnTextLayout)
    LinearLayout returnTextLayout;

    /**
     * Replaced in onViewCreated by the list the activity returns, and cleared and refilled by
     * splitCities; the spinners work on copies, so a change here reaches a spinner only when it is
     * rebuilt.
     */
    private ArrayList<CitiesData> toCities = new ArrayList<>();

    private ArrayList<CitiesData> fromCities = new ArrayList<>();

    /**
     * Full city list from the last onToFromData response, kept before it is split into from and to
     * lists.
     */
    private ArrayList<CitiesData> cities = new ArrayList<>();

    private TicketsActivity activity;

    private VehicleListData vehicleListData;

    /**
     * The adapter is given this same list, so clearing or filling it changes what the RecyclerView
     * shows; each non-empty response replaces its contents.
     */
    private ArrayList<AirTicketApi> tickets = new ArrayList<>();

    private AirTicketAdapter adapter;

    /**
     * Counts non-empty responses for the current search; requestSearch resets it to 0, and it is
     * only written to the log.
     */
    private int pageIndex;

    private LinearLayoutManager linearLayoutManager;

    private boolean initialFlag = true;

    private UserRepository repository;
    /**
     * Empty for the first search, then set from each non-empty response; requestSearch also sends
     * whatever token is stored, so a search started from the button carries the last response's
     * token.
     */
    private String searchToken = "";

    /**
     * Returns the Base Fragment View.
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState sis
     * @return parent View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_air_ticket_base, container, false);
        // The host must be a TicketsActivity, or this cast throws ClassCastException; every later
        // step reads its search settings from it.
        activity = (TicketsActivity) getActivity();
        ButterKnife.bind(this, view);

        // The fragment instance, and with it the tickets, token and timer fields, survives
        // configuration changes while the view is rebuilt.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops a pending poll so it cannot fire once the view is gone.
        pollTimer.cancel();
        super.onDestroyView();
        // Hands the screen back to the activity: main layout shown, fragment container hidden.
        activity.refreshSpinners();
        activity.getMainLayout().setVisibility(View.VISIBLE);
        activity.getContainerView().setVisibility(View.GONE);
    }

    /**
     * Begins creating fragment view including UI and Listeners for search query.
     *
     * @param view               any parent/root View
     * @param savedInstanceState sis
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The lists must be read before the spinners are built from them; setupToSpinner reads the
        // activity's from city without a null check, so one must already be set.
        vehicleListData = activity.getVehicleData();
        fromCities = activity.getFromCities();
        toCities = activity.getToCities();
        repository = new UserRepository();
        setupFromSpinner();
        setupToSpinner();
        loadLoaderGif();
        tvToFrom.setText(activity.getFromCity().getCity_code() + " - " + activity.getToCity().getCity_code());
        // Example: 2 adults, 1 child and 1 infant give "4".
        int totalPax = activity.getAdults() + activity.getChildren() + activity.getInfants();
        tvTotalTravellers.setText(totalPax + "");
        // Also switches from the filters form to the summary row.
        updateRouteLabel();
        String departDate = activity.getDepartDateView().getText().toString();
        String returnDate = activity.getReturnDateView().getText().toString();
        tvDepartDate.setText(departDate);
        tvDepartDateSelected.setText(departDate);
        tvReturnDate.setText(returnDate);
        tvReturnDateSelected.setText(returnDate);
        // Round trips show the return date; for one-way the date row and text block go INVISIBLE
        // and keep their space, while returnTextLayout goes GONE and takes none.
        if (!activity.isOneWay()) {
            rlReturnDate.setVisibility(View.VISIBLE);
            textLay3.setVisibility(View.VISIBLE);
            returnTextLayout.setVisibility(View.VISIBLE);
        } else {
            rlReturnDate.setVisibility(View.INVISIBLE);
            textLay3.setVisibility(View.INVISIBLE);
            returnTextLayout.setVisibility(View.GONE);
        }

        // Dates picked in the activity's pickers come back through this listener.
        activity.setDateSetListener(dateListener);
        startLoading();
        requestSearch();
    }

    /**
     * Each picked date goes into both the filters-form label and the summary label, so the two
     * stay equal.
     */
    private TicketsActivity.DateSetListener dateListener = new TicketsActivity.DateSetListener() {
        @Override
        public void onDepartDateSet(String date) {
            tvDepartDate.setText(date);
            tvDepartDateSelected.setText(date);
        }

        @Override
        public void onReturnDateSet(String date) {
            tvReturnDate.setText(date);
            tvReturnDateSelected.setText(date);
        }
    };


    /**
     * One-shot 10 second delay: interval equals total time, so onTick does no work and onFinish
     * sends one poll; the chain goes on only because searchCallback restarts the timer on each
     * "incomplete" status.
     */
    private CountDownTimer pollTimer = new CountDownTimer(10000, 10000) {

        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            repository.pollAirTickets(searchToken, searchCallback);
        }
    };

    /**
     * Request for air tickets list
     * <p>
     * 'incomplete' status polls on 10 seconds interval
     * <p>
     * Hides loader when response received
     */
    private void requestSearch() {
        // A new search starts counting responses from zero.
        pageIndex = 0;
        // One-way searches send an empty return date.
        String returnDate = activity.isOneWay() ? "" : activity.getReturnDateApi();
        repository.searchAirTickets(
                searchToken,
                activity.getFromCity().getCity_code(),
                activity.getToCity().getCity_code(),
                activity.getAdults(),
                activity.getChildren(),
                activity.getInfants(),
                activity.getCabinClass(),
                activity.getFlexDays(),
                activity.isReverseDirection(),
                activity.isOneWay(),
                activity.getDepartDateApi(),
                returnDate,
                searchCallback);
    }

    /**
     * Shared by the search, the polls, booking and city-list requests; only the methods overridden
     * here do anything in this fragment.
     */
    private UserCallback searchCallback = new NoOpApiCallback() {
        @Override
        public void onAirTickets(final ArrayList<AirTicketApi> tickets, final String token, final String status) {
            // Results arrive off the views' thread, so all view work is posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A response arriving after the view is gone is dropped, so it cannot restart
                    // polling.
                    if (getView() == null) return;
                    hideLoader();
                    if (tickets != null && tickets.size() != 0) {
                        AppUtils2.log("Response LunchOrderItems ", " Count -> " + tickets.size());
                        // The list is replaced, not appended to, so only the latest response's
                        // tickets are shown.
                        if (FragmentAirTicketBase.this.tickets.size() > 0) {
                            FragmentAirTicketBase.this.tickets.clear();
                        }
                        FragmentAirTicketBase.this.tickets.addAll(tickets);
                        // The token from this response goes into the next poll.
                        searchToken = token;
                        updateRouteLabel();
                        setupTicketList();
                        pageIndex++;

                        // Still searching: the top loader is expanded only if it has collapsed to
                        // height 0, the change-filters button stays hidden and the next poll is
                        // scheduled.
                        if (status.equalsIgnoreCase("incomplete")) {
                            if (flTopLoader.getHeight() == 0) {
                                AppUtils2.animateViewHeight(flTopLoader, 500, (int) getResources().getDimension(R.dimen.air_ticket_top_animation_height));
                            }
                            btnChangeFilters.setVisibility(View.GONE);
                            pollTimer.start();
                        } else {
                            // Any other status ends polling and shows the results controls.
                            showSearchResults();
                            AppUtils2.log("AT Complete ", "API Count -> " + pageIndex);
                        }
                    } else {
                        showSearchResults();
                        if (FragmentAirTicketBase.this.tickets.size() == 0) {
                            showNoFlights();
                        }
                    }
                }
            });
        }

        @Override
        public void onTicketPosted(TicketPostResponse response) {
            // Booking succeeded: the progress dialog closes and the success dialog's button closes
            // the dialog and finishes the activity.
            if (activity != null) {
                DialogHelper.INSTANCE.dismissProgressDialog();

                ConfirmationDialog.INSTANCE.showBookingSuccessDialog(activity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfirmationDialog.INSTANCE.dismissDialog();
                        activity.finish();
                    }
                });
            }
        }

        @Override
        public void onError(String message) {
            // An error also ends polling, since the timer is not restarted here, and shows "no
            // flights" only if no tickets are held.
            if (activity != null) {
                AppUtils2.log("AirTicketSearch", message);
                DialogHelper.INSTANCE.dismissProgressDialog();
                showSearchResults();
                if (FragmentAirTicketBase.this.tickets.size() == 0) {
                    showNoFlights();
                }
            }
        }

        @Override
        public void onToFromData(final ToFromDataResponse response) {
            // New city data is split into from and to lists, both spinners are rebuilt, then the
            // activity is refreshed.
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cities = response.getData();
                        splitCities(cities);
                        DialogHelper.INSTANCE.dismissProgressDialog();
                        AppUtils2.refreshActivity(activity);
                    }
                });
            }
        }
    };

    /**
     * Collapses the top loader to height 0 over 500 ms and brings back the change-filters button.
     */
    private void showSearchResults() {
        hideLoader();
        btnChangeFilters.setVisibility(View.VISIBLE);
        AppUtils2.animateViewHeight(flTopLoader, 500, 0);
    }

    /**
     * Swaps the route summary for the editable filters form; updateRouteLabel does the reverse.
     */
    private void showFilters() {
        filterSelectedLay.setVisibility(View.GONE);
        filtersLayout.setVisibility(View.VISIBLE);
    }

    private void setupTicketList() {
        rvAirTickets.setVisibility(View.VISIBLE);
        // A new adapter is built on each response, bound to the shared tickets list.
        adapter = new AirTicketAdapter(activity, tickets, new AirTicketAdapter.AirTicketClickListener() {
            @Override
            public void onItemClick(int pos, View view, AirTicketApi ticket) {
                // The ticket is stored before the details fragment is shown, so that fragment can
                // read it from the activity.
                activity.setAirTicketApi(ticket);
                sendSelectionEvent(ticket);
                activity.showFragment(new FragmentAirTicketDetails());
            }
        });
        linearLayoutManager = new LinearLayoutManager(activity);
        rvAirTickets.setLayoutManager(linearLayoutManager);
        rvAirTickets.setItemAnimator(new DefaultItemAnimator());
        rvAirTickets.setHasFixedSize(true);
        rvAirTickets.setAdapter(adapter);
        AppUtils2.log("List LunchOrderItems ", " Count -> " + tickets.size());
    }

    /**
     * Builds the analytics payload for a chosen ticket; a JSONException is only printed, so the
     * selection and navigation still go on.
     */
    private void sendSelectionEvent(AirTicketApi ticket) {
        try {
            JSONObject data = new JSONObject();
            data.put("id", PreferenceStore.getUser().get_id());
            data.put("Location", AppUtils2.getCurrentLocation());
            data.put("from", activity.getFromCity().getName());
            data.put("to", activity.getToCity().getName());
            data.put("DepartDate", activity.getDepartDateApi());
            // Sent even for one-way searches, whatever the activity returns.
            data.put("ReturnDate", activity.getReturnDateApi());
            data.put("adults", activity.getAdults());
            data.put("children", activity.getChildren());
            data.put("infants", activity.getInfants());
            data.put("class", activity.getTravelClass());
            data.put("stops", activity.getStops());
            data.put("flexibility", activity.getDateFlexibility());
            data.put("price", ticket.getPrice());
            // Each leg is optional; its flight code joins airline code and number, e.g. "XY" and
            // "123" give "XY123".
            if (ticket.getOutboundLeg() != null) {
                data.put("DepartFlightCode", ticket.getOutboundLeg().getFlightDetails().getFlightAirlineCode() +
                        ticket.getOutboundLeg().getFlightDetails().getFlightNumber());
                data.put("DepartAirPort", ticket.getOutboundLeg().getFlightDetails().getFlightOrigin());
            }

            if (ticket.getInboundLeg() != null) {
                data.put("ReturnFlightCode", ticket.getInboundLeg().getFlightDetails().getFlightAirlineCode() +
                        ticket.getInboundLeg().getFlightDetails().getFlightNumber());
                data.put("ReturnAirPort", ticket.getInboundLeg().getFlightDetails().getFlightOrigin());
            }
            // The event name resolves to "Eyeball-Air-Selected".
            AppUtils2.logEvent("Eyeball-_R_-Selected".replace("_R_", "Air"), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showNoFlights() {
        noFlightsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the four clickable controls bound by ButterKnife.
     */
    @OnClick({R.id.btnChangeFilters, R.id.btnSearch, R.id.rlDepartDate, R.id.rlReturnDate})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnChangeFilters:
                showFilters();
                break;

            case R.id.rlDepartDate:
                tvDepartDate.setError(null);
                activity.showDepartDatePicker();
                break;

            case R.id.rlReturnDate:
                tvReturnDate.setError(null);
                activity.showReturnDatePicker();
                break;

            case R.id.btnSearch:
                // Cancels any pending poll before starting over, and clears the tickets so the "no
                // flights" checks see an empty list for the new search.
                pollTimer.cancel();
                updateRouteLabel();
                tickets.clear();
                AppUtils2.animateViewHeight(flTopLoader, 500, (int) getResources().getDimension(R.dimen.air_ticket_top_animation_height));
                startLoading();
                requestSearch();
                break;
        }
    }

    /**
     * A city can land in both lists when it is marked as both a departure and a destination.
     */
    private void splitCities(ArrayList<CitiesData> cities) {
        toCities.clear();
        fromCities.clear();
        for (CitiesData city : cities) {
            if (city.is_from()) {
                fromCities.add(city);
            }
            if (city.is_to()) {
                toCities.add(city);
            }
        }
        // The to spinner is rebuilt before the from spinner, so it excludes the from city set
        // before this call.
        setupToSpinner();
        setupFromSpinner();
    }

    private void loadLoaderGif() {
        Glide.with(activity)
                .load(R.drawable.air_ticket_top_loader)
                .into(ivLoadingGif);
    }

    /**
     * Label reads the two city codes joined by " - ", e.g. "ABC - XYZ", and the summary row
     * replaces the filters form.
     */
    private void updateRouteLabel() {
        tvToFrom.setText(activity.getFromCity().getCity_code() + " - " + activity.getToCity().getCity_code());
        filterSelectedLay.setVisibility(View.VISIBLE);
        filtersLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the loader and hides the results, the "no flights" view and the change-filters button
     * until a response arrives.
     */
    private void startLoading() {
        startTopFade();
        startMainRotation();
        btnChangeFilters.setVisibility(View.GONE);
        noFlightsLayout.setVisibility(View.GONE);
        rvAirTickets.setVisibility(View.GONE);
        loaderLay2.setVisibility(View.VISIBLE);
    }

    /**
     * One full turn about the view's centre every 9 seconds, at constant speed, repeated without
     * end.
     */
    private void startMainRotation() {
        final Animation rotation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setDuration(9000);
        ivMainLoader.startAnimation(rotation);
    }

    /**
     * Alpha runs from 0.2 to 1 over 400 ms after a 20 ms offset, then reverses, repeating without
     * end.
     */
    private void startTopFade() {
        final Animation animation = new AlphaAnimation(0.2f, 1);
        animation.setDuration(400);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        tvTopLoader.startAnimation(animation);
    }

    /**
     * Clears the rotation as well as hiding the loader block.
     */
    private void hideLoader() {
        loaderLay2.setVisibility(View.GONE);
        ivMainLoader.setAnimation(null);
    }

    private void setupFromSpinner() {
        // The adapter and the listener work on this copy, so positions index into the list the
        // spinner shows even after the field is refilled.
        final ArrayList<CitiesData> fromCities = new ArrayList<>();
        fromCities.addAll(this.fromCities);
        CitiesSpinnerAdapter dataAdapter1 = new CitiesSpinnerAdapter(activity, fromCities);
        tvFrom.setAdapter(dataAdapter1);
        tvFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Acts only when the chosen name differs, ignoring case, from the activity's from
                // city; a change is stored and the to spinner rebuilt so the new from city is no
                // longer offered.
                if (activity.getFromCity() == null || !activity.getFromCity().getName().equalsIgnoreCase(((CitiesData) tvFrom.getSelectedItem()).getName())) {
                    activity.setLastFromCity(fromCities.get(position));
                    setupToSpinner();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Preselects the activity's current from city and stores the matching list entry on the
        // activity.
        if (activity.getFromCity() != null) {
            for (int i = 0; i < fromCities.size(); i++) {
                if (fromCities.get(i).getName().equalsIgnoreCase(activity.getFromCity().getName())) {
                    tvFrom.setSelection(i);
                    activity.setLastFromCity(fromCities.get(i));
                    break;
                }
            }
        }
    }

    private void setupToSpinner() {
        final ArrayList<CitiesData> toCities = new ArrayList<>();
        toCities.addAll(this.toCities);
        // The selected departure city is not offered as a destination
        for (int i = 0; i < toCities.size(); i++) {
            if (toCities.get(i).getName().equalsIgnoreCase(activity.getFromCity().getName())) {
                // Only the first matching name is removed.
                toCities.remove(i);
                break;
            }
        }

        CitiesSpinnerAdapter dataAdapter2 = new CitiesSpinnerAdapter(activity, toCities);
        tvTo.setAdapter(dataAdapter2);
        tvTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores a new destination only when its name differs from the current one,
                // ignoring case.
                if (activity.getToCity() == null || !activity.getToCity().getName().equalsIgnoreCase(((CitiesData) tvTo.getSelectedItem()).getName())) {
                    activity.setLastToCity(toCities.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Preselects the current destination; if it matches the from city it was removed above,
        // and no selection is set here.
        for (int i = 0; i < toCities.size(); i++) {
            if (toCities.get(i).getName().equalsIgnoreCase(activity.getToCity().getName())) {
                tvTo.setSelection(i);
                activity.setLastToCity(toCities.get(i));
                break;
            }
        }
    }
}
