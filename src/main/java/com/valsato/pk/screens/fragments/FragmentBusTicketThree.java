/*
 * Shows the last step of booking a train or bus ticket and submits it, depending on the host
 * activity's train mode. onViewCreated reads the chosen ticket from the fragment arguments under
 * "SELECTED_ITEM", parses the collection charge from stored settings, adds it to the fare, and
 * fills the summary views and the prefilled contact fields. The book button runs validateForm and
 * then postTicket, which builds the request from the stored user, location, the activity's search
 * values and the form, shows a loader, logs an event and posts through UserRepository.
 * ticketCallback then dismisses the loader and opens a dialog that finishes the activity. Posting
 * reuses the ticket, totals and charge set during binding, so it relies on onViewCreated having
 * run first.
 */
package com.valsato.pk.screens.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.extensions.UserExtKt;
import com.valsato.pk.models.data.BusTicketDetails;
import com.valsato.pk.models.data.BusTrainSeatData;
import com.valsato.pk.models.data.TrainTicketApiData;
import com.valsato.pk.models.data.TrainTicketDetails;
import com.valsato.pk.models.request.BusRequest;
import com.valsato.pk.models.request.BusTicketRequest;
import com.valsato.pk.models.request.TrainRequest;
import com.valsato.pk.models.request.TrainTicketRequest;
import com.valsato.pk.models.response.BusTicketApiData;
import com.valsato.pk.models.response.BusTicketPostResponse;
import com.valsato.pk.models.response.TrainTicketPostResponse;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.TicketsActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.dialogs.ConfirmationDialog;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;
import com.google.gson.Gson;

import java.util.ArrayList;

import analytics.AnalyticsTracker3;

import me.grantland.widget.AutofitTextView;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound view fields are filled by FragmentBusTicketThree_ViewBinding. Only one of busLay and
 * trainLay is made visible, depending on the mode.
 */
public class FragmentBusTicketThree extends Fragment {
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

    @BindView(R.id.tvDate)
    FontTextView tvDate;

    @BindView(R.id.tvChildCount)
    FontTextView tvChildCount;

    @BindView(R.id.tvAdultCount)
    FontTextView tvAdultCount;

    @BindView(R.id.tvFareValue)
    FontTextView tvFareValue;

    @BindView(R.id.tvCollectionCharges)
    FontTextView tvCollectionCharges;

    @BindView(R.id.tvTotalAmount)
    FontTextView tvTotalAmount;

    @BindView(R.id.et_passengerName)
    FontEditText et_passengerName;

    @BindView(R.id.etCnicNo)
    FontEditText etCnicNo;

    @BindView(R.id.et_whatsAppNumber)
    FontEditText et_whatsAppNumber;

    @BindView(R.id.et_email)
    FontEditText et_email;

    @BindView(R.id.btn_book_now)
    FontButton btn_book_now;

    @BindView(R.id.ivSeat)
    ImageView ivSeat;

    @BindView(R.id.tvSeatType)
    AutoFitFontTextView tvSeatType;

    @BindView(R.id.busLay)
    RelativeLayout busLay;

    @BindView(R.id.trainLay)
    LinearLayout trainLay;

    @BindView(R.id.tvAdultCountBus)
    FontTextView tvAdultCountBus;

    @BindView(R.id.tvChildCountBus)
    FontTextView tvChildCountBus;

    /**
     * Host activity, cast in onCreateView. It supplies the mode, cities, dates and passenger
     * counts, and it is finished from the confirmation dialog.
     */
    private TicketsActivity ticketsActivity;
    /**
     * Parsed from the bus or train setting in onViewCreated, added to the fare to give the total,
     * and sent as a string with the request.
     */
    private int collectionCharges;
    /**
     * Set only in train mode from the fragment arguments. Every train path reads its first fare
     * entry.
     */
    private TrainTicketApiData trainTicket;
    /**
     * Set only in bus mode. It is sent as the ticket details object exactly as it was received.
     */
    private BusTicketApiData busTicket;
    /**
     * Fare without commas plus collectionCharges, for example "1,500" plus 100 gives 1600. It
     * stays 0 if no train ticket was passed.
     */
    private int trainTotal;
    /**
     * Bus fare without commas plus collectionCharges. It stays 0 when the arguments hold no bus
     * ticket.
     */
    private int busTotal;


    /**
     * Shared by both post calls. It overrides only the error and the two ticket-posted methods,
     * and each of them dismisses the loader first so the screen is not left blocked.
     */
    private UserCallback ticketCallback = new NoOpApiCallback() {

        @Override
        public void onError(String errorMessage) {
            DialogHelper.INSTANCE.dismissLoader();
            AppUtils2.logError("BusTicketRequest", errorMessage);
            // The fragment may be detached by the time the response arrives, so the toast is
            // skipped when there is no activity.
            if (ticketsActivity != null) {
                AppUtils2.showToast(ticketsActivity, errorMessage);
            }
        }

        @Override
        public void onBusTicketPosted(BusTicketPostResponse response) {
            DialogHelper.INSTANCE.dismissLoader();

            // Any non-null response opens the finish dialog; the booking is tracked only when
            // isSuccess() holds.
            if (response != null) {
                showFinishDialog();
                if (response.isSuccess() && ticketsActivity != null && busTicket != null) {
                    // The int total widens to the float price. The departure time is passed as the
                    // departure date, and the service provider is the service code, with no ticket
                    // class.
                    trackBooking(busTotal, ticketsActivity.getFromCity().getName(), ticketsActivity.getToCity().getName(), null, busTicket.getDepartureTime(), null,
                            busTicket.getService_provider(), null, "af_travel_booking_bus");
                }
            }

        }

        @Override
        public void onTrainTicketPosted(TrainTicketPostResponse response) {
            DialogHelper.INSTANCE.dismissLoader();
            if (response != null) {
                showFinishDialog();
                if (response.isSuccess()) {
                    if (ticketsActivity != null) {
                        // Train tracking passes the train name as the service code and the seat
                        // class of the first fare as the ticket class.
                        trackBooking(trainTotal, ticketsActivity.getFromCity().getName(), ticketsActivity.getToCity().getName(), null, trainTicket.getDepartureTime(), null,
                                trainTicket.getName(), trainTicket.getFares().get(0).getSeatClass(), "af_travel_booking_train");
                    }
                }
            }
        }
    };

    /**
     * Called only after validateForm passes. The mode picks which request type is built and which
     * repository call is made. Both paths attach a single-traveller list built from the
     * passenger-name field.
     */
    private void postTicket() {
        if (ticketsActivity.isTrainMode()) {
            TrainTicketRequest ticketRequest = new TrainTicketRequest();
            // The phone, id and token are each read from a separate PreferenceStore.getUser()
            // call.
            ticketRequest.setPhone(UserExtKt.getDisplayPhone(PreferenceStore.getUser()));
            ticketRequest.setPassenger_id(PreferenceStore.getUser().get_id());
            ticketRequest.setToken_id(PreferenceStore.getUser().getToken_id());
            // The current coordinates are sent as their String.valueOf text.
            ticketRequest.setLat(String.valueOf(PreferenceStore.getCurrentLatitude()));
            ticketRequest.setLng(String.valueOf(PreferenceStore.getCurrentLongitude()));
            ticketRequest.setRequest(buildTrainRequest());
            // A new TrainTicketApiData is built by copying selected fields rather than sending
            // trainTicket itself. It uses the unfiltered fare and stop count, and takes the ticket
            // type from the first fare's seat class.
            TrainTicketApiData trainTicketApiData = new TrainTicketApiData();
            trainTicketApiData.setTicket_type(trainTicket.getFares().get(0).getSeatClass());
            trainTicketApiData.setName(trainTicket.getName());
            trainTicketApiData.setArrivalTime(trainTicket.getArrivalTime());
            trainTicketApiData.setDepartureTime(trainTicket.getDepartureTime());
            trainTicketApiData.setFare(trainTicket.getFareNoFilter());
            trainTicketApiData.setStopsCount(trainTicket.getStopsCountNoFilter());
            trainTicketApiData.setTravelTime(trainTicket.getTravelTime());
            TrainTicketDetails ticketDetails = new TrainTicketDetails();
            ticketDetails.setTicket_details(trainTicketApiData);
            // The total and the charge travel as decimal strings of the ints computed during
            // binding.
            ticketDetails.setTotal(String.valueOf(trainTotal));
            ticketDetails.setCollection_charges(String.valueOf(collectionCharges));
            ticketDetails.setWhatsapp_phone(et_whatsAppNumber.getText().toString());
            ticketDetails.setEmail(et_email.getText().toString());
            // Strips the "Rs. " prefix so only the number is sent, for example "Rs. 1500" becomes
            // "1500".
            ticketDetails.setFare(trainTicket.getFares().get(0).getTotalPrice().replace("Rs. ", ""));
            ticketDetails.setCnic(etCnicNo.getText().toString());
            // Holds one traveller, the typed passenger name, whatever the adult and child counts
            // are.
            final ArrayList<String> travellers = new ArrayList<>();
            travellers.add(et_passengerName.getText().toString());
            ticketDetails.setTravellers(travellers);
            ticketRequest.setDetails(ticketDetails);
            // The loader is shown before the call. Only ticketCallback dismisses it, on either
            // success or error.
            DialogHelper.INSTANCE.showLoader(ticketsActivity);
            logTrainEvent();
            new UserRepository().postTrainTicket(ticketRequest, ticketCallback);
        } else {
            // Unlike the train request, no token id is set here.
            BusTicketRequest busRequest = new BusTicketRequest();
            busRequest.setPhone(UserExtKt.getDisplayPhone(PreferenceStore.getUser()));
            busRequest.setPassenger_id(PreferenceStore.getUser().get_id());
            busRequest.setLat(String.valueOf(PreferenceStore.getCurrentLatitude()));
            busRequest.setLng(String.valueOf(PreferenceStore.getCurrentLongitude()));
            busRequest.setRequest(buildBusRequest());
            BusTicketDetails ticketDetails = new BusTicketDetails();
            ticketDetails.setTicket_details(busTicket);
            ticketDetails.setTotal(String.valueOf(busTotal));
            ticketDetails.setCollection_charges(String.valueOf(collectionCharges));
            ticketDetails.setWhatsapp_phone(et_whatsAppNumber.getText().toString());
            ticketDetails.setEmail(et_email.getText().toString());
            // The fare goes out as the raw string from the ticket, commas included if present.
            ticketDetails.setFare(busTicket.getFare());
            final ArrayList<String> travellers = new ArrayList<>();
            travellers.add(et_passengerName.getText().toString());
            ticketDetails.setTravellers(travellers);
            ticketDetails.setCnic(etCnicNo.getText().toString());
            busRequest.setDetails(ticketDetails);
            // Writes the whole serialized bus request to the debug log before posting.
            com.elvishew.xlog.XLog.Log.d("log", "decideForPostTickets: " + new Gson().toJson(busRequest));
            DialogHelper.INSTANCE.showLoader(ticketsActivity);
            logBusEvent();
            new UserRepository().postBusTicket(busRequest, ticketCallback);
        }

    }

    /**
     * City codes are parsed to ints for the bus API, so a non-numeric code throws
     * NumberFormatException.
     */
    private BusRequest buildBusRequest() {
        BusRequest busRequest = new BusRequest();
        busRequest.setDate(ticketsActivity.getDepartDateApi());
        busRequest.setAdults(ticketsActivity.getAdults());
        busRequest.setChildren(ticketsActivity.getChildren());
        busRequest.setArrival(Integer.parseInt(ticketsActivity.getToCity().getCode()));
        busRequest.setDeparture(Integer.parseInt(ticketsActivity.getFromCity().getCode()));
        return busRequest;
    }

    /**
     * Holds the fields common to the bus and train event logs. Each put can throw JSONException,
     * which the log methods catch.
     */
    @NonNull
    private JSONObject buildBaseJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("id", PreferenceStore.getUser().get_id());
        obj.put("Location", AppUtils2.getCurrentLocation());
        obj.put("from", ticketsActivity.getFromCity().getName());
        obj.put("to", ticketsActivity.getToCity().getName());
        obj.put("DepartDate", ticketsActivity.getDepartDateApi());
        obj.put("adults", ticketsActivity.getAdults());
        obj.put("children", ticketsActivity.getChildren());
        obj.put("CNIC_Number", etCnicNo.getText().toString());
        obj.put("WhatsAppNumber", et_whatsAppNumber.getText().toString());
        obj.put("Email", et_email.getText().toString());
        return obj;
    }

    /**
     * The train request carries city names, whereas the bus request carries numeric codes.
     */
    private TrainRequest buildTrainRequest() {
        // The local is named busRequest, but it holds a TrainRequest.
        TrainRequest busRequest = new TrainRequest();
        busRequest.setDate(ticketsActivity.getDepartDateApi());
        busRequest.setAdults(ticketsActivity.getAdults());
        busRequest.setChildren(ticketsActivity.getChildren());
        busRequest.setArrival(ticketsActivity.getToCity().getName());
        busRequest.setDeparture(ticketsActivity.getFromCity().getName());
        return busRequest;
    }

    /**
     * Text that is empty or only whitespace counts as blank. For blank text it marks the field
     * "required" and returns false.
     */
    private boolean validateField(FontEditText view) {
        if (StringUtils.isNotBlank(view.getText().toString())) {
            return true;
        } else {
            AppUtils2.setFieldError(view, "required");
            return false;
        }
    }

    /**
     * The binding class routes the book button here through a debouncing listener.
     */
    @OnClick({R.id.btn_book_now})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_book_now:
                // Posting happens only when every check in validateForm passes.
                if (validateForm()) {
                    postTicket();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bus_ticket_three, container, false);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        ticketsActivity = (TicketsActivity) getActivity();
        ButterKnife.bind(this, view);
        // A retained instance keeps the fields above across configuration changes, while the views
        // are inflated and bound again.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mode decides which setting supplies the charge and which bind method runs. A setting
        // that is not a plain integer makes Integer.parseInt throw.
        if (ticketsActivity.isTrainMode()) {
            collectionCharges = Integer.parseInt(PreferenceStore.getSettingsData().getSettings().getTrain_charges());
            bindTrainData();
            trackContentView("af_content_view_train");
        } else {
            collectionCharges = Integer.parseInt(PreferenceStore.getSettingsData().getSettings().getBus_charges());
            bindBusData();
            trackContentView("af_content_view_bus");
        }

        // Runs after binding, so the email field is always filled from the stored user, even when
        // no ticket was passed.
        et_email.setText(PreferenceStore.getUser().getEmail());
    }

    /**
     * trainLay is shown before the null check. With no ticket, the summary stays empty and
     * trainTotal stays 0.
     */
    private void bindTrainData() {
        trainLay.setVisibility(View.VISIBLE);
        trainTicket = getArguments().getParcelable("SELECTED_ITEM");
        if (trainTicket != null) {
            tvStopsCount.setText(trainTicket.getStopsCount());
            tvTravelTime.setText(trainTicket.getTravelTime());
            setPassengerCounts(tvChildCount, tvAdultCount);
            // Removes commas before parsing, for example "2,350" becomes 2350. With a charge of
            // 150, trainTotal is 2500.
            String totalPriceNoFilter = trainTicket.getFares().get(0).getTotalPriceNoFilter().replace(",", "");
            trainTotal = Integer.parseInt(totalPriceNoFilter) + collectionCharges;
            fillSummary(trainTotal,
                    totalPriceNoFilter,
                    trainTicket.getName(),
                    trainTicket.getArrivalTime(),
                    trainTicket.getArrivalCity(),
                    trainTicket.getDepartureCity(),
                    trainTicket.getDate(),
                    trainTicket.getDepartureTime()
            );

            // This is the same first fare entry. A seat class containing "Seat" in any case shows
            // the economy seat image, and any other class shows the berth image.
            BusTrainSeatData fares = trainTicket.getFares().get(0);
            if (fares != null) {
                tvSeatType.setText(fares.getSeatClass());
                if (StringUtils.containsIgnoreCase(fares.getSeatClass(), "Seat")) {
                    ivSeat.setImageDrawable(ContextCompat.getDrawable(ticketsActivity, R.drawable.economy_seat));
                } else {
                    ivSeat.setImageDrawable(ContextCompat.getDrawable(ticketsActivity, R.drawable.berth_with_stairs));
                }
            }
        }
    }

    /**
     * Unlike the train path, the layout becomes visible only when a ticket is present.
     */
    private void bindBusData() {
        busTicket = getArguments().getParcelable("SELECTED_ITEM");
        if (busTicket != null) {
            busLay.setVisibility(View.VISIBLE);
            setPassengerCounts(tvChildCountBus, tvAdultCountBus);
            // Commas are stripped for the total only. fillSummary receives the original fare
            // string for display.
            busTotal = Integer.parseInt(busTicket.getFare().replace(",", "")) + collectionCharges;
            fillSummary(busTotal,
                    busTicket.getFare(),
                    busTicket.getService_provider(),
                    busTicket.getArrivalTime(),
                    busTicket.getArrivalCity(),
                    busTicket.getDepartureCity(),
                    busTicket.getReservation_date(),
                    busTicket.getDepartureTime()
            );
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure: name not blank, email not
     * blank, CNIC, email format, then mobile number. Each failing check marks its own field.
     */
    private boolean validateForm() {
        if (!validateField(et_passengerName)) {
            return false;
        }
        if (!validateField(et_email)) {
            return false;
        }
        if (!AppUtils2.isValidCnic(etCnicNo)) {
            return false;
        }

        // An email that is present but badly formed gets focus and an "Invalid Email" error.
        if (!AppUtils2.isValidEmail(et_email.getText().toString())) {
            et_email.requestFocus();
            et_email.setError("Invalid Email");
            return false;
        }

        if (!AppUtils2.isValidMobileNumber(et_whatsAppNumber)) {
            return false;
        }

        return true;
    }

    /**
     * Adds the bus fields to the base JSON and logs it under the name built by replacing "_R_"
     * with "Bus". If a JSONException occurs, it is printed and no event is logged.
     */
    private void logBusEvent() {
        try {
            JSONObject obj = buildBaseJson();
            obj.put("ServiceProvide", busTicket.getService_provider());
            obj.put("DepartTime", busTicket.getDepartureTime());
            obj.put("ArrivalTime", busTicket.getArrivalTime());
            obj.put("Fare", busTicket.getFare());
            obj.put("CollectionCharges", collectionCharges);
            obj.put("TotalFare", busTotal);
            AppUtils2.logEvent("Eyeball-_R_-Request".replace("_R_", "Bus"), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the train's stops, name, first seat class, times, unfiltered fare and totals, and logs
     * it under the name with "_R_" replaced by "Train".
     */
    private void logTrainEvent() {
        try {
            JSONObject obj = buildBaseJson();
            obj.put("Stops", trainTicket.getStopsCount());
            obj.put("ServiceProvider", trainTicket.getName());
            obj.put("Seat", trainTicket.getFares().get(0).getSeatClass());
            obj.put("DepartTime", trainTicket.getDepartureTime());
            obj.put("ArrivalTime", trainTicket.getArrivalTime());
            obj.put("Fare", trainTicket.getFareNoFilter());
            obj.put("CollectionCharges", collectionCharges);
            obj.put("TotalFare", trainTotal);
            AppUtils2.logEvent("Eyeball-_R_-Request".replace("_R_", "Train"), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the route, time and price views shared by both modes. The fare, charge and total go
     * through AppUtils2.formatAmount, and only the total gets the "Rs. " prefix. It also
     * overwrites the passenger name and WhatsApp fields with the stored user's values.
     */
    private void fillSummary(int totalFare,
                             String fare,
                             String name,
                             String arrivalTime,
                             String arrivalCity,
                             String departureCity,
                             String date,
                             String departureTime) {

        tvName.setText(name);
        tvArrivalTime.setText(arrivalTime);
        tvArrivalCity.setText(arrivalCity);
        tvDepartureCity.setText(departureCity);
        tvDate.setText(date);
        tvDepartureTime.setText(departureTime);
        tvFareValue.setText(AppUtils2.formatAmount(fare));
        tvCollectionCharges.setText(AppUtils2.formatAmount(collectionCharges + ""));
        tvTotalAmount.setText("Rs. " + AppUtils2.formatAmount(totalFare + ""));
        et_passengerName.setText(PreferenceStore.getUser().getFull_name());
        et_whatsAppNumber.setText(UserExtKt.getDisplayPhone(PreferenceStore.getUser()));
    }

    /**
     * The parameters shadow the fields of the same names, so train mode passes tvChildCount and
     * tvAdultCount and bus mode passes the bus-specific views.
     */
    private void setPassengerCounts(FontTextView tvChildCount, FontTextView tvAdultCount) {
        tvChildCount.setText("Children: " + ticketsActivity.getChildren());
        tvAdultCount.setText("Adults: " + ticketsActivity.getAdults());
    }

    /**
     * Opened for any non-null post response. Its button hides the dialog and finishes the
     * activity, which ends the booking flow.
     */
    private void showFinishDialog() {
        ConfirmationDialog.INSTANCE.show(ticketsActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmationDialog.INSTANCE.hide();
                ticketsActivity.finish();
            }
        });
    }

    /**
     * Returns early when there is no activity. Otherwise it reports the route, the departure and
     * return dates and the event name using the application context.
     */
    public void trackContentView(String eventName) {
        Context context = ticketsActivity;
        if (context == null) return;

        AnalyticsTracker3.trackTravelContentView(context.getApplicationContext(),
                ticketsActivity.getFromCity().getName(),
                ticketsActivity.getToCity().getName(),
                null,
                ticketsActivity.getDepartDateApi(),
                ticketsActivity.getReturnDateApi(),
                eventName);
    }

    /**
     * The currency is fixed at "PKR" and the payment type at "COD". The other values are passed
     * through unchanged.
     */
    public void trackBooking(float price,
                             String origin,
                             String firstDestinationAddress,
                             String secondDestinationAddress,
                             String departureDate,
                             String retuningDepartureDate,
                             String serviceCode,
                             String ticketClass,
                             String appFlyerEventName) {

        Context context = ticketsActivity;
        if (context == null) return;

        AnalyticsTracker3.trackTravelBooking(context.getApplicationContext(),
                price,
                "PKR",
                origin,
                firstDestinationAddress,
                secondDestinationAddress,
                departureDate,
                retuningDepartureDate,
                serviceCode,
                ticketClass,
                "COD",
                appFlyerEventName);
    }
}
