/*
 * Shows one selected train or bus trip, passed in the arguments under "SELECTED_ITEM", and lists
 * its fares as selectable seats. onViewCreated reads the argument, fills the header text views and
 * builds the seat list. Tapping a seat copies the trip through a Parcel, narrows the copy's fares
 * to that seat, opens FragmentBusTicketThree with the copy and then logs the choice. Views are
 * bound in onCreateView and released in onDestroyView, so bindSelectedItem must run between those
 * two calls. The host must be a TicketsActivity, because getActivity() is cast to it and used both
 * to show fragments and to read the search details for logging.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.valsato.pk.models.data.BusTrainSeatData;
import com.valsato.pk.models.data.TrainTicketApiData;
import com.valsato.pk.screens.activities.TicketsActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.TrainSeatAdapter;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;

import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentBusTicketTwo extends Fragment {

    @BindView(R.id.rvSeat)
    RecyclerView mRecyclerView;

    @BindView(R.id.tvName)
    FontTextView tvName;

    @BindView(R.id.tvDepartureTime)
    FontTextView tvDepartureTime;

    @BindView(R.id.tvDepartureCity)
    FontTextView tvDepartureCity;

    @BindView(R.id.tvArrivalTime)
    FontTextView tvArrivalTime;

    @BindView(R.id.tvArrivalCity)
    FontTextView tvArrivalCity;

    @BindView(R.id.tvStopsCount)
    FontTextView tvStopsCount;

    @BindView(R.id.tvTravelTime)
    AutofitTextView tvTravelTime;

    /**
     * Set from getActivity() in every onCreateView. Seat taps and logTrainSelection dereference
     * it.
     */
    private TicketsActivity activity;
    /**
     * Read from the arguments in bindSelectedItem. The seat click handler copies this field, which
     * is the same object that setupSeatList received.
     */
    private TrainTicketApiData selectedItem;
    /**
     * Returned by ButterKnife.bind. onDestroyView unbinds it and sets it to null, so a later call
     * skips the unbind.
     */
    private Unbinder unbinder;

    public FragmentBusTicketTwo() {

    }

    /**
     * Converts a timestamp from the pattern "dd/mm/yyyy HH:mm:ss" to "HH:mm" through
     * AppUtils2.formatDate. Null or whitespace-only input skips the call.
     */
    private String formatTime(String dateStr) {
        // Starts as an empty string, so input failing the StringUtils.isNotBlank check comes back as "" rather
        // than null.
        String reformattedStr = "";
        if (StringUtils.isNotBlank(dateStr)) {
            reformattedStr = AppUtils2.formatDate(dateStr, "dd/mm/yyyy HH:mm:ss", "HH:mm");
        }

        return reformattedStr;
    }

    /**
     * Builds the list only when the trip has a fares list. With null fares the RecyclerView gets
     * no adapter or layout manager and shows nothing.
     */
    private void setupSeatList(TrainTicketApiData selectedItem) {
        if (selectedItem.getFares() != null) {
            TrainSeatAdapter adapter = new TrainSeatAdapter(
                    selectedItem.getFares(),
                    new TrainSeatAdapter.TrainSeatClickListener() {
                        @Override
                        public void onItemClick(int position, View view, BusTrainSeatData item) {
                            FragmentBusTicketThree fragment = new FragmentBusTicketThree();

                            Bundle arguments = new Bundle();

                            // This is a parcel copy of the field's object. Its fares are replaced
                            // by a one-element list holding the clicked seat, and
                            // logTrainSelection below sees that narrowed list.
                            Parcel parcel = Parcel.obtain();
                            parcel.writeParcelable(FragmentBusTicketTwo.this.selectedItem, 0);
                            // Rewinding to position 0 is required before reading; without it the
                            // read would start after the data just written.
                            parcel.setDataPosition(0);
                            TrainTicketApiData trainData = parcel.readParcelable(TrainTicketApiData.class.getClassLoader());
                            // The copy has already been read out, so the parcel can go back to the
                            // pool here.
                            parcel.recycle();
                            ArrayList<BusTrainSeatData> fares = new ArrayList<>();
                            fares.add(item);
                            // Only the copy's fares are replaced. selectedItem keeps its fares
                            // field, so the list this adapter was built from is not swapped out.
                            trainData.setFares(fares);
                            arguments.putParcelable("SELECTED_ITEM", trainData);

                            fragment.setArguments(arguments);

                            // The next screen is requested before logging, and logTrainSelection
                            // catches its own JSONException, so a JSON failure cannot stop
                            // navigation.
                            activity.showFragment(fragment);
                            logTrainSelection(trainData, item);
                        }
                    });

            LinearLayoutManager manager = new LinearLayoutManager(activity);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip a relayout of itself.
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Called from onViewCreated, after the views are bound. A missing SELECTED_ITEM leaves the
     * header texts as laid out and builds no seat list.
     */
    private void bindSelectedItem() {
        selectedItem = getArguments().getParcelable("SELECTED_ITEM");

        if (selectedItem != null) {
            tvName.setText(selectedItem.getName());
            tvStopsCount.setText(selectedItem.getStopsCount());
            tvTravelTime.setText(selectedItem.getTravelTime());
            tvArrivalTime.setText(selectedItem.getArrivalTime());
            tvArrivalCity.setText(selectedItem.getArrivalCity());
            tvDepartureTime.setText(selectedItem.getDepartureTime());
            tvDepartureCity.setText(selectedItem.getDepartureCity());

            setupSeatList(selectedItem);
        }
    }

    @OnClick(R.id.llMain)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.llMain:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bus_ticket_two, container, false);

        activity = (TicketsActivity) getActivity();
        unbinder = ButterKnife.bind(this, view);
        // Keeps this instance across configuration changes, so selectedItem survives while the
        // views are rebuilt. activity is reassigned just above on each onCreateView, so it follows
        // the new host.
        setRetainInstance(true);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so that the bound views and arguments are used only once the view
        // exists.
        bindSelectedItem();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Builds one analytics event from the signed-in user's id, the current location, the
     * activity's from city, to city, depart date and passenger counts, and the chosen trip and
     * seat. After the placeholder replace, the event is sent under the name
     * "Eyeball-Train-Selected".
     */
    private void logTrainSelection(TrainTicketApiData mSelectedTrainItem, BusTrainSeatData mSelectedSeatItem) {
        try {
            JSONObject json = new JSONObject();
            json.put("id", PreferenceStore.getUser().get_id());
            json.put("Location", AppUtils2.getCurrentLocation());
            json.put("from", activity.getFromCity().getName());
            json.put("to", activity.getToCity().getName());
            json.put("DepartDate", activity.getDepartDateApi());
            json.put("adults", activity.getAdults());
            json.put("children", activity.getChildren());
            json.put("Stops", mSelectedTrainItem.getStopsCount());
            json.put("ServiceProvide", mSelectedTrainItem.getName());
            json.put("Seat", mSelectedSeatItem.getSeatClass());
            json.put("DepartTime", mSelectedTrainItem.getDepartureTime());
            json.put("ArrivalTime", mSelectedTrainItem.getArrivalTime());
            json.put("Fare", mSelectedTrainItem.getFareNoFilter());
            AppUtils2.logEvent("Eyeball-_R_-Selected".replace("_R_", "Train"), json);
        } catch (JSONException e) {
            // A JSON failure only prints the stack trace, and no event is sent.
            e.printStackTrace();
        }
    }
}
