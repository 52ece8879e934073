/*
 * Shows a bus or train ticket search screen inside TicketsActivity. It fills the departure and
 * destination spinners from the activity's city lists, copies the depart date, and runs a search
 * when the view is created and again on each Search tap. activity.isTrainMode() decides which
 * search runs; both go through UserRepository with one shared callback that switches between the
 * results list, the header and the no-tickets text. Spinner choices are stored on the activity and
 * the searches read them back, so the spinners are set up before search() is called. Tapping a
 * result opens a detail fragment through the activity, with the chosen item passed as a parcelable
 * argument.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

import com.valsato.pk.R;
import com.valsato.pk.models.data.CitiesData;
import com.valsato.pk.models.data.TrainTicketApiData;
import com.valsato.pk.models.response.BusTicketApi;
import com.valsato.pk.models.response.BusTicketApiData;
import com.valsato.pk.models.response.TrainTicketsResponse;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.TicketsActivity;
import com.valsato.pk.screens.helpers.adapters.BusTicketAdapter;
import com.valsato.pk.screens.helpers.adapters.CitiesSpinnerAdapter;
import com.valsato.pk.screens.helpers.adapters.TrainTicketAdapter;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentBusTicketOne extends Fragment {

    /**
     * Host activity, assigned in onCreateView. It holds the selected cities, the date and the
     * passenger counts that every search reads.
     */
    private TicketsActivity activity;
    /**
     * Replaced in onViewCreated by the activity's own lists, so these empty initial lists only
     * matter before that call.
     */
    private ArrayList<CitiesData> toCities = new ArrayList<>();
    private ArrayList<CitiesData> fromCities = new ArrayList<>();
    private ArrayList<CitiesData> allCities = new ArrayList<>();

    @BindView(R.id.rlFromCity)
    RelativeLayout rlFromCity;

    @BindView(R.id.tvFromCity)
    Spinner tvFrom;

    @BindView(R.id.rlToCity)
    RelativeLayout rlToCity;

    @BindView(R.id.tvToCity)
    Spinner tvTo;

    @BindView(R.id.rlDepartDate)
    RelativeLayout rlDepartDate;

    @BindView(R.id.tvDepartDate)
    FontTextView tvDepartDate;

    @BindView(R.id.btnSearch)
    FontTextView btnSearch;

    @BindView(R.id.rvBusTrainTickets)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvNoTickets)
    FontTextView tvNoTickets;

    @BindView(R.id.llHeader)
    LinearLayout llHeader;

    /**
     * Created in onViewCreated, and both searches run through it, so search() cannot run before
     * that point.
     */
    private UserRepository ticketRepository;
    /**
     * Kept across train searches so later results reuse the same adapter and click handler. It
     * stays null until the first non-empty train result.
     */
    private TrainTicketAdapter trainAdapter;



    /*
     * Call After Date Change
     *
     * */
    private TicketsActivity.DateSetListener departDateListener = new TicketsActivity.DateSetListener() {

        @Override
        public void onDepartDateSet(String departDate) {
            // Only the label changes here; the date sent with a search is read from
            // activity.getDepartDateApi().
            tvDepartDate.setText(departDate);
        }

        // Return dates are ignored on this screen.
        @Override
        public void onReturnDateSet(String returnDate) {
        }
    };

    /**
     * Picks the request by the activity's mode; either way the results come back through
     * ticketSearchCallback.
     */
    private void search() {

        if (activity.isTrainMode())
            searchTrain();
        else
            searchBus();
    }


    private void searchBus() {
        DialogHelper.INSTANCE.showProgress(activity);

        // The bus search needs numeric city codes, so Integer.parseInt throws
        // NumberFormatException if a code is not a whole number. Children come before adults here,
        // the reverse of the train call.
        ticketRepository.searchBusTickets(Integer.parseInt(activity.getFromCity().getCode()),
                Integer.parseInt(activity.getToCity().getCode()),
                activity.getDepartDateApi(),
                activity.getChildren(),
                activity.getAdults(),
                ticketSearchCallback);

    }

    private void searchTrain() {
        DialogHelper.INSTANCE.showProgress(activity);

        // The train search sends city names instead of codes, with adults before children and the
        // date last.
        ticketRepository.searchTrainTickets(activity.getFromCity().getName(),
                activity.getToCity().getName(),
                activity.getAdults(),
                activity.getChildren(),
                activity.getDepartDateApi(),
                ticketSearchCallback);
    }

    /**
     * Shared by both searches; only bus results, train results and errors are handled here.
     */
    private UserCallback ticketSearchCallback = new NoOpApiCallback() {
        @Override
        public void onBusTicket(BusTicketApi response) {
            DialogHelper.INSTANCE.dismissProgress();
                // A null response or an empty list switches to the no-tickets state instead of
                // showing an empty list.
                if (response != null && response.getBusTicketApiData().size() > 0) {
                  showBusTickets(FragmentBusTicketOne.this, response.getBusTicketApiData());
                } else {
                    AppUtils2.log("FragmentBusTicket", "No Tickets Found");
                    // Header, list and no-tickets text are toggled together so that only one state
                    // is visible.
                    llHeader.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.GONE);
                    tvNoTickets.setVisibility(View.VISIBLE);
                }

        }

        @Override
        public void onTrainTickets(final TrainTicketsResponse response) {
            // The null check skips the update when the fragment holds no activity; otherwise the
            // list update is posted to the UI thread.
            if (getTicketsActivity(FragmentBusTicketOne.this) != null)
                getTicketsActivity(FragmentBusTicketOne.this).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showTrainTickets(FragmentBusTicketOne.this, response);
                        // Dismissed after the list is built, so the progress dialog stays up until
                        // the results are on screen.
                        DialogHelper.INSTANCE.dismissProgress();
                    }
                });
        }

        @Override
        public void onError(String error) {
            // Every error is shown as no tickets, and any earlier train results are cleared.
            if (getTicketsActivity(FragmentBusTicketOne.this) != null)
                getTicketsActivity(FragmentBusTicketOne.this).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNoTickets(FragmentBusTicketOne.this);
                        DialogHelper.INSTANCE.dismissProgress();
                    }
                });
        }
    };

    /**
     * Builds an analytics event from the current search and the chosen bus. A JSONException from
     * put only prints a stack trace, so the event is dropped and navigation still goes ahead.
     */
    private void sendBusSelection(BusTicketApiData mSelectedBusItem) {
        try {
            JSONObject eventValue = new JSONObject();
            eventValue.put("id", PreferenceStore.getUser().get_id());
            eventValue.put("Location", AppUtils2.getCurrentLocation());
            eventValue.put("from", activity.getFromCity().getName());
            eventValue.put("to", activity.getToCity().getName());
            eventValue.put("DepartDate", activity.getDepartDateApi());
            eventValue.put("adults", activity.getAdults());
            eventValue.put("children", activity.getChildren());
            eventValue.put("ServiceProvide", mSelectedBusItem.getService_provider());
            eventValue.put("DepartTime", mSelectedBusItem.getDepartureTime());
            eventValue.put("ArrivalTime", mSelectedBusItem.getArrivalTime());
            eventValue.put("Fare", mSelectedBusItem.getFare());
            // After the replace, the event name is Eyeball-Bus-Selected.
            AppUtils2.logEvent("Eyeball-_R_-Selected".replace("_R_", "Bus"), eventValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessors let the anonymous listeners reach a given instance's private members. The
     * returned activity may be null, which is why the callbacks check it.
     */
    static TicketsActivity getTicketsActivity(FragmentBusTicketOne myObj) {
        return myObj.activity;
    }

    static void logBusSelection(FragmentBusTicketOne myObj, BusTicketApiData mSelectedBusItem) {
        myObj.sendBusSelection(mSelectedBusItem);
    }

    /**
     * Used on search errors: clears the train results and shows the no-tickets text.
     */
    static void showNoTickets(FragmentBusTicketOne myObj) {
        myObj.clearTrainResults();
    }

    /**
     * Empties the train adapter if one exists. mRecyclerView is hidden either way, so a bus list
     * shown in it disappears too, while the header's visibility is left as it was.
     */
    private void clearTrainResults() {
        if (trainAdapter != null) {
            trainAdapter.clearTickets();
            trainAdapter.notifyDataSetChanged();
        }
        mRecyclerView.setVisibility(View.GONE);
        tvNoTickets.setVisibility(View.VISIBLE);
    }

    static void showBusTickets(FragmentBusTicketOne myObj, ArrayList<BusTicketApiData> busTickets) {
        myObj.setupBusList(busTickets);
    }

    /**
     * Builds a fresh adapter for each bus result, unlike the train path, which reuses its adapter.
     */
    private void setupBusList(ArrayList<BusTicketApiData> busList) {


        // Bus results show the header; train results hide it.
        llHeader.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        tvNoTickets.setVisibility(View.GONE);

        // A tap opens FragmentBusTicketThree with the chosen bus and then logs the selection.
        BusTicketAdapter adapter = new BusTicketAdapter(busList, new BusTicketAdapter.BusTicketClickListener() {
            @Override
            public void onItemClick(int position, View v, BusTicketApiData item) {

                Fragment fragment;
                    fragment = new FragmentBusTicketThree();
                Bundle bundle = new Bundle();
                bundle.putParcelable("SELECTED_ITEM", item);
                fragment.setArguments(bundle);
                getTicketsActivity(FragmentBusTicketOne.this).showFragment(fragment);

                FragmentBusTicketOne.logBusSelection(FragmentBusTicketOne.this, item);
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setAdapter(adapter);
    }

    static void updateToCities(FragmentBusTicketOne myObj) {
        myObj.setupToCities();
    }

    static void showTrainTickets(FragmentBusTicketOne myObj, TrainTicketsResponse data) {
        myObj.setupTrainList(data);
    }

    /**
     * Copies fromCities into a new list for the spinner adapter; the listener below reads that
     * copy by position.
     */
    private void setupFromCities() {
        final ArrayList<CitiesData> citiesList = new ArrayList<>();
        citiesList.addAll(fromCities);
        final CitiesSpinnerAdapter customAdapter = new CitiesSpinnerAdapter(activity, citiesList);
        tvFrom.setAdapter(customAdapter);

        tvFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
                                       long id) {
                // A new departure city is stored only when its name differs, ignoring case, from
                // the one held; that also rebuilds the destination list. Reselecting the same name
                // does nothing.
                if (activity.getFromCity() == null || !activity.getFromCity().getName().equalsIgnoreCase(((CitiesData) tvFrom.getSelectedItem()).getName())) {
                    activity.setLastFromCity(citiesList.get(pos));
                    FragmentBusTicketOne.updateToCities(FragmentBusTicketOne.this);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Restores the activity's saved departure city by name. If no name matches, nothing is
        // stored and the spinner keeps its default item.
        if (activity.getFromCity() != null) {
            for (int i = 0; i < citiesList.size(); i++) {
                if (citiesList.get(i).getName().equalsIgnoreCase(activity.getFromCity().getName())) {
                    tvFrom.setSelection(i);
                    activity.setLastFromCity(citiesList.get(i));
                    // Returns at the first match, so with duplicate names the earliest one is
                    // selected.
                    return;
                }
            }
        }
    }

    /**
     * Rerun whenever the departure city changes, so the destination choices follow it.
     */
    private void setupToCities(){
        final ArrayList<CitiesData> citiesList = new ArrayList<>();
        citiesList.addAll(toCities);



        // The destination list leaves out the currently chosen departure city
        for (int i = 0; i < citiesList.size(); i++) {
            // Only the first entry matching the departure name is removed. The loop breaks right
            // after the removal, so the element that shifts into index i is never skipped. For
            // example, with [A, B, C] and departure B, the list becomes [A, C].
            if (citiesList.get(i) != null) {
                if (activity.getFromCity() != null)
                    if (citiesList.get(i).getName().equalsIgnoreCase(activity.getFromCity().getName())) {
                        citiesList.remove(i);
                        break;
                    }
            }
        }


        final CitiesSpinnerAdapter customAdapter = new CitiesSpinnerAdapter(activity, citiesList);
        tvTo.setAdapter(customAdapter);

        tvTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos,
                                       long id) {
                // A destination is stored only when its name differs from the one the activity
                // already holds.
                if (activity.getToCity() == null || !activity.getToCity().getName().equalsIgnoreCase(((CitiesData) tvTo.getSelectedItem()).getName())) {
                    activity.setLastToCity(citiesList.get(pos));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Reselects the stored destination by name. If no entry matches, for example when it was
        // the departure city removed above, nothing is stored here.
        for (int i = 0; i < citiesList.size(); i++) {
            if (citiesList.get(i).getName().equalsIgnoreCase(activity.getToCity().getName())) {
                tvTo.setSelection(i);
                activity.setLastToCity(citiesList.get(i));
                break;
            }
        }
    }

    /**
     * A null response, a null train list or an empty train list all fall back to the no-tickets
     * state.
     */
    private void setupTrainList(TrainTicketsResponse data) {
        if(data == null || data.getTrains() == null || data.getTrains().size() <= 0){
            clearTrainResults();
            return;
        }
        llHeader.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        tvNoTickets.setVisibility(View.GONE);
        // Reuses the adapter from an earlier train search and refreshes its tickets, cities and
        // date. It is reattached only if the list currently shows a different adapter, such as a
        // bus adapter.
        if (trainAdapter != null) {
            trainAdapter.setTickets(data.getTrains());
            trainAdapter.setDepartureCity(data.getSource());
            trainAdapter.setArrivalCity(data.getDestination());
            trainAdapter.setDate(data.getDate());
            trainAdapter.notifyDataSetChanged();
            if (mRecyclerView.getAdapter() != trainAdapter) {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(trainAdapter);
            }
        } else {

            // On the first train result, the adapter is created with a click handler that opens
            // FragmentBusTicketTwo with the chosen train. Unlike the bus path, no selection event
            // is logged.
            trainAdapter = new TrainTicketAdapter(data.getTrains(), new TrainTicketAdapter.TrainTicketClickListener() {
                @Override
                public void onItemClick(int position, View v, TrainTicketApiData item) {

                    Fragment fragment;
                        fragment = new FragmentBusTicketTwo();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SELECTED_ITEM", item);
                    fragment.setArguments(bundle);
                    getTicketsActivity(FragmentBusTicketOne.this).showFragment(fragment);
                }
            });
            trainAdapter.setDepartureCity(data.getSource());
            trainAdapter.setArrivalCity(data.getDestination());
            trainAdapter.setDate(data.getDate());
            LinearLayoutManager llm = new LinearLayoutManager(activity);
            mRecyclerView.setLayoutManager(llm);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(trainAdapter);
        }

    }


    @OnClick({R.id.rlDepartDate, R.id.btnSearch})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlDepartDate:
                // Clears any error on the date label before the picker opens; the picked date
                // comes back through departDateListener.
                tvDepartDate.setError(null);
                activity.showDepartDatePicker();
                break;

            case R.id.btnSearch:
                // The search starts before the analytics event is logged, and the mode check picks
                // the event name.
                activity.trackSearch("2nd SCREEN");
                search();
                if (activity != null) {
                    if (activity.isTrainMode())
                        activity.logSearchEvent("af_search_train");
                    else
                        activity.logSearchEvent("af_search_bus");
                }


                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.valsato.pk.R.layout.fragment_bus_ticket_one, container, false);
        // activity is set here, before onViewCreated reads city lists and the date from it.
        activity = (TicketsActivity) getActivity();
        ButterKnife.bind(this, view);
        // Keeps this fragment instance across configuration changes, so fields such as
        // trainAdapter survive while the views are rebuilt.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Leaving this screen refreshes the activity's spinners, shows its main layout again and
        // hides the fragment container.
        activity.refreshSpinners();
        activity.getMainLayout().setVisibility(View.VISIBLE);
        activity.getContainerView().setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity's lists are used directly; each setup method copies them before filtering
        // or building an adapter.
        fromCities = activity.getFromCities();
        toCities = activity.getToCities();
        llHeader.setVisibility(View.GONE);

        ticketRepository = new UserRepository();
        // From is set up before To because the destination list leaves out the departure city that
        // setupFromCities stores on the activity.
        setupFromCities();
        setupToCities();

        String departDate = activity.getDepartDateView().getText().toString();

        tvDepartDate.setText(departDate);
        activity.setDateSetListener(departDateListener);
        // Searches at once with the values the activity already holds.
        search();

    }
}
