/*
 * Shows a scheduled lunch-box trip passed in as a MuqararaData extra, loads its per-day orders
 * through UserRepository, and lets the user confirm or cancel the trip. onCreate binds the views,
 * reads the trip, then calls initViews, which sets up the order list and starts the details
 * request. lunchCallback receives both that details response and the status-update responses, and
 * does its work on the UI thread. The loaded cart details are saved to PreferenceStore and read
 * back by refreshTotals, which fills in the totals and hands the cart to bindCartDetails for
 * address, zone, timing and an address looked up from its coordinates. The confirming flag is set
 * before each status request and decides which PreferenceStore flags are set before the screen
 * closes.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.StatusData;
import com.valsato.pk.models.request.StatusLunchRequest;
import com.valsato.pk.models.response.LunchBoxDetailsResponse;
import com.valsato.pk.models.response.LunchDetailsData;
import com.valsato.pk.models.response.MuqararaData;
import com.valsato.pk.models.response.OrderDetails;
import com.valsato.pk.repositories.places.PlacesCallback;
import com.valsato.pk.repositories.places.PlacesCallbackAdapter;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.ScheduledOrderVerticalAdapter;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;
import com.valsato.pk.utils.TimeAgoFormatter;
import com.valsato.pk.utils.LocationHelper;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class ScheduleTripDetailsActivity extends BaseActivity {

    @BindView(R.id.tvOrderLabel)
    FontTextView tvOrderLabel;
    @BindView(R.id.ivAddOrder)
    ImageView ivAddOrder;
    @BindView(R.id.rlOrder)
    RelativeLayout rlOrder;
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.orderTv)
    FontTextView orderTv;
    @BindView(R.id.deliveryTimeTv)
    FontTextView deliveryTimeTv;
    @BindView(R.id.rlAccepted)
    RelativeLayout rlAccepted;
    @BindView(R.id.rlScheduled)
    RelativeLayout rlScheduled;
    @BindView(R.id.rlPendingConfirmation)
    RelativeLayout rlPendingConfirmation;
    @BindView(R.id.tvRestaurantName)
    FontTextView addressTv;
    @BindView(R.id.zoneTv)
    FontTextView zoneTv;
    @BindView(R.id.rlTimeElapsed)
    RelativeLayout rlTimeElapsed;
    @BindView(R.id.timeElapsedTv)
    FontTextView timeElapsedTv;
    @BindView(R.id.ivAddStatus)
    ImageView ivAddStatus;
    @BindView(R.id.tvTotal)
    FontTextView tvTotal;
    @BindView(R.id.tvTotalTop)
    FontTextView tvTotalTop;
    @BindView(R.id.tvDaysLabel)
    FontTextView tvDaysLabel;
    @BindView(R.id.tvFare)
    FontTextView tvFare;
    @BindView(R.id.llDelivery)
    LinearLayout llDelivery;
    @BindView(R.id.ivAddDelivery)
    ImageView ivAddDelivery;
    @BindView(R.id.GPSTv)
    FontTextView GPSTv;
    @BindView(R.id.rvInProgressHistory)
    RecyclerView mRecyclerView;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llConfirm)
    LinearLayout llConfirm;
    @BindView(R.id.llCancel)
    LinearLayout llCancel;
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    /**
     * Each flag records whether its section is shown, and onClick uses it to pick the minus (open)
     * or plus (closed) icon; only the orders section starts open.
     */
    private boolean ordersExpanded = true;
    private boolean statusExpanded;
    private boolean deliveryExpanded;
    private List<OrderDetails> orderList;
    private ScheduledOrderVerticalAdapter adapter;
    private UserRepository userRepository;
    private ScheduleTripDetailsActivity activity;
    private LinearLayoutManager layoutManager;
    /**
     * Set by bindCartDetails from the cart's lat and lng strings, and reused by placesCallback
     * when it builds placesResult.
     */
    private double latitude, longitude;
    private LocationHelper locationHelper;
    private PlacesResult placesResult;
    /**
     * Set true by confirmOrder and false by the cancel dialog before each status request, so
     * onBaseResponse knows which action the response belongs to.
     */
    private boolean confirming;
    /**
     * Read once in onCreate from the "TRIP_DETAILS" extra; initViews, loadOrdersIfEmpty,
     * updateCancelVisibility and buildStatusRequest all dereference it, so the extra has to be
     * present.
     */
    private MuqararaData tripDetails;

    /**
     * Shared by the details request and both status updates. Each handler posts its work with
     * runOnUiThread and does nothing while activity is still null, that is, before onCreate
     * assigns it.
     */
    private NoOpApiCallback lunchCallback = new NoOpApiCallback() {

        @Override
        public void onLoadingStarted() {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        AppUtils2.handleLoading(activity);
                    }
                });
            }
        }

        @Override
        public void onBaseResponse(final BaseResponse response) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        DialogHelper.INSTANCE.dismissDialog();
                        // A non-OK code only closes the loader, so the screen stays open and the
                        // user can try again.
                        if (response.getCode() == HttpURLConnection.HTTP_OK) {
                            // After a confirm, the flags ask for a refresh and switch the current
                            // tab to 1. After a cancel, only the list of the tab now showing is
                            // marked for refresh, and the server's message is toasted.
                            if (confirming) {
                                PreferenceStore.setRefreshAfterConfirm(true);
                                PreferenceStore.setTripsChanged(true);
                                PreferenceStore.setCurrentTab(1);
                                PreferenceStore.setDetailsVisible(false);
                            } else {
                                if (PreferenceStore.getCurrentTab() == 1) {
                                    PreferenceStore.setRefreshScheduledList(true);
                                } else {
                                    PreferenceStore.setRefreshActiveList(true);
                                }
                                AppUtils2.showToast(PassengerApp.getAppContext(),
                                        response.getMessage());
                                PreferenceStore.setTripsChanged(true);
                                PreferenceStore.setDetailsVisible(false);
                            }
                            // Both branches close this screen, so the caller can act on the flags
                            // just set.
                            onBackPressed();
                        }
                    }
                });
            }
        }

        @Override
        public void onLunchBoxDetails(final LunchBoxDetailsResponse details) {
            if (activity != null) {

                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        DialogHelper.INSTANCE.dismissDialog();
                        // A false status shows the empty state and leaves orderList as it was.
                        if (details.isStatus()) {
                            // updateCancelVisibility reads the first order, so it must run after
                            // addAll. It is skipped when there are no items, because only a
                            // ParseException is caught there.
                            orderList.addAll(details.getData().getOrder_items());
                            if (!orderList.isEmpty()) {
                                updateCancelVisibility();
                            }
                            adapter.notifyDataSetChanged();
                            // Saved before refreshTotals runs, because refreshTotals reads the
                            // cart details back from PreferenceStore rather than from details.
                            PreferenceStore.saveObject(details.getData());
                            refreshTotals();
                        } else {

                            showNoData();
                        }
                    }
                });
            }
        }

        @Override
        public void onError(final String errorMessage) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        DialogHelper.INSTANCE.dismissDialog();
                        AppUtils2.showToast(activity, errorMessage);
                    }
                });
            }
        }
    };

    private void showNoData() {
        llNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Adds up each order's amount and charges the cart's delivery amount once per order, then
     * writes the same grand total to both total views. When no cart is saved, the delivery part is
     * 0 and bindCartDetails is skipped.
     */
    private void refreshTotals() {
        LunchDetailsData data =
            (LunchDetailsData) PreferenceStore.getObjectByClass(LunchDetailsData.class);
        List<OrderDetails> orderList1 = adapter.getOrders();
        int count = 0;
        for (OrderDetails singleOrder : orderList1) {
            count = count + singleOrder.getOrders().getAmount();
        }
        // Example: orders of 500 and 300 with a delivery amount of 50 give deliveryFair 100, a
        // total of 900 and the label "x 2 days".
        int deliveryFair =
            0 + ((data != null) ? data.getCart_detail().getDelivery_amount() : 0)
                * orderList1.size();

        tvTotal.setText("Rs. " + AppUtils2.formatAmount((count + deliveryFair) + ""));
        tvTotalTop.setText("Rs. " + AppUtils2.formatAmount((count + deliveryFair) + ""));
        tvFare.setText("Rs. " + AppUtils2.formatAmount(deliveryFair + ""));
        tvDaysLabel.setText("x " + orderList1.size() + " days");
        if (data != null)
            bindCartDetails(data);
    }

    /**
     * Blank addresses are ignored, so GPSTv keeps its earlier text. Semicolons become ", ", so
     * "Street 5;Block B" turns into "Street 5, Block B", and the result is stored with the
     * latitude and longitude last set by bindCartDetails.
     */
    private PlacesCallback placesCallback =
            new PlacesCallbackAdapter() {
                @Override
                public void onAddress(final String address) {
                    if (StringUtils.isNotBlank(
                            address)) {
                        String addressCorrected = address;
                        if (address.contains(";")) {
                            addressCorrected = address.replace(";", ", ");
                        }
                        placesResult = new PlacesResult("", addressCorrected, latitude,
                                longitude);
                        setGpsAddress(placesResult.address);
                    }
                }
            };

    /**
     * Needs the views bound, activity assigned and tripDetails set, because it uses the views,
     * activity as the context, and tripDetails for the title and the request.
     */
    private void initViews() {
        activity.setToolbarTitle(activity.getTripDetails().getBooking_no());
        userRepository = new UserRepository();
        orderList = new ArrayList<>();
        adapter = new ScheduledOrderVerticalAdapter(activity, orderList);
        layoutManager =
            new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(adapter);
        // updateCancelVisibility runs from lunchCallback once orders arrive, and it depends on the
        // llConfirm visibility chosen below.
        loadOrdersIfEmpty();
        boolean isFromMojoodaVitals = getIntent().getBooleanExtra(
                "INTENT_MOJOODA_STATUS", false);
        // With the "INTENT_MOJOODA_STATUS" extra, confirm and the pending and elapsed rows are
        // hidden. The trip date is reformatted from "yyyy-MM-dd'T'HH:mm:ssZ" to "dd MMM, hh:mm a",
        // and only the status section starts open.
        if (isFromMojoodaVitals) {
            tvOrderLabel.setText("Payable");
            llConfirm.setVisibility(View.GONE);
            rlTimeElapsed.setVisibility(View.GONE);
            rlPendingConfirmation.setVisibility(View.GONE);
            rlOrder.setVisibility(View.VISIBLE);
            orderTv.setText(AppUtils2.convertDateFormat(tripDetails.getDt(), "yyyy-MM-dd'T'HH:mm:ssZ", "dd MMM, hh:mm a"));
            ordersExpanded = false;
            llOrder.setVisibility(View.GONE);
            ivAddOrder.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_plus_green));
            deliveryExpanded = false;
            llDelivery.setVisibility(View.GONE);
            ivAddDelivery.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_plus_green));
            statusExpanded = true;
            llStatus.setVisibility(View.VISIBLE);
            ivAddStatus.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.ic_minus_green));
        } else {
            // Otherwise confirm and cancel are both offered only when the trip's status is "new",
            // in any letter case.
            if (tripDetails.getStatus().equalsIgnoreCase("new")) {
                llConfirm.setVisibility(View.VISIBLE);
                llCancel.setVisibility(View.VISIBLE);
            } else {
                llConfirm.setVisibility(View.GONE);
                llCancel.setVisibility(View.GONE);
            }
        }
    }

    private String sampleLunchJson() {
        return "[{\"date\":\"2018-06-26\",\"items\":[{\"count\":3,\"description\":\"People always like mutton so now we are offering delicious muton paya\",\"id\":\"4\",\"imageResource\":0,\"image\":\"https://cdn.example/lunchbox/4_muton_paye_1.jpg\",\"isAdded\":true,\"unit_price\":\"185\",\"selectedIndex\":0,\"name\":\"Muton Paye\"}],\"position\":0},{\"date\":\"2018-06-27\",\"items\":[{\"count\":3,\"description\":\"Chana is favorite of all and if chicken will add in this so think what will made yes this is murgh chana for you\",\"id\":\"9\",\"imageResource\":0,\"image\":\"\",\"isAdded\":true,\"unit_price\":\"135\",\"selectedIndex\":1,\"name\":\"Murgh Chana\"}],\"position\":1}]";
    }

    /**
     * Sends a request only while no orders are loaded. ref_id is parsed with Integer.valueOf,
     * which throws NumberFormatException for a non-numeric value.
     */
    private void loadOrdersIfEmpty() {
        if (orderList.size() == 0) {
            DialogHelper.INSTANCE.showLoader(activity);
            new UserRepository().requestLunchBoxDetails(lunchCallback,
                    Integer.valueOf(tripDetails.getRef_id()));
        }
    }

    /**
     * Decided by the first order's delivery date; before that date cancel is shown only while the
     * status is "new". Once that date is reached, cancel is
     * hidden, and the bottom bar is hidden too if confirm is already gone. If the date does not
     * parse, the current visibility is left as it is.
     */
    private void updateCancelVisibility() {
        try {
            if (AppUtils2.isDateReached(orderList.get(0).getDeliveryDate())) {
                llCancel.setVisibility(View.GONE);
                if (llConfirm.getVisibility() == View.GONE) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
            } else if (tripDetails.getStatus().equalsIgnoreCase("new")) {
                llCancel.setVisibility(View.VISIBLE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by initViews for the toolbar title.
     */
    public MuqararaData getTripDetails() {
        return tripDetails;
    }

    /**
     * Each expand icon flips its flag, shows or hides its section, and swaps between the minus and
     * plus icons.
     */
    @OnClick({R.id.ivAddOrder, R.id.ivAddDelivery, R.id.llCancel, R.id.ivAddStatus,
            R.id.llConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAddOrder:
                ordersExpanded = !ordersExpanded;
                llOrder.setVisibility((ordersExpanded) ? View.VISIBLE : View.GONE);
                ivAddOrder.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, (ordersExpanded) ?
                        R.drawable.ic_minus_green :
                        R.drawable.ic_plus_green));
                break;
            case R.id.ivAddStatus:
                statusExpanded = !statusExpanded;
                llStatus.setVisibility((statusExpanded) ? View.VISIBLE : View.GONE);
                ivAddStatus.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, (statusExpanded) ?
                        R.drawable.ic_minus_green :
                        R.drawable.ic_plus_green));
                break;
            case R.id.ivAddDelivery:
                deliveryExpanded = !deliveryExpanded;
                llDelivery.setVisibility((deliveryExpanded) ? View.VISIBLE : View.GONE);
                ivAddDelivery.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, (deliveryExpanded) ?
                        R.drawable.ic_minus_green :
                        R.drawable.ic_plus_green));
                break;
            // The cancel request is sent only after the user accepts the confirmation dialog. It
            // uses status ids 3 and 8, with confirming cleared first.
            case R.id.llCancel:
                DialogHelper.INSTANCE.showConfirmationDialog(
                        activity,
                    " \u06a9\u06cc\u0646\u0633\u0644\u06cc\u0634\u0646 \u062a\u0645\u0627\u0645 \u062f\u0646\u0648\u06ba \u06a9\u06d2 \u0627\u0653\u0631\u0688\u0631 \u06a9\u0648\n\u06a9\u06cc\u0646\u0633\u0644 \u06a9\u0631\u06d2 \u06af\u06cc ",
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                StatusLunchRequest statusRequest =
                                        buildStatusRequest(3, 8);
                                confirming = false;
                                DialogHelper.INSTANCE.dismissDialog();
                                submitStatus(statusRequest);
                            }
                        });
                break;
            case R.id.llConfirm:
                confirmOrder();
                break;
        }
    }

    /**
     * Confirm goes to the server without a dialog, with status ids 4 and 9. confirming is set
     * first so that the response handler takes the confirm branch.
     */
    private void confirmOrder() {
        confirming = true;
        submitStatus(buildStatusRequest(4, 9));
    }

    private void submitStatus(StatusLunchRequest statusRequest) {
        DialogHelper.INSTANCE.showLoader(activity);
        userRepository.updateLunchStatus(lunchCallback, statusRequest);
    }

    /**
     * Builds the body for both actions: the cart id comes from the trip's ref_id, the user id from
     * the stored user, and the two status ids from the caller.
     */
    private StatusLunchRequest buildStatusRequest(int cartStatusId, int Id) {
        StatusLunchRequest statusRequest = new StatusLunchRequest();
        StatusData statusData = new StatusData();
        statusData.setCart_id(Integer.valueOf(tripDetails.getRef_id()));
        statusData.setUser_id(PreferenceStore.getUser().getCustomer_id());
        statusData.setCart_status_id(cartStatusId);
        statusData.setOrder_status_id(Id);
        statusData.setUser_type_id(2);
        statusRequest.setData(statusData);

        return statusRequest;
    }

    /**
     * The order matters here: views are bound before anything touches them, and activity is
     * assigned before LocationHelper.create and initViews use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_details);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        ButterKnife.bind(this);
        activity = this;
        locationHelper = LocationHelper.create(activity, placesCallback, "");
        if (getIntent() != null) {
            tripDetails =
                    (MuqararaData) getIntent().getSerializableExtra("TRIP_DETAILS");
        }
        initViews();
        // Uses whatever orders the adapter holds at this point and whatever LunchDetailsData
        // PreferenceStore already has. lunchCallback calls it again after the orders load.
        refreshTotals();
    }

    /**
     * Fills the cart rows in order. The first failure, such as an unparsable lat or lng or a
     * created_at not in "yyyy-MM-dd HH:mm:ss", is caught and printed, and the rows after it keep
     * their old text.
     */
    private void bindCartDetails(LunchDetailsData data) {
        try {
            addressTv.setText(data.getCart_detail().getAddress());
            latitude = Double.parseDouble(data.getCart_detail().getLat());
            longitude = Double.parseDouble(data.getCart_detail().getLng());
            zoneTv.setText(data.getCart_detail().getZone());
            setLocation(latitude, longitude);
            deliveryTimeTv.setText(data.getCart_detail().getDelivery_timing());
            // created_at is parsed with Locale.US in the device's default time zone, and its epoch
            // milliseconds go to formatTimeAgo.
            String elapsedTime =
                    TimeAgoFormatter.formatTimeAgo(new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                            data.getCart_detail().getCreated_at())
                            .getTime());
            timeElapsedTv.setText(elapsedTime);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the coordinates with an empty address at once, then asks locationHelper (created with
     * placesCallback) to resolve them; onAddress replaces placesResult when a non-blank address
     * comes back.
     */
    private void setLocation(double latitude, double longitude) {
        placesResult = new PlacesResult("", "", latitude, longitude);
        locationHelper.resolveAddress(latitude, longitude);
    }

    private void setGpsAddress(String address) {
        GPSTv.setText(address);
    }
}
