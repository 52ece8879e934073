/*
 * Runs the ticket search screen for three modes (bus, train and air) and holds the search state
 * that result fragments read back through its public getters and setters. Choosing a tab sets
 * isAirMode and isTrainMode. It then fills the origin and destination spinners from an in-memory
 * list, from a cached PreferenceStore response whose timestamp still passes
 * AppUtils2.isTimeStampValid, or from a UserRepository request whose callback ends in
 * processSearchResponse on the UI thread. Date pickers keep a display string, a Date, a Calendar
 * and an API string in step for both depart and return. Search validates the dates, logs
 * analytics, hides the form and stacks a result fragment in containerView.
 */
package com.valsato.pk.screens.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsTracker3;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.models.data.AirTicketApi;
import com.valsato.pk.models.data.CitiesData;
import com.valsato.pk.models.response.TicketPostResponse;
import com.valsato.pk.models.response.ToFromDataResponse;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.fragments.FragmentAirTicketBase;
import com.valsato.pk.screens.fragments.FragmentBusTicketOne;
import com.valsato.pk.screens.helpers.PassengerCountListener;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.CitiesAdapter;
import com.valsato.pk.screens.helpers.dialogs.ConfirmationDialog;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects a VehicleListData parcelable under "SELECTED_VEHICLE_DATA" in the launching intent;
 * onCreate reads its name and title texts directly, so that extra must be present.
 */
public class TicketsActivity extends BaseActivity {

	/**
	 * Made unclickable while a city list loads from the network, and clickable again when the list
	 * is processed or an error arrives.
	 */
	@BindView(R.id.btnSearch)
    ImageView btnSearch;

	/**
	 * Visible only on the air tab, where it opens the filter dialog.
	 */
	@BindView(R.id.btn_filter)
    ImageView btn_filter;

	/**
	 * Opens the air passenger dialog on the air tab and the bus/train passenger dialog otherwise.
	 */
	@BindView(R.id.btn_select_passenger)
    FrameLayout btn_select_passenger;

	/**
	 * Flips between one-way and return; its drawable shows which one is active.
	 */
	@BindView(R.id.ivToogleBtn)
    ImageView ivToogleBtn;

	/**
	 * Shows the total passenger count; onCreate seeds it with the adult count, and the passenger
	 * dialogs overwrite it with their sum.
	 */
	@BindView(R.id.tvTotalPassengers)
    FontTextView tvTotalPassengers;

	/**
	 * Depart date display text; both validations only check that it is non-empty.
	 */
	@BindView(R.id.tvDate)
	FontTextView tvDate;

	/**
	 * Return date display text, checked for emptiness only when an air search is not one-way.
	 */
	@BindView(R.id.tvDateReturn)
	FontTextView tvDateReturn;

	/**
	 * Destination spinner, filled from toCities with the chosen origin removed.
	 */
	@BindView(R.id.tvToCity)
	Spinner tvTo;
	/**
	 * Origin spinner, filled from fromCities; a new selection here rebuilds the destination
	 * spinner.
	 */
	@BindView(R.id.tvFromCity)
	Spinner tvFrom;

	/**
	 * Row holding the one-way toggle, shown only on the air tab.
	 */
	@BindView(R.id.rlToogleBtn)
    LinearLayout rlToogleBtn;

	/**
	 * Return-date row: GONE on bus and train, and INVISIBLE or VISIBLE on air depending on
	 * isOneWay.
	 */
	@BindView(R.id.llReturn)
    LinearLayout llReturn;

	/**
	 * Tab buttons turn dark green when selected and gray otherwise; each tab method sets all three
	 * backgrounds.
	 */
	@BindView(R.id.btnBus)
    LinearLayout btnBus;

	@BindView(R.id.btnTrain)
    LinearLayout btnTrain;

	@BindView(R.id.btnAirTicket)
    LinearLayout btnAirTicket;

	/**
	 * Search form; hidden when a result fragment is shown, and also returned by getMainLayout().
	 */
	@BindView(R.id.mainLayout)
	public ScrollView mainLayout;

	/**
	 * Host for the result fragments that showFragment adds; made visible when a search starts.
	 */
	@BindView(R.id.containerView)
	FrameLayout containerView;

	/**
	 * Click target that opens the depart date picker after clearing tvDate's error.
	 */
	@BindView(R.id.rlDate)
	RelativeLayout rlDate;

	/**
	 * Click target that opens the return date picker after clearing tvDateReturn's error.
	 */
	@BindView(R.id.rlDateReturn)
	RelativeLayout rlDateReturn;

	@BindView(R.id.rlToCity)
	RelativeLayout rlToCity;
	@BindView(R.id.rlFromCity)
	RelativeLayout rlFromCity;

	/**
	 * Used only on air; when true, search replaces returnDateApi with a value derived from
	 * departDateApi and 7, and the return row stays hidden.
	 */
	private boolean isOneWay = true;
	/**
	 * Set by setDirection and read back through isReverseDirection; nothing else in this class
	 * reads it.
	 */
	private boolean isReverseDirection = false;
	/**
	 * Starts at 1, and onCreate writes it to tvTotalPassengers before any dialog runs.
	 */
	private int adults = 1;
	private int children = 0;
	/**
	 * Only the air passenger dialog changes this, so bus and train searches keep any value set
	 * earlier on the air tab.
	 */
	private int infants = 0;
	/**
	 * Numeric cabin class, held apart from the travelClass label; only the setter and getter touch
	 * it here.
	 */
	private int cabinClass = 1;
	/**
	 * Label sent as "class" in air analytics; public, and also reachable through its setter and
	 * getter.
	 */
	public String travelClass = "Economy";
	/**
	 * Sent as "stops" in air analytics; default "Any".
	 */
	public String stops = "Any";
	/**
	 * Set and read through setFlexDays and getFlexDays; nothing else in this class reads it.
	 */
	private int flexDays = 0;
	/**
	 * Sent as "flexibility" in air analytics; default "Fixed Date".
	 */
	public String dateFlexibility = "Fixed Date";
	/**
	 * Starts true to match the train tab chosen in onCreate. The air tab leaves it unchanged, so
	 * any code that needs the mode must test isAirMode first, as the pickers and
	 * processSearchResponse do.
	 */
	private boolean isTrainMode = true;
	private boolean isAirMode;
	/**
	 * Depart date in AppUtils2.toApiDate form, kept in step with departDate and departCalendar by
	 * every picker and by setDefaultDepartDate.
	 */
	private String departDateApi;
	/**
	 * Return date in API form; overwritten at search time for one-way air trips.
	 */
	private String returnDateApi;
	/**
	 * Compared with returnDate in validateSearch and in the air depart pickers.
	 */
	private Date departDate;
	private Date returnDate;
	/**
	 * Calendar view of departDate that the pickers use for starting and restored dates; set by
	 * setDefaultDepartDate in onCreate.
	 */
	private Calendar departCalendar;
	/**
	 * Set by setDefaultReturnDate each time the air tab is selected, so it exists whenever the air
	 * depart pickers call setTime on it.
	 */
	private Calendar returnCalendar;
	/**
	 * Self reference assigned in onCreate; callbacks return early while it is null.
	 */
	private TicketsActivity activityContext;
    private FragmentManager fragmentManager;
	/**
	 * Days past the default depart date (tomorrow) allowed as the latest bus depart date.
	 */
	private static final int MAX_ADVANCE_DAYS_SHORT = 4;
	/**
	 * Days past the default depart date allowed as the latest train depart date.
	 */
	private static final int MAX_ADVANCE_DAYS_LONG = 29;
    /**
     * Held for other components through setAirTicketApi and getAirTicketApi; this class never
     * reads it.
     */
    private AirTicketApi airTicketApi;
	/**
	 * Optional observer of date changes; every call site checks it for null first.
	 */
	private DateSetListener dateSetListener;
    private VehicleListData vehicleData;
    /**
     * Cities flagged is_to in the active mode's list, rebuilt by distributeCities on each tab
     * fill.
     */
    private ArrayList<CitiesData> toCities = new ArrayList<>();
    /**
     * Cities flagged is_from in the active mode's list.
     */
    private ArrayList<CitiesData> fromCities = new ArrayList<>();
    /**
     * Chosen origin. It survives tab switches and list rebuilds and is reselected by
     * case-insensitive name when the spinner is rebuilt.
     */
    private CitiesData fromCity;
    /**
     * Chosen destination, matched by name in the same way as fromCity.
     */
    private CitiesData toCity;
    /**
     * Per-mode in-memory city lists; while a list is empty, selecting its tab calls fetchTickets
     * instead of reusing it.
     */
    private ArrayList<CitiesData> busList = new ArrayList<>();
    private ArrayList<CitiesData> trainList = new ArrayList<>();
    private ArrayList<CitiesData> airList = new ArrayList<>();
    /**
     * Receives the loadTickets results. A posted ticket shows a confirmation that finishes the
     * activity, an error re-enables search and shows the message, and city data is timestamped and
     * handed to processSearchResponse.
     */
    private UserCallback ticketCallback = new NoOpApiCallback() {
        @Override
        public void onTicketPosted(TicketPostResponse ticketPostResponse) {
            if (activityContext == null) return;
            DialogHelper.INSTANCE.hideLoader();
            // The confirmation button hides the dialog and finishes this activity.
            ConfirmationDialog.INSTANCE.show(activityContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmationDialog.INSTANCE.hide();
                    activityContext.finish();
                }
            });
        }

        @Override
        public void onError(String message) {
            if (activityContext == null) return;
            AppUtils2.showToast(activityContext, message);
            // Re-enables the search button that fetchTickets disabled before the request.
            btnSearch.setClickable(true);
            DialogHelper.INSTANCE.hideLoader();
        }

        @Override
        public void onToFromData(final ToFromDataResponse response) {
            // Stamp with the current time so that, once cached, the response counts as fresh in
            // later fetchTickets calls until isTimeStampValid rejects it.
            response.setTimeStamp(System.currentTimeMillis());
            processSearchResponse(response);
        }
    };

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind so the annotated views resolve.
		setContentView(R.layout.activity_tickets);
		activityContext = this;
		ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // The vehicle's name (capitalized), title text and Urdu title text become the screen
        // title.
        vehicleData = activityContext.getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        setTitleLocalized(StringUtils.capitalize(vehicleData.getName()),vehicleData.getTitleText(),vehicleData.getTitleTextUrdu());
        // Fills departDate, departCalendar and departDateApi, which the pickers and searches read
        // later.
        setDefaultDepartDate();
        tvTotalPassengers.setText(String.valueOf(adults));
        // The train tab starts selected and fetches or reuses the train city list.
        selectTrainTab();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Applies the fade animations on every resume, including a return from another screen.
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

    public void showFragment(Fragment fragment) {
        // Adds rather than replaces, so the hidden form stays beneath the fragment and each search
        // pushes one back-stack entry.
        fragmentManager.beginTransaction().add(R.id.containerView, fragment).addToBackStack(null).commit();
	}

    /**
     * Builds the bus or train search event; the name's _R_ becomes Train or Bus from isTrainMode.
     * fromCity and toCity must be set, and a JSONException is printed and the event dropped.
     */
    public void trackSearch(String type) {
        try {
            JSONObject data = new JSONObject();
            data.put("id", PreferenceStore.getUser().get_id());
            data.put("Location", AppUtils2.getLocation());
            data.put("from",  activityContext.getFromCity().getName());
            data.put("to", activityContext.getToCity().getName());
            data.put("DepartDate", activityContext.getDepartDateApi());
            data.put("adults", activityContext.getAdults());
            data.put("children", activityContext.getChildren());
            data.put("screen", type);
            AppUtils2.logEvent("Eyeball-_R_-Search".replace("_R_", isTrainMode() ? "Train" : "Bus"), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Air counterpart of trackSearch, also sending trip type, return date, infants, class, stops
     * and flexibility; the event name uses Air.
     */
    private void trackAirSearch() {
        try {
            JSONObject data = new JSONObject();
            data.put("id", PreferenceStore.getUser().get_id());
            data.put("Location", AppUtils2.getLocation());
            data.put("isOneWay", isOneWay);
            data.put("from", fromCity.getName());
            data.put("to", toCity.getName());
            data.put("DepartDate", departDateApi);
            data.put("ReturnDate", returnDateApi);
            data.put("adults", adults);
            data.put("children", children);
            data.put("infants", infants);
            data.put("class", travelClass);
            data.put("stops", stops);
            data.put("flexibility", dateFlexibility);
            AppUtils2.logEvent("Eyeball-_R_-Search".replace("_R_", "Air"), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the current counts, cities and both API dates to AnalyticsTracker3 under the given
     * event name, with null in the fifth argument; needs fromCity and toCity set.
     */
    public void logSearchEvent(String event) {
        AnalyticsTracker3.logTicketSearch(activityContext.getApplicationContext(), children, fromCity.getName(), toCity.getName(),
            null, departDateApi, returnDateApi, infants, adults, event);
    }

    /**
     * One handler for all nine bound click targets, dispatched on view id.
     */
    @OnClick({R.id.ivToogleBtn, R.id.btnBus, R.id.btnTrain, R.id.btnAirTicket, R.id.rlDate, R.id.rlDateReturn,
        R.id.btnSearch, R.id.btn_filter, R.id.btn_select_passenger})
    void onClick(View view) {
	    switch(view.getId()) {
            case R.id.btnBus:
                // The bus tab is handled inline: it clears both mode flags, so later checks fall
                // to the bus branch.
                isAirMode = false;
                isTrainMode = false;
                // An empty bus list triggers a cache or network fetch; otherwise the stored list
                // refills the spinners at once.
                if (busList.size() == 0) fetchTickets("Bus Ticket");
                else distributeCities(busList);
                btnBus.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.btn_dark_green_round));
                btnTrain.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.btn_gray_round_selected));
                btnAirTicket.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.btn_gray_round_selected));
                btn_filter.setVisibility(View.INVISIBLE);
                llReturn.setVisibility(View.GONE);
                rlToogleBtn.setVisibility(View.GONE);
                break;
            case R.id.btnTrain:
                selectTrainTab();
                break;
            case R.id.btnAirTicket:
                selectAirTab();
                break;
            case R.id.rlDate:
                tvDate.setError(null);
                showDepartDatePicker();
                break;
            case R.id.rlDateReturn:
                tvDateReturn.setError(null);
                showReturnDatePicker();
                break;
            case R.id.btnSearch:
                // Air searches need the dates to pass validateSearch. A one-way search then gets
                // its return date from AppUtils2.addDays on departDateApi and 7 before anything is
                // logged or shown.
                if (isAirMode) {
                    if (validateSearch()) {
                        if (isOneWay) returnDateApi = AppUtils2.addDays(departDateApi, 7);
                        logSearchEvent("af_search_air");
                        showFragment(new FragmentAirTicketBase());
                        // Hide the form and reveal the container that now holds the result
                        // fragment.
                        mainLayout.setVisibility(View.GONE);
                        containerView.setVisibility(View.VISIBLE);
                        trackAirSearch();
                    }
                    // This break keeps the air path from running the bus and train search below.
                    break;
                }
                // Bus and train only require a non-empty depart date.
                if (validateDepartDate()) {
                    // The analytics event is chosen by mode: af_search_train on train,
                    // af_search_bus otherwise.
                    if (isTrainMode()) logSearchEvent("af_search_train");
                    else logSearchEvent("af_search_bus");
                    trackSearch("1st SCREEN");
                    showFragment(new FragmentBusTicketOne());
                    mainLayout.setVisibility(View.GONE);
                    containerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivToogleBtn:
                setOneWay(!isOneWay);
                break;
            case R.id.btn_filter:
                showFilterDialog();
                break;
            case R.id.btn_select_passenger:
                showPassengerDialog();
                break;
        }
	}

	private void showFilterDialog() {
        DialogHelper.INSTANCE.showFilterDialog(getSupportFragmentManager());
	}

    /**
     * The air dialog edits adults, children and infants. The other dialog edits adults and
     * children and gets true in its flag for bus. Both listeners store the counts and show their
     * sum, e.g. 2 adults, 1 child and 0 infants show 3; in the non-air listener the infant
     * argument only enters the displayed total.
     */
    private void showPassengerDialog() {
        if (isAirMode) {
            DialogHelper.INSTANCE.showAirPassengerDialog(activityContext, adults, children, infants, new PassengerCountListener() {
                @Override
                public void onPassengerCountSet(int adult, int child, int infant) {
                    adults = adult;
                    children = child;
                    infants = infant;
                    tvTotalPassengers.setText((adult + child + infant) +"");
                }
            });
        } else {
            DialogHelper.INSTANCE.showPassengerDialog(activityContext, adults, children, !isTrainMode, new PassengerCountListener() {
                @Override
                public void onPassengerCountSet(int adult, int child, int infant) {
                    adults = adult;
                    children = child;
                    tvTotalPassengers.setText((adult + child + infant) +"");
                }
            });
        }
    }

    public FrameLayout getContainerView() {
        return this.containerView;
    }

    /**
     * Splits one mode's list into origin and destination lists, so a city flagged both ways lands
     * in both. The origin spinner is rebuilt first, and the destination spinner is rebuilt after
     * it.
     */
    private void distributeCities(ArrayList<CitiesData> cities) {
        toCities.clear();
        fromCities.clear();
        for (CitiesData cityItem : cities) {
            if (cityItem.is_from()) {
                fromCities.add(cityItem);
            }
            if (cityItem.is_to()) {
                toCities.add(cityItem);
            }
        }
        setupFromSpinner();
        setupToSpinner();
    }

	/**
	 * Reached from the network callback and directly from fetchTickets with a cached response;
	 * runOnUiThread lets both paths touch views. The mode flags read when the runnable runs decide
	 * which list and cache key receive the data.
	 */
	private void processSearchResponse(final ToFromDataResponse response) {
        if (activityContext != null) {
            activityContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAirMode) {
                        airList = response.getData();
                        distributeCities(airList);
                        // Cache keys "AIR", "Train" and "Bus" match the ones fetchTickets looks
                        // up.
                        PreferenceStore.setToFromData("AIR", response);
                    }
                    else if (isTrainMode()) {
                        trainList = response.getData();
                        distributeCities(trainList);
                        PreferenceStore.setToFromData("Train", response);
                    } else {
                        busList = response.getData();
                        distributeCities(busList);
                        PreferenceStore.setToFromData("Bus", response);
                    }
                    // Undoes the loader and disabled button from fetchTickets; harmless on the
                    // cached path, where neither was set.
                    btnSearch.setClickable(true);
                    DialogHelper.INSTANCE.hideLoader();
                    AppUtils2.hideKeyboard(activityContext);
                }
            });
        }
	}

	private void setupFromSpinner() {
		// The adapter and listener use a copy of fromCities, so a later clear by distributeCities
		// does not change the list the listener indexes.
		final ArrayList<CitiesData> cities = new ArrayList<>();
		cities.addAll(fromCities);
		CitiesAdapter citiesAdapter = new CitiesAdapter(activityContext, cities);
		tvFrom.setAdapter(citiesAdapter);
		tvFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Acts only when no origin is set or the selected name differs (ignoring case). It
				// then stores the city and rebuilds the destination list; reselecting the same
				// name changes nothing.
				if (getFromCity() == null || !getFromCity().getName().equalsIgnoreCase(((CitiesData) tvFrom.getSelectedItem()).getName())) {
					fromCity = cities.get(position);
					setupToSpinner();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Restore the previous origin by case-insensitive name; if no city matches, the spinner
		// keeps its default selection.
		if (fromCity != null) {
			for (int i = 0; i < cities.size(); i++) {
				if (cities.get(i).getName().equalsIgnoreCase(fromCity.getName())) {
					tvFrom.setSelection(i);
					break;
				}
			}
		}
	}

	/**
	 * Builds the destination list from toCities without the current origin, then wires the adapter
	 * and restores the previous destination by name.
	 */
	private void setupToSpinner() {
        final ArrayList<CitiesData> cities = new ArrayList<>();
        cities.addAll(toCities);
		if (fromCity != null) {
            // The departure city cannot also be the destination
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).getName().equalsIgnoreCase(fromCity.getName())) {
                    // Removes only the first name match and stops, e.g. an origin named A drops
                    // one A from destinations before the adapter is built.
                    cities.remove(i);
                    break;
                }
            }
        }
		CitiesAdapter citiesAdapter = new CitiesAdapter(activityContext, cities);
		tvTo.setAdapter(citiesAdapter);
		tvTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Same guard as the origin spinner, but only toCity changes; nothing else is
				// rebuilt.
				if (getToCity() == null || !getToCity().getName().equalsIgnoreCase(((CitiesData) tvTo.getSelectedItem()).getName())) {
					toCity = cities.get(position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Restore the previous destination by case-insensitive name if it is still in the filtered
		// list.
		if (toCity != null) {
			for (int i = 0; i < cities.size(); i++) {
				if (cities.get(i).getName().equalsIgnoreCase(toCity.getName())) {
					tvTo.setSelection(i);
					break;
				}
			}
		}
	}

	/**
	 * Sets tomorrow as the depart date four ways: departDate parsed from dd-MM-yyyy text,
	 * departDateApi via AppUtils2.toApiDate, departCalendar from departDate, and tvDate via
	 * AppUtils2.formatDate. On a ParseException the three date fields keep their old values, but
	 * the text is still set.
	 */
	private void setDefaultDepartDate() {
		Calendar cal = Calendar.getInstance();
		final int year = cal.get(Calendar.YEAR);
		final int month = cal.get(Calendar.MONTH);
		final int day = cal.get(Calendar.DAY_OF_MONTH) + 1;
        final DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        try {
            // Calendar months are zero-based, so one is added for the text, e.g. day 4 of month
            // index 2 becomes "5-3-" followed by the year.
            departDate = format.parse("" +day+"-"+(month+1)+"-"+year);
            departDateApi = AppUtils2.toApiDate(day + "/" + (month + 1) + "/" + year, "dd/MM/yyyy");
            departCalendar = Calendar.getInstance();
            departCalendar.setTime(departDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final String dateValue = AppUtils2.formatDate(year + "-" + (month + 1) + "-" + day, "yyyy-MM-dd", "EEE, MMM  dd");
        tvDate.setText(dateValue);
    }

    /**
     * Same four-way setup for the return date, seven days after today. selectAirTab calls it on
     * every air tab selection, which replaces any earlier return choice.
     */
    private void setDefaultReturnDate() {
        Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DAY_OF_MONTH) + 7;
        final DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        try {
            returnDate = format.parse("" +day+"-"+(month+1)+"-"+year);
            returnDateApi = AppUtils2.toApiDate(day + "/" + (month + 1) + "/" + year, "dd/MM/yyyy");
            returnCalendar = Calendar.getInstance();
            returnCalendar.setTime(returnDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final String dateValue = AppUtils2.formatDate(year + "-" + (month + 1) + "-" + day, "yyyy-MM-dd", "EEE, MMM  dd");
        tvDateReturn.setText(dateValue);
    }

    // The API date of the default departure (tomorrow), used as a fixed base for booking limits.
    private String defaultDepartDateApi() {
        // Calendar.add carries into the next month or year, so the last day of a month gives the
        // first of the next.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return AppUtils2.toApiDate(cal.get(Calendar.DAY_OF_MONTH) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR), "dd/MM/yyyy");
    }

    /**
     * Stores the trip type and swaps the toggle drawable. When one-way, the return row is
     * INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private void setOneWay(boolean val) {
	    isOneWay = val;
	    if (isOneWay) {
            ivToogleBtn.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.toogle_left));
            llReturn.setVisibility(View.INVISIBLE);
        } else {
            ivToogleBtn.setImageDrawable(ContextCompat.getDrawable(activityContext, R.drawable.toogle_right));
            llReturn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves isTrainMode as it was; isAirMode takes precedence in every later mode check. Each
     * selection also resets to one-way and to the default return date.
     */
    private void selectAirTab() {
        isAirMode = true;
        if (airList.size() == 0) fetchTickets("Air Ticket");
        else distributeCities(airList);
        btnTrain.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.btn_gray_round_selected));
        btnBus.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.btn_gray_round_selected));
        btnAirTicket.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.btn_dark_green_round));
        btn_filter.setVisibility(View.VISIBLE);
        rlToogleBtn.setVisibility(View.VISIBLE);
        llReturn.setVisibility(View.INVISIBLE);
        setOneWay(true);
        setDefaultReturnDate();
    }

    /**
     * Sets both flags explicitly, unlike the air tab, then fills the spinners from the train list,
     * the cache or the network.
     */
    private void selectTrainTab() {
        isAirMode = false;
        isTrainMode = true;
        if (trainList.size() == 0) fetchTickets("Train");
        else distributeCities(trainList);
        btnTrain.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.btn_dark_green_round));
        btnAirTicket.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.btn_gray_round_selected));
        btnBus.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.btn_gray_round_selected));
        btn_filter.setVisibility(View.INVISIBLE);
        rlToogleBtn.setVisibility(View.GONE);
        llReturn.setVisibility(View.GONE);
    }

    /**
     * Picks the cache key by mode: AIR when isAirMode is set, otherwise Train when type matches
     * "Train" (ignoring case), and Bus for anything else. A cached response with a non-empty list
     * that passes isTimeStampValid with 7 is processed at once. Otherwise a loader shows, search
     * is disabled, and UserRepository loads by type into ticketCallback.
     */
    private void fetchTickets(String type) {
	    ToFromDataResponse response;
        if (isAirMode) {
            response = PreferenceStore.getToFromData("AIR");
        } else {
            response = PreferenceStore.getToFromData(type.equalsIgnoreCase("Train") ? "Train" : "Bus");
        }
        // Use the cached city list while it is still fresh, otherwise load it again
        if (response != null && response.getData() != null && response.getData().size() > 0 && AppUtils2.isTimeStampValid(response.getTimeStamp(), 7)) {
            processSearchResponse(response);
        } else {
            // processSearchResponse or onError hides this loader and re-enables search.
            DialogHelper.INSTANCE.showLoader(activityContext);
            btnSearch.setClickable(false);
            new UserRepository().loadTickets(type, ticketCallback);
        }
    }

	public void setAirTicketApi(AirTicketApi airTicketObj) {
		this.airTicketApi = airTicketObj;
	}

	public AirTicketApi getAirTicketApi() {
		return airTicketApi;
	}

	public void setTravelClass(String travelClass) {
		this.travelClass = travelClass;
	}

	public String getTravelClass() {
		return travelClass;
	}

	/**
	 * Holds a single listener; a later call replaces the earlier one, and null turns notifications
	 * off.
	 */
	public void setDateSetListener(final DateSetListener dateSetListener) {
		this.dateSetListener = dateSetListener;
	}

    public void setDirection(boolean isReverse) {
        this.isReverseDirection = isReverse;
    }

    /**
     * Receives the formatted display string, not the API date. onReturnDateSet also fires when, on
     * air, a later depart date pushes the return date forward.
     */
    public interface DateSetListener {
		void onDepartDateSet(final String dateValue);
		void onReturnDateSet(final String dateValue);
	}

    public void setFlexDays(int numberOfDays) {
	    this.flexDays = numberOfDays;
    }

    public void setDateFlexibility(String dateType) {
	    this.dateFlexibility = dateType;
    }

    /**
     * Android 5.1 and later get the inline DatePicker in a plain Dialog; older versions get a
     * DatePickerDialog.
     */
    public void showDepartDatePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            showDepartDatePickerView();
        } else {
            showDepartDatePickerDialog();
        }
    }

    private boolean validateDepartDate() {
        if (StringUtils.isEmpty(tvDate.getText().toString())) {
            tvDate.setError("Required");
            return false;
        }
        return true;
    }

    /**
     * Only the air search uses this. It assumes departDate, returnDate and both calendars are set,
     * which selectAirTab's defaults ensure. A return equal to the depart date passes through the
     * calendar equality; one day earlier shows a toast and marks the return field.
     */
    private boolean validateSearch() {
        if (StringUtils.isEmpty(tvDate.getText().toString())) {
            tvDate.setError("Required");
            return false;
        }
        if (!isOneWay && StringUtils.isEmpty(tvDateReturn.getText().toString())) {
            tvDateReturn.setError("Required");
            return false;
        }
        if (!isOneWay && (!returnDate.after(departDate) && !returnCalendar.equals(departCalendar))) {
            AppUtils2.showToast(activityContext, "Return Date cannot be smaller than depart");
            tvDateReturn.setError("Required");
            return false;
        }
        return true;
    }

    public void showReturnDatePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            showReturnDatePickerView();
        } else {
            showReturnDatePickerDialog();
        }
    }

    public String getReturnDateApi() {
	    return returnDateApi;
    }

    /**
	 * Shows Date Picker Dialog
	 */
	private void showDepartDatePickerDialog() {
		tvDate.setError(null);
		int year = departCalendar.get(Calendar.YEAR);
		int monthOfYear = departCalendar.get(Calendar.MONTH);
		// The starting day is the depart day plus one, but updateDate below replaces it whenever
		// departDate is set.
		int dayOfMonth = departCalendar.get(Calendar.DAY_OF_MONTH) + 1;
		final DatePickerDialog dialog = new DatePickerDialog(activityContext,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(final DatePicker view, final int year,
										  final int monthOfYear, final int dayOfMonth) {
                        final DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        try {
                            // Rebuilds all four depart representations from the picked values,
                            // with the month shifted from zero-based.
                            departDate = format.parse("" +dayOfMonth+"-"+(monthOfYear + 1)+"-"+year);
                            departDateApi = AppUtils2.toApiDate(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "dd/MM/yyyy");
                            departCalendar = Calendar.getInstance();
                            departCalendar.setTime(departDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        final String dateValue = AppUtils2.formatDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd", "EEE, MMM  dd");
						tvDate.setText(dateValue);
						if (dateSetListener != null) {
							dateSetListener.onDepartDateSet(dateValue);
						}
                        // On air, a depart date after the return date pulls the return to the same
                        // day and notifies the listener, e.g. a return on day 12 and a new depart
                        // on day 15 leave both on day 15.
                        if (isAirMode && departDate.after(returnDate)) {
                            if (dateSetListener != null) {
                                dateSetListener.onReturnDateSet(dateValue);
                            }
                            returnDate = departDate;
                            returnDateApi = departDateApi;
                            returnCalendar.setTime(departDate);
                            tvDateReturn.setText(dateValue);
                        }
					}
				}, year, monthOfYear, dayOfMonth);

        // The earliest pickable day is today, from the clock minus ten seconds.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 10000);
		// The upper bound is computed from the default depart date (tomorrow), with 29 days for
		// trains and 4 for buses; air has no upper bound.
		if (!isAirMode) {
            if (isTrainMode) {
                dialog.getDatePicker().setMaxDate(AppUtils2.maxDateMillis(defaultDepartDateApi(), MAX_ADVANCE_DAYS_LONG));
            } else {
                dialog.getDatePicker().setMaxDate(AppUtils2.maxDateMillis(defaultDepartDateApi(), MAX_ADVANCE_DAYS_SHORT));
            }
        }
        // Reopen on the previously chosen depart date.
        if (departDate != null){
            dialog.updateDate(departCalendar.get(Calendar.YEAR), departCalendar.get(Calendar.MONTH), departCalendar.get(Calendar.DAY_OF_MONTH));
        }
        // Clears both title forms so the dialog shows no header.
        dialog.setTitle(null);
        dialog.setCustomTitle(null);
		dialog.show();
	}

    /**
     * Shows Return Date Picker Dialog
     */
    private void showReturnDatePickerDialog() {
        tvDate.setError(null);
        // Starts from the depart date plus one day; returnCalendar replaces this below once a
        // return date exists.
        int year = departCalendar.get(Calendar.YEAR);
        int monthOfYear = departCalendar.get(Calendar.MONTH);
        int dayOfMonth = departCalendar.get(Calendar.DAY_OF_MONTH) + 1;
        final DatePickerDialog dialog = new DatePickerDialog(activityContext,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(final DatePicker view, final int year,
                                          final int monthOfYear, final int dayOfMonth) {
                        final DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        try {
                            returnDate = format.parse("" +dayOfMonth+"-"+(monthOfYear + 1)+"-"+year);
                            returnDateApi = AppUtils2.toApiDate(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "dd/MM/yyyy");
                            returnCalendar = Calendar.getInstance();
                            returnCalendar.setTime(returnDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        final String dateValue = AppUtils2.formatDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd", "EEE, MMM  dd");
                        tvDateReturn.setText(dateValue);
                        if (dateSetListener != null) {
                            dateSetListener.onReturnDateSet(dateValue);
                        }
                    }
                }, year, monthOfYear, dayOfMonth);

        // The return cannot be picked before departDate, which must be set here.
        dialog.getDatePicker().setMinDate(departDate.getTime());
        if (returnDate != null){
            dialog.updateDate(returnCalendar.get(Calendar.YEAR), returnCalendar.get(Calendar.MONTH), returnCalendar.get(Calendar.DAY_OF_MONTH));
        }
        dialog.setTitle(null);
        dialog.setCustomTitle(null);
        dialog.show();
    }

	/**
	 * Shows Date Picker View
	 */
	private void showDepartDatePickerView() {
		tvDate.setError(null);
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int monthOfYear = cal.get(Calendar.MONTH);
		// The starting value is tomorrow from the clock; updateDate below moves to the stored
		// depart date if one exists.
		int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH) + 1;
        final Dialog dialog = new Dialog(activityContext);
        dialog.setContentView(R.layout.date_picker_view);
        dialog.setTitle(null);
        DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker1);
        datePicker.init(year, monthOfYear, dayOfMonth,
                new DatePicker.OnDateChangedListener() {
					@Override
					public void onDateChanged(DatePicker view, int year,
											  int monthOfYear, int dayOfMonth) {
                        final DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        try {
                            departDate = format.parse("" +dayOfMonth+"-"+(monthOfYear + 1)+"-"+year);
                            departDateApi = AppUtils2.toApiDate(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "dd/MM/yyyy");
                            departCalendar = Calendar.getInstance();
                            departCalendar.setTime(departDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        final String dateValue = AppUtils2.formatDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd", "EEE, MMM  dd");
                        tvDate.setText(dateValue);
                        if (dateSetListener != null) {
                            dateSetListener.onDepartDateSet(dateValue);
                        }
                        // Same air rule as the dialog path: a depart after the return drags the
                        // return along and notifies the listener.
                        if (isAirMode && departDate.after(returnDate)) {
                            if (dateSetListener != null) {
                                dateSetListener.onReturnDateSet(dateValue);
                            }
                            returnDate = departDate;
                            returnDateApi = departDateApi;
                            returnCalendar.setTime(departDate);
                            tvDateReturn.setText(dateValue);
                        }
                        dialog.dismiss();
					}
				});
		// Same upper bounds as the dialog path: 29 days past tomorrow for train, 4 for bus, none
		// for air.
		if (!isAirMode) {
		    if (isTrainMode) {
		        datePicker.setMaxDate(AppUtils2.maxDateMillis(defaultDepartDateApi(), MAX_ADVANCE_DAYS_LONG));
            } else {
                datePicker.setMaxDate(AppUtils2.maxDateMillis(defaultDepartDateApi(), MAX_ADVANCE_DAYS_SHORT));
            }
        }
        if (departDate != null) {
            datePicker.updateDate(departCalendar.get(Calendar.YEAR), departCalendar.get(Calendar.MONTH), departCalendar.get(Calendar.DAY_OF_MONTH));
        }
        // The lower bound is set after the stored date is restored, and it keeps today as the
        // earliest pickable day.
        datePicker.setMinDate(System.currentTimeMillis() - 10000);
		dialog.show();
	}

    /**
     * Shows Return Date Picker View
     */
    private void showReturnDatePickerView() {
        tvDate.setError(null);
        int year = departCalendar.get(Calendar.YEAR);
        int monthOfYear = departCalendar.get(Calendar.MONTH);
        // Starts from the depart date plus one day before any stored return date is restored.
        int dayOfMonth = departCalendar.get(Calendar.DAY_OF_MONTH) + 1;
        final Dialog dialog = new Dialog(activityContext);
        dialog.setContentView(R.layout.date_picker_view);
        dialog.setTitle(null);
        DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker1);
        datePicker.init(year, monthOfYear, dayOfMonth,
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                        final DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        try {
                            returnDate = format.parse("" +dayOfMonth+"-"+(monthOfYear + 1)+"-"+year);
                            returnDateApi = AppUtils2.toApiDate(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year, "dd/MM/yyyy");
                            returnCalendar = Calendar.getInstance();
                            returnCalendar.setTime(returnDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        final String dateValue = AppUtils2.formatDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd", "EEE, MMM  dd");
                        tvDateReturn.setText(dateValue);
                        if (dateSetListener != null) {
                            dateSetListener.onReturnDateSet(dateValue);
                        }
                        dialog.dismiss();
                    }
                });
        // The return picker's minimum is the current departDate, so earlier days cannot be chosen.
        datePicker.setMinDate(departDate.getTime());

        // Reopen on the previously chosen return date.
        if (returnDate != null) {
            datePicker.updateDate(returnCalendar.get(Calendar.YEAR), returnCalendar.get(Calendar.MONTH), returnCalendar.get(Calendar.DAY_OF_MONTH));
        }
        dialog.show();
    }

    public int getFlexDays() {
	    return flexDays;
    }

    public int getAdults() {
	    return adults;
    }

    public int getChildren() {
	    return children;
    }

    public int getCabinClass() {
	    return cabinClass;
    }

    public String getStops() {
	    return stops;
    }

    public void setStops(String stopItem) {
        this.stops = stopItem;
    }

    public String getDateFlexibility() {
	    return dateFlexibility;
    }

    public FontTextView getDepartDateView() {
        return tvDate;
    }

    public FontTextView getReturnDateView() {
        return tvDateReturn;
    }

    public ArrayList<CitiesData> getFromCities() {
	    return fromCities;
    }

    public ArrayList<CitiesData> getToCities() {
	    return toCities;
    }

    /**
     * Rebuilds both spinners from the current lists, origin first so the destination list excludes
     * it; use after setLastFromCity or setLastToCity.
     */
    public void refreshSpinners() {
        setupFromSpinner();
        setupToSpinner();
    }

    public CitiesData getFromCity() {
        return fromCity;
    }

    public CitiesData getToCity() {
        return toCity;
    }

    public VehicleListData getVehicleData() {
        return vehicleData;
    }

    public ScrollView getMainLayout() {
        return mainLayout;
    }

    /**
     * Only sets the field; the spinner shows it after refreshSpinners or the next
     * distributeCities.
     */
    public void setLastFromCity(CitiesData fromCity) {
        this.fromCity = fromCity;
    }

    /**
     * Only sets the field; the spinner selects it on its next rebuild if the name is in the
     * filtered list.
     */
    public void setLastToCity(CitiesData toCity) {
        this.toCity = toCity;
    }

    public String getDepartDateApi() {
	    return departDateApi;
    }

    /**
     * Stays true after a switch from train to air, so callers that care about air must check it
     * together with the air state.
     */
    public boolean isTrainMode() {
        return isTrainMode;
    }

    public boolean isReverseDirection() {
        return isReverseDirection;
    }

    public boolean isOneWay() {
        return isOneWay;
    }

    public int getInfants() {
        return infants;
    }

    public void setCabinClass(int cabinClass) {
        this.cabinClass = cabinClass;
    }

}
