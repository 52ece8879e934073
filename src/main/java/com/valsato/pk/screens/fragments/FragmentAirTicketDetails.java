/*
 * Shows the chosen flight held by the hosting TicketsActivity: the outbound leg always, and the
 * inbound leg for return trips. It collects traveller names, an email and a WhatsApp number, then
 * submits a booking. onCreateView binds the views and caches the activity. onViewCreated reads the
 * collection charge from stored settings, fills the fare summary, builds one name field per adult
 * and child, prefills contact fields from the stored user and wires the book button. On a tap the
 * inputs are validated, a loader is shown, and a request built from activity state and form fields
 * is logged and sent through UserRepository; the listener dismisses the loader and shows a
 * confirmation or a toast.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.extensions.UserExtKt;
import com.valsato.pk.models.data.AirTicketApi;
import com.valsato.pk.models.request.AirTicketRequest;
import com.valsato.pk.models.response.AirTicketPostResponse;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.TicketsActivity;
import com.valsato.pk.screens.helpers.adapters.EditTextAdapter;
import com.valsato.pk.screens.helpers.dialogs.ConfirmationDialog;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.NoScrollRecycler;
import com.valsato.pk.utils.AppUtils2;

import java.util.ArrayList;

import analytics.AnalyticsTracker3;
import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAirTicketDetails extends Fragment {
    @BindView(R.id.btn_book_now)
    FontButton btn_book_now;
    @BindView(R.id.rvEditTexts)
    NoScrollRecycler rvEditTexts;
    @BindView(R.id.ivCompanyLogoOneway)
    ImageView ivCompanyLogoOneway;
    @BindView(R.id.tvFlightCodeOneway)
    FontTextView tvFlightCodeOneway;
    @BindView(R.id.tvDepartAirportOneway)
    AutoFitFontTextView tvDepartAirportOneway;
    @BindView(R.id.tvArrivalAirportOneway)
    AutoFitFontTextView tvArrivalAirportOneway;
    @BindView(R.id.tvAdultsOneway)
    FontTextView tvAdultsOneway;
    @BindView(R.id.tvChildrenOneway)
    FontTextView tvChildrenOneway;
    @BindView(R.id.tvDateOneway)
    FontTextView tvDateOneway;
    @BindView(R.id.tvDepartTimeOneway)
    FontTextView tvDepartTimeOneway;
    @BindView(R.id.tvArrivalTimeOneway)
    FontTextView tvArrivalTimeOneway;
    @BindView(R.id.tvFareValue)
    FontTextView tvFareValue;
    @BindView(R.id.tvCollectionCharges)
    FontTextView tvCollectionCharges;
    @BindView(R.id.ivCompanyLogoReturn)
    ImageView ivCompanyLogoReturn;
    @BindView(R.id.tvFlightCodeReturn)
    FontTextView tvFlightCodeReturn;
    @BindView(R.id.tvDepartAirportReturn)
    AutoFitFontTextView tvDepartAirportReturn;
    @BindView(R.id.tvArrivalAirportReturn)
    AutoFitFontTextView tvArrivalAirportReturn;
    @BindView(R.id.tvAdultsReturn)
    FontTextView tvAdultsReturn;
    @BindView(R.id.tvChildrenReturn)
    FontTextView tvChildrenReturn;
    @BindView(R.id.tvDateReturn)
    FontTextView tvDateReturn;
    @BindView(R.id.tvDepartTimeReturn)
    FontTextView tvDepartTimeReturn;
    @BindView(R.id.tvArrivalTimeReturn)
    FontTextView tvArrivalTimeReturn;
    @BindView(R.id.tvTotalAmount)
    FontTextView tvTotalAmount;
    @BindView(R.id.llReturnTicket)
    LinearLayout llReturnTicket;
    @BindView(R.id.et_passengerName)
    FontEditText et_passenger2Name;
    @BindView(R.id.et_email)
    FontEditText et_email;
    @BindView(R.id.et_whatsAppNumber)
    FontEditText et_whatsAppNumber;
    /**
     * Set once in onCreateView; nearly every other method reads trip data (cities, dates,
     * passenger counts, one-way flag) from it, so it must be non-null before onViewCreated runs.
     */
    private TicketsActivity activity;
    private EditTextAdapter travellerAdapter;
    /**
     * Ticket price plus collection charges, computed in populateDetails and reused by the request,
     * the log and the analytics event.
     */
    private int totalFare;
    private AirTicketApi airTicket;
    private int passengerCount;

    /**
     * The default of 150 is replaced in onViewCreated by the settings value, before anything reads
     * it.
     */
    private int collectionCharges = 150;
    /**
     * Input pattern for leg departure dates; dateFormat is the display pattern, giving month
     * abbreviation and day such as "Mar 5".
     */
    private final String dateTimeFormat = "dd/MM/yyyy hh:mm:ss";
    private final String dateFormat = "MMM d";
    /**
     * Only the post-result and error callbacks are overridden; every other callback keeps the
     * no-op behaviour inherited from NoOpApiCallback.
     */
    private final UserCallback listener = new NoOpApiCallback() {
        @Override
        public void onAirTicketPosted(final AirTicketPostResponse airTicketPostResponse) {
            // Dialog and loader calls touch views, so the result is posted to the main thread
            // before handling it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogHelper.INSTANCE.dismissLoader();
                    // For a null response the loader is dismissed but no dialog is shown, leaving
                    // the user on this screen.
                    if (airTicketPostResponse != null) {
                        if (airTicketPostResponse.isSuccess()) {
                            // The class reported to analytics comes from the inbound leg when one
                            // exists, otherwise from the outbound leg.
                            String flightClass = airTicket.getInboundLeg() != null ? airTicket.getInboundLeg().getFlightDetails().getFlightClass() : airTicket.getOutboundLeg().getFlightDetails().getFlightClass();
                            // Analytics fire only on success, while the confirmation dialog below
                            // is shown for any non-null response.
                            trackAirBooking(totalFare, activity.getFromCity().getName(), activity.getToCity().getName(), null, activity.getDepartDateApi(), activity.getReturnDateApi(), null, flightClass, "af_travel_booking_air");
                        }
                        ConfirmationDialog.INSTANCE.showBookingConfirmation(activity, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ConfirmationDialog.INSTANCE.dismissDialog();
                                // Closing the dialog also finishes TicketsActivity, ending the
                                // booking flow.
                                activity.finish();
                            }
                        });
                    }
                }
            });

        }

        @Override
        public void onError(String errorMessage) {
            // Dismisses the loader shown by the book button before surfacing the message as a
            // toast.
            DialogHelper.INSTANCE.dismissLoader();
            AppUtils2.showToast(activity, errorMessage);
        }
    };
    /**
     * Display-formatted departure dates kept for logBookingRequest; inboundDepartDate is only set
     * for return trips and stays null on one-way bookings.
     */
    private String inboundDepartDate;
    private String outboundDepartDate;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_air_ticket_details, container, false);
        ButterKnife.bind(this, view);
        // Retaining the instance keeps totalFare, airTicket and the adapter across configuration
        // changes instead of rebuilding them.
        setRetainInstance(true);
        // The cast assumes this fragment is only hosted by TicketsActivity; any other host throws
        // ClassCastException.
        activity = (TicketsActivity) getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Must run before populateDetails, which uses collectionCharges for both the charges label
        // and totalFare. parseInt throws NumberFormatException if the stored value is not a plain
        // integer.
        collectionCharges = Integer.parseInt(PreferenceStore.getSettingsData().getSettings().getAir_charges());
        airTicket = activity.getAirTicketApi();
        populateDetails();
        setupPassengerAdapter();
        // The email field is prefilled only when the stored user has a non-empty email, so the
        // hint stays visible otherwise.
        if (StringUtils.isNotEmpty(PreferenceStore.getUser().getEmail())) {
            et_email.setText(PreferenceStore.getUser().getEmail());
        }
        et_whatsAppNumber.setText(UserExtKt.getDisplayPhone(PreferenceStore.getUser()));
        btn_book_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loader is shown only after validation passes; the listener's callbacks are
                // the only place it is dismissed.
                if (validateInputs()) {
                    DialogHelper.INSTANCE.showLoader(activity);
                    submitBooking();
                }
            }
        });
        trackAirContentView();
    }

    /**
     * Joins the traveller field texts with commas and no spaces, e.g. ["A","B","C"] gives "A,B,C".
     * An empty list gives "".
     */
    private String getTravellerNames() {
        String names = "";
        ArrayList<String> arrlist = travellerAdapter.getTexts();
        int size = arrlist.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                names = names + arrlist.get(i);
            } else {
                names = names + "," + arrlist.get(i);
            }
        }
        return names;
    }

    /**
     * Builds a JSON summary of the trip, travellers, contact email and fare, and sends it as the
     * "Eyeball-Air-Request" event. A JSONException is only printed, so logging problems never
     * block the booking that follows.
     */
    private void logBookingRequest(AirTicketRequest request) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", PreferenceStore.getUser().get_id());
            jsonObject.put("Location", AppUtils2.getLocationInfo());
            jsonObject.put("from", activity.getFromCity().getName());
            jsonObject.put("to", activity.getToCity().getName());
            jsonObject.put("Depart", request.getData().getDepart());
            jsonObject.put("Return", request.getData().getArrive());
            jsonObject.put("adults", activity.getAdults());
            jsonObject.put("children", activity.getChildren());
            jsonObject.put("infants", activity.getInfants());
            jsonObject.put("class", activity.getTravelClass());
            jsonObject.put("stops", activity.getStops());
            jsonObject.put("flexibility", activity.getDateFlexibility());
            jsonObject.put("TravellerNames", getTravellerNames());
            jsonObject.put("Email", request.getBooking_details().getEmail());
            jsonObject.put("TotalFare", totalFare);

            // Leg-specific keys are added only for legs that exist, so one-way logs carry no
            // Return* flight keys.
            if (airTicket.getOutboundLeg() != null) {
                jsonObject.put("DepartFlightCode", airTicket.getOutboundLeg().getFlightDetails().getFlightAirlineCode() + airTicket.getOutboundLeg().getFlightDetails().getFlightNumber());
                jsonObject.put("DepartResponseDate", outboundDepartDate);
                jsonObject.put("DepartAirPort", airTicket.getOutboundLeg().getFlightDetails().getFlightOrigin());
            }

            if (airTicket.getInboundLeg() != null) {
                jsonObject.put("ReturnFlightCode", airTicket.getInboundLeg().getFlightDetails().getFlightAirlineCode() + airTicket.getInboundLeg().getFlightDetails().getFlightNumber());
                jsonObject.put("ReturnResponseDate", inboundDepartDate);
                jsonObject.put("ReturnAirPort", airTicket.getInboundLeg().getFlightDetails().getFlightOrigin());
            }

            String airEvent = "Eyeball-_R_-Request".replace("_R_", "Air");
            AppUtils2.logEvent(airEvent, jsonObject);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    private void setupPassengerAdapter() {
        // Only adults and children get a name field; infants are counted in the request but get no
        // field here.
        passengerCount = activity.getAdults() + activity.getChildren();
        travellerAdapter = new EditTextAdapter(passengerCount);
        rvEditTexts.setLayoutManager(new LinearLayoutManager(activity));
        rvEditTexts.setAdapter(travellerAdapter);
        // Nested scrolling is off so the name list scrolls with the surrounding page rather than
        // on its own.
        rvEditTexts.setNestedScrollingEnabled(false);
    }

    private void populateDetails() {
        setOutboundAirlineLogo();
        // The flight code is the airline code followed by the flight number, e.g. "PK" and "301"
        // give "PK301".
        tvFlightCodeOneway.setText(airTicket.getOutboundLeg().getFlightDetails().getFlightAirlineCode() + airTicket.getOutboundLeg().getFlightDetails().getFlightNumber());
        tvDepartAirportOneway.setText(airTicket.getOutboundLeg().getFlightDetails().getFlightOrigin());
        tvArrivalAirportOneway.setText(airTicket.getOutboundLeg().getFlightDetails().getFlightDestination());
        tvAdultsOneway.setText("Adults: " + activity.getAdults());
        tvChildrenOneway.setText("Children: " + activity.getChildren());
        tvFareValue.setText(AppUtils2.formatAmount(airTicket.getPrice()));
        tvCollectionCharges.setText(collectionCharges + "");

        // Stored in a field as well as displayed, because logBookingRequest reports this formatted
        // value.
        outboundDepartDate = AppUtils2.formatDate(airTicket.getOutboundLeg().getFlightDetails().getFlightDepartureDate(), dateTimeFormat, dateFormat);
        tvDateOneway.setText(outboundDepartDate);
        // Departure and arrival times are reformatted to 12-hour clock with AM/PM marker.
        String departTime = AppUtils2.formatDate(airTicket.getOutboundLeg().getFlightDetails().getFlightDepartureDate(), "dd/mm/yyyy HH:mm:ss", "hh:mm a");
        tvDepartTimeOneway.setText(departTime);
        String arrivalTime = AppUtils2.formatDate(airTicket.getOutboundLeg().getFlightDetails().getFlightArrivalDate(), "dd/mm/yyyy HH:mm:ss", "hh:mm a");
        tvArrivalTimeOneway.setText(arrivalTime);
        // For example a price of "12000" with charges of 150 gives totalFare 12150, shown as "Rs."
        // followed by the formatted amount. The price must be a plain integer string or parseInt
        // throws.
        totalFare = Integer.parseInt(airTicket.getPrice()) + collectionCharges;
        tvTotalAmount.setText("Rs." + AppUtils2.formatAmount(totalFare + ""));

        // The inbound leg is read only when the trip is not one-way; for one-way trips the whole
        // return section is hidden.
        if (activity.isOneWay()) {
            llReturnTicket.setVisibility(View.GONE);
        } else {
            llReturnTicket.setVisibility(View.VISIBLE);
            setReturnAirlineLogo();
            tvFlightCodeReturn.setText(airTicket.getInboundLeg().getFlightDetails().getFlightAirlineCode() + airTicket.getInboundLeg().getFlightDetails().getFlightNumber());
            tvDepartAirportReturn.setText(airTicket.getInboundLeg().getFlightDetails().getFlightOrigin());
            tvArrivalAirportReturn.setText(airTicket.getInboundLeg().getFlightDetails().getFlightDestination());
            inboundDepartDate = AppUtils2.formatDate(airTicket.getInboundLeg().getFlightDetails().getFlightDepartureDate(), dateTimeFormat, dateFormat);
            tvDateReturn.setText(inboundDepartDate);
            String returnDepartTime = AppUtils2.formatDate(airTicket.getInboundLeg().getFlightDetails().getFlightDepartureDate(), "dd/mm/yyyy HH:mm:ss", "hh:mm a");
            tvDepartTimeReturn.setText(returnDepartTime);
            String returnArrivalTime = AppUtils2.formatDate(airTicket.getInboundLeg().getFlightDetails().getFlightArrivalDate(), "dd/mm/yyyy HH:mm:ss", "hh:mm a");
            tvArrivalTimeReturn.setText(returnArrivalTime);
            tvAdultsReturn.setText("Adult :" + activity.getAdults());
            tvChildrenReturn.setText("Children :" + activity.getChildren());
        }
    }

    /**
     * Assembles the booking request from three sources: the stored user (id, phone, token),
     * current location from PreferenceStore, and the form plus activity state. It then logs the
     * request and sends it; the outcome arrives asynchronously through listener.
     */
    private void submitBooking() {
        AirTicketRequest request = new AirTicketRequest();
        request.setPassenger_id(PreferenceStore.getUser().get_id());
        request.setPassenger_contact_number(UserExtKt.getDisplayPhone(PreferenceStore.getUser()));
        request.setToken_id(PreferenceStore.getUser().getToken_id());
        request.setLat(PreferenceStore.getCurrentLatitude() + "");
        request.setLng(PreferenceStore.getCurrentLongitude() + "");
        AirTicketRequest.BookingDetails bookingDetails = new AirTicketRequest.BookingDetails();
        // Amounts, counts and coordinates are all sent as strings, built by concatenating with "".
        bookingDetails.setTotal(totalFare + "");
        bookingDetails.setWhatsapp_phone(et_whatsAppNumber.getText().toString());
        bookingDetails.setCollection_charges(collectionCharges + "");
        bookingDetails.setFlightDetails(airTicket);

        ArrayList<String> list = new ArrayList<String>();
        // The traveller texts are copied into a fresh list, so the request holds its own list
        // rather than the adapter's.
        list.addAll(travellerAdapter.getTexts());
        bookingDetails.setEmail(et_email.getText().toString());
        bookingDetails.setTravellers(list);
        bookingDetails.setFare(airTicket.getPrice());

        AirTicketRequest.AirTicketData data = new AirTicketRequest.AirTicketData();
        data.setFrom(activity.getFromCity().getCity_code());
        data.setTo(activity.getToCity().getCity_code());
        data.setDepart(activity.getDepartDateApi());
        // The return date from the activity is sent regardless of trip type; flightType below
        // tells the server which case applies.
        data.setArrive(activity.getReturnDateApi());

        if (activity.isOneWay()) data.setFlightType("One way");
        else data.setFlightType("Return");

        // The direct flag takes the same value as the one-way flag.
        data.setDirect(activity.isOneWay());
        data.setAdult(activity.getAdults() + "");
        data.setChildren(activity.getChildren() + "");
        data.setInfant(activity.getInfants() + "");

        if (activity.isReverseDirection()) data.setStops("Non stop");
        else data.setStops("Any");

        // Travel class and date flexibility are sent as the string form of whatever the activity
        // returns.
        data.setClassItem(activity.getTravelClass() + "");
        data.setFlexibility(activity.getDateFlexibility() + "");
        request.setData(data);
        request.setBooking_details(bookingDetails);
        // Logging happens before the network call, so every submitted attempt is logged whatever
        // the server replies.
        logBookingRequest(request);

        // A new repository is created per submission; bookAirTicket reports back only through
        // listener.
        UserRepository repository = new UserRepository();
        repository.bookAirTicket(request, listener);
    }

    /**
     * Maps the outbound leg's airline code to a logo drawable for four known codes; any other code
     * matches no case and leaves the image as defined in the layout.
     */
    private void setOutboundAirlineLogo() {
        switch (airTicket.getOutboundLeg().getFlightDetails().getFlightAirlineCode()) {
            case "ER":
                ivCompanyLogoOneway.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.serene));
                break;
            case "PK":
                ivCompanyLogoOneway.setImageDrawable(ContextCompat.getDrawable(activity, 2131232045));
                break;
            case "PA":
                ivCompanyLogoOneway.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.airblue));
                break;
            case "NL":
                ivCompanyLogoOneway.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.shaheen_air));
                break;
        }
    }

    /**
     * Same mapping as setOutboundAirlineLogo, applied to the inbound leg and the return logo; only
     * called for return trips, when the inbound leg is read.
     */
    private void setReturnAirlineLogo() {
        switch (airTicket.getInboundLeg().getFlightDetails().getFlightAirlineCode()) {
            case "ER":
                ivCompanyLogoReturn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.serene));
                break;
            case "PK":
                ivCompanyLogoReturn.setImageDrawable(ContextCompat.getDrawable(activity, 2131232045));
                break;
            case "PA":
                ivCompanyLogoReturn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.airblue));
                break;
            case "NL":
                ivCompanyLogoReturn.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.shaheen_air));
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: traveller name fields (the adapter
     * reports its own errors), email format, email blank, then WhatsApp number. Email failures set
     * an error on the field and move focus to it.
     */
    private boolean validateInputs() {
        if (!travellerAdapter.validateTexts()) {
            return false;
        }
        if (!AppUtils2.isValidEmail(et_email.getText().toString())) {
            et_email.setError("Enter correct email");
            et_email.requestFocus();
            return false;
        }
        if (StringUtils.isBlank(et_email.getText().toString())) {
            et_email.setError("Required");
            et_email.requestFocus();
            return false;
        }
        // The number passes only when validateMobileNumber accepts the field and its text is not
        // blank.
        return AppUtils2.validateMobileNumber(et_whatsAppNumber) && !StringUtils.isBlank(et_whatsAppNumber.getText().toString());
    }

    /**
     * Tracks the air ticket details content view event.
     */
    public void trackAirContentView() {
        // Guards on activity so a call before onCreateView, or after it left activity null, logs
        // nothing.
        if (activity != null) {
            AnalyticsTracker3.logContentViewEvent(activity.getApplicationContext(), activity.getFromCity().getName(), activity.getToCity().getName(), null, activity.getDepartDateApi(), activity.getReturnDateApi(), "af_content_view_air");
        }
    }

    /**
     * Tracks an air ticket booking paid by cash on delivery.
     */
    public void trackAirBooking(float price, String origin, String firstDestinationAddress,
                                String secondDestinationAddress, String departureDate,
                                String retuningDepartureDate, String serviceCode, String ticketClass,
                                String appFlyerEventName) {
        // Currency is fixed to "PKR" and payment type to "COD"; the price arrives as a float
        // although totalFare is an int.
        if (activity != null) {
            AnalyticsTracker3.logTravelBookingEvent(activity.getApplicationContext(), price, "PKR", origin, firstDestinationAddress, secondDestinationAddress, departureDate, retuningDepartureDate, serviceCode, ticketClass, "COD", appFlyerEventName);
        }
    }
}
