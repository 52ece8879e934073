/*
 * Shows a list of in-progress trips built from two server feeds: a paged trip history and a
 * Mojooda list of Muqarara bookings. Both feeds are merged into the single trips list that backs a
 * MojoodaAdapter. When the fragment becomes visible, it sets up the list and requests history. The
 * history callback clears and refills the list and then chains the Mojooda request, whose callback
 * swaps in fresh Muqarara rows, hides the loader and settles the empty state. Callback UI work is
 * posted to the activity's UI thread and skipped once the view is gone. Trip status pushes patch
 * or remove a matching history row, or reload everything when no row matches.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.models.data.MojoodaTripModel;
import com.valsato.pk.models.data.TripHistoryData;
import com.valsato.pk.models.response.InProgressHistoryResponse;
import com.valsato.pk.models.response.MojoodaResponse;
import com.valsato.pk.models.response.MuqararaData;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.bookings.fragment.BookingsFragment;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.adapters.MojoodaAdapter;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class InProgressTripsFragment extends Fragment {

    @BindView(R.id.tvBookNow)
    FontTextView tvBookNow;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.loader)
    ProgressBar loader;
    RecyclerView recyclerView;
    LinearLayout listContainer;
    MainActivity activity;
    private MojoodaAdapter adapter;
    /**
     * Shared backing list for every adapter this fragment creates; history rows carry
     * getHistoryResponse, Muqarara rows carry getMuqararaResponse.
     */
    private ArrayList<MojoodaTripModel> trips = new ArrayList<>();
    /**
     * Page number sent, as a string, with every history request.
     */
    private int currentPage = 1;
    private int totalPages;
    private int lastItemPosition = 0;
    private Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    /**
     * Set once a Mojooda response has been handled; finishLoading shows the empty state only after
     * that.
     */
    private boolean dataLoaded;
    private boolean canLoadMore = true;
    private boolean isLoading = false;
    /**
     * True when visibility arrived after the view existed, false when it arrived before;
     * onCreateView uses it to run the deferred list setup.
     */
    private boolean adapterReady = false;
    /**
     * Latest value from setUserVisibleHint; gates the request in onResume and the setup in
     * onCreateView.
     */
    private boolean visibleToUser = false;
    private boolean adapterInitialized = false;
    private UserRepository tripRepository;

    /**
     * One callback serves both requests, so the history and Mojooda handlers below share trips,
     * the loader and the adapter.
     */
    private NoOpApiCallback tripsCallback = new NoOpApiCallback() {

        @Override
        public void onMojoodaData(final MojoodaResponse response) {
            AppUtils2.logDebug("InProgress", " onMojoodaResponse response fetched");
            if (activity != null && getView() != null)
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the loader is still showing it is hidden, and a touch listener
                        // returning true is installed, which consumes every touch on the list
                        // until requestMojoodaDataFromAPI puts back one returning false.
                        if (loader.getVisibility() == View.VISIBLE) {
                            loader.setVisibility(View.GONE);
                            recyclerView.setOnTouchListener((v, event) -> true);
                        }
                        if (response.isSuccess()) {
                            if (response.getData().size() > 0) {
                                toggleEmptyView(false);
                                // addMuqararaTrips notifies the current adapter; setUpAdapter then
                                // attaches a fresh adapter over the same list.
                                addMuqararaTrips(response.getData());
                                setUpAdapter();
                            } else {
                                // toggleEmptyView(true) shows the no-data view only if no history
                                // rows are left either.
                                toggleEmptyView(true);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (response.getCode() == 401)
                            AppUtils2.handleUnauthorized(activity);

                        // Set on success, failure and 401 alike, so finishLoading can still judge
                        // the empty state.
                        dataLoaded = true;
                        finishLoading();
                    }
                });
        }

        @Override
        public void onInProgressHistory(final InProgressHistoryResponse response) {
            AppUtils2.logDebug("InProgress", " onInProgressHistoryResponse response fetched");
            if (activity != null && getView() != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared first so each history response replaces both kinds of rows; the
                        // chained Mojooda request then refills the Muqarara ones.
                        trips.clear();
                        if (loader.getVisibility() == View.VISIBLE) {
                            loader.setVisibility(View.GONE);
                        }
                        if (response.isSuccess()) {
                            if (response.getData().size() > 0) {
                                toggleEmptyView(false);
                                addHistoryTrips(response.getData());
                                totalPages = response.getPages();
                            } else {
                                AppUtils2.updateEmptyList(trips, "TRIP");
                            }
                        } else if (response.getCode() == 401)
                            AppUtils2.handleUnauthorized(activity);

                        // Chained on every outcome, so history rows always come first: 3 history
                        // rows plus 2 Muqarara rows end at indices 0–2 and 3–4.
                        requestMojoodaDataFromAPI();
                    }
                });
            }
        }

        // A no-data result is handled the same way as an unauthorized response.
        @Override
        public void onNoData() {
            if (activity != null && getView() != null)
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils2.handleUnauthorized(activity);
                    }
                });
        }

        // Only the loader and a toast are handled here; the Mojooda request is not chained on this
        // path.
        @Override
        public void onError(final String message) {
            if (activity != null && getView() != null)
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loader.setVisibility(View.GONE);
                        AppUtils2.showToast(activity, message);
                    }
                });
        }

    };

    /**
     * With yes, the no-data view appears only when trips is empty, and otherwise the list stays
     * visible; with no, the list is always shown.
     */
    private void toggleEmptyView(boolean yes) {

        if (yes) {
            if (trips.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                listContainer.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            } else {
                listContainer.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }

        } else {
            listContainer.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }

    }

    /**
     * Null check covers the time after unbind, which nulls loader.
     */
    private void setLoaderVisible(boolean yes) {
        if (loader != null) {
            loader.setVisibility(yes ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * May be called off the UI thread, so the work is posted there; it needs activity, which is
     * set in onViewCreated.
     */
    public void onTripStatusChanged(final TripStatusResponse tripStatusResponse) {
        activity.runOnUiThread(() -> applyTripStatus(tripStatusResponse));
    }

    /**
     * Finds the first history row whose trip_id matches; Muqarara rows are skipped by the null
     * check. A non-cancelled status updates the status and addresses in place. "Cancelled" records
     * the cancel_by text and then removes the row. Removing inside the loop is fine because the
     * method returns right after.
     */
    private void applyTripStatus(TripStatusResponse tripStatusResponse) {
        if (trips.size() > 0) {
            int size = trips.size();
            for (int i = 0; i < size; i++) {
                if (trips.get(i).getHistoryResponse() == null)
                    continue;
                if (trips.get(i).getHistoryResponse().getTrip_id().equals(tripStatusResponse.getData().getTrip_id())) {
                    trips.get(i).getHistoryResponse().setStatus(tripStatusResponse.getStatus());
                    if (!tripStatusResponse.getStatus().equalsIgnoreCase("Cancelled")) {
                        trips.get(i).getHistoryResponse().setStartAddress(tripStatusResponse.getData().getStart_address());
                        trips.get(i).getHistoryResponse().setEndAddress(tripStatusResponse.getData().getEnd_address());
                        adapter.notifyItemChanged(i);
                    } else {
                        BookingsFragment parent = (BookingsFragment) getParentFragment();
                        trips.get(i).getHistoryResponse().setCancel_by(getString(R.string.partner_cancel));
                        trips.remove(i);
                        adapter.notifyItemRemoved(i);
                    }
                    return;
                }
            }
        }
        // Reached when the list is empty or no row matched: rebuild the list and fetch history
        // again.
        setUpRecyclerView();
        setUpAdapter();
        requestHistoryDataFromAPI();
    }


    /**
     * Quiet no-op without a view or repository; unlike requestHistoryDataFromAPI, it leaves the
     * loader and empty view alone.
     */
    public void loadCurrentPage() {
        if (getView() != null && tripRepository != null)
            tripRepository.requestInProgressHistory(tripsCallback, String.valueOf(currentPage));
    }

    /**
     * Clears both refresh flags after every Mojooda response; the no-data flag is set only when
     * the load ended with no rows.
     */
    private void finishLoading() {
        PreferenceStore.setHistoryRefreshRequired(false);
        PreferenceStore.setMojoodaRefreshRequired(false);
        if (dataLoaded && trips.size() == 0) {
            if (!PreferenceStore.isNoDataFlagSet()) {
                PreferenceStore.setNoDataFlag();
            }
            toggleEmptyView(true);
        }
    }

    /**
     * Each call builds a new adapter over the same trips list and replaces the one on the
     * RecyclerView.
     */
    private void setUpAdapter() {
        adapter = new MojoodaAdapter(trips);
        adapter.setItemClickListener(new MojoodaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, MojoodaTripModel recentJob) {
                // "MB" Muqarara rows open the Muqarara booking, with booking source 2 stored
                // first.
                if (recentJob.getMuqararaResponse() != null && recentJob.getMuqararaResponse().getBooking_type().equalsIgnoreCase("MB")) {
                    PreferenceStore.setBookingSource(2);
                    ScreenNavigator.getInstance().openMuqararaBooking(activity, recentJob.getMuqararaResponse(), true);
                }
                TripHistoryData historyResponse = recentJob.getHistoryResponse();
                // Non-cancelled history rows are routed by trip_status_code: ride screen, delivery
                // screen, or plain trip details.
                if (null != historyResponse && !historyResponse.getStatus().contentEquals("Cancelled")) {
                    if (AppUtils2.isRideStatus(historyResponse.getTrip_status_code())) {
                        ScreenNavigator.getInstance().openRideBooking(activity, historyResponse.getTrip_id(), true, true);
                    }else if(AppUtils2.isDeliveryStatus(historyResponse.getTrip_status_code())){
                        ScreenNavigator.getInstance().openDeliveryBooking(activity, historyResponse.getTrip_id(), true, true);
                    } else {
                        ScreenNavigator.getInstance().openTripDetails(activity, recentJob.getHistoryResponse());
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Layout manager is set only once, while the item animator is replaced on every call.
     */
    private void setUpRecyclerView() {
        if (recyclerView.getLayoutManager() == null)
            recyclerView.setLayoutManager(AppUtils2.getLinearLayoutManager(activity, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void requestHistoryDataFromAPI() {
        // Loader shows unless isLoading is set; the list is made visible before the request goes
        // out.
        setLoaderVisible(!isLoading);
        toggleEmptyView(false);
        AppUtils2.logDebug("InProgress", " requestHistoryDataFromAPI called");
        tripRepository.requestInProgressHistory(tripsCallback, "" + currentPage);
    }

    public void requestMojoodaDataFromAPI() {
        AppUtils2.logDebug("InProgress", " requestMojoodaDataFromAPI called");
        // Listener returning false lets touches reach the list again while Muqarara data loads.
        recyclerView.setOnTouchListener((v, event) -> false);
        tripRepository.getMojoodaTrip(tripsCallback);
    }

    /**
     * Existing Muqarara rows are removed backwards so removals don't shift indices not yet
     * visited: [H,M,H,M] drops index 3, then index 1, leaving [H,H]. New rows are then appended
     * with type "HISTORY" and an icon from the booking type.
     */
    private void addMuqararaTrips(List<MuqararaData> muqararaData) {
        for (int i = trips.size() - 1; i >= 0; i--) {
            if (trips.get(i).getMuqararaResponse() != null)
                trips.remove(i);
        }
        for (MuqararaData muqararaResponse : muqararaData) {
            MojoodaTripModel builtMuqararaModel = new MojoodaTripModel.MojoodaTripModelBuilder()
                    .setMojoodaData(muqararaResponse)
                    .setType("HISTORY")
                    .setIcon(AppUtils2.getServiceIcon(muqararaResponse.getBooking_type()))
                    .creator();
            trips.add(builtMuqararaModel);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends without dedupe; repeats are avoided only because the history callback clears trips
     * first.
     */
    private void addHistoryTrips(List<TripHistoryData> tripHistoryData) {
        for (TripHistoryData historyResponse : tripHistoryData) {
            MojoodaTripModel builtHistoryModel = new MojoodaTripModel.MojoodaTripModelBuilder()
                    .setHistoryData(historyResponse)
                    .setType("TRIP")
                    .setIcon(AppUtils2.getServiceIcon(historyResponse.getTrip_type()))
                    .creator();
            trips.add(builtHistoryModel);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Book Now leaves this screen through the activity's back handling.
     */
    @OnClick({R.id.tvBookNow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBookNow: {
                activity.onBackPressed();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Bound views stay valid until onDestroyView unbinds them.
        View inProgressRoot = inflater.inflate(R.layout.fr_inprogress_bookings, container, false);
        unbinder = ButterKnife.bind(this, inProgressRoot);
        AppUtils2.logDebug("InProgress", "onCreateView Display called");

        // A new repository is created with each view, so requests go through the instance for the
        // current view.
        tripRepository = new UserRepository();

        // Visibility arrived before the view existed, so the list setup deferred by
        // setUserVisibleHint runs here; the request itself comes from onResume.
        if (visibleToUser && !adapterReady) {
            adapterInitialized = true;
            setUpRecyclerView();
            setUpAdapter();
        }

        return inProgressRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared trip status listener along with the view.
        PreferenceStore.setTripStatusListener(null);
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils2.logDebug("InProgress", "InProgress onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils2.logDebug("InProgress", " In Progress onResume called");
        if (visibleToUser)
            requestHistoryDataFromAPI();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Callbacks test this reference before posting work to the UI thread.
        activity = (MainActivity) getActivity();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // Visible with a view: set up the list and request history now. Visible without a view:
        // mark adapterReady false so onCreateView does the setup. A hidden hint only updates
        // visibleToUser.
        if (visibleToUser) {
            if (getView() != null) {
                adapterReady = true;
                AppUtils2.logDebug("InProgress", "setUserVisibleHint adapter called");
                setUpRecyclerView();
                setUpAdapter();
                requestHistoryDataFromAPI();
            } else
                adapterReady = false;
        }
    }
}
