/*
 * Shows one in-progress trip, passed in the intent as TRIP_DETAILS. On opening it requests
 * in-progress details from UserRepository and fills driver, addresses, booking time, service type
 * and parcel or cash fields when tripCallback answers. A shimmer placeholder covers the wait.
 * Tapping Track shows a loader and requests the trip by id; a reply with data hands off to the
 * active-trip screen. As an ActivityTripListener it exposes the trip id, and onTripStatusReceived
 * applies pushed status updates that match this trip. On back, the latest status, addresses and
 * the count of received updates are saved to PreferenceStore.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.models.data.TripHistoryData;
import com.valsato.pk.models.response.ActiveTripStatusResponse;
import com.valsato.pk.models.response.InProgressDetailsResponse;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.ActivityTripListener;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils2;
import com.valsato.pk.utils.ValsatoUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

import org.apache.commons.lang.StringUtils;

public class InProgressDetailsActivity extends BaseActivity implements ActivityTripListener {

    @BindView(R.id.ivDriver)
    CircleImageView ivDriver;

    @BindView(R.id.tvDriverName)
    AutoFitFontTextView tvDriverName;

    @BindView(R.id.tvPlateNo)
    AutoFitFontTextView tvPlateNo;

    @BindView(R.id.tvTripNo)
    FontTextView tvTripNo;

    @BindView(R.id.tvTripStatus)
    FontTextView tvTripStatus;

    @BindView(R.id.tvPickupTitle)
    FontTextView tvPickupTitle;

    @BindView(R.id.tvDropOffAddress)
    FontTextView tvDropOffAddress;

    @BindView(R.id.tvCash)
    FontTextView tvCash;

    @BindView(R.id.tvCashOnDelivery)
    FontTextView tvCashOnDelivery;

    @BindView(R.id.tvOrderNo)
    FontTextView tvOrderNo;

    @BindView(R.id.tvParcelText)
    FontTextView tvParcelText;

    @BindView(R.id.tvParcelValue)
    FontTextView tvParcelValue;

    @BindView(R.id.tvServiceType)
    FontTextView tvServiceType;

    @BindView(R.id.tvBookingTime)
    FontTextView tvBookingTime;

    @BindView(R.id.drop_off_divider)
    View dropOffDivider;

    @BindView(R.id.dotted_line)
    View dropOffDottedLine;

    @BindView(R.id.ic_pin)
    ImageView dropOffImageView;

    @BindView(R.id.llDropOff)
    LinearLayout dropOffLayout;

    @BindView(R.id.location_pin_layout)
    LinearLayout pickupDropOffLayout;

    @BindView(R.id.tvOrderNoText)
    FontTextView tvOrderNoText;

    @BindView(R.id.tvRatings)
    FontTextView tvRatings;

    @BindView(R.id.llDRate)
    LinearLayout llDRate;

    @BindView(R.id.codLayout)
    LinearLayout codLayout;

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmer_view_container;

    /**
     * Output pattern for the booking time: abbreviated month, day, then 12-hour time with an AM/PM
     * marker.
     */
    private final String bookingTimeFormat = "MMM dd, hh:mm a";
    /**
     * Pattern that created_at is parsed with: ISO-style date and time with milliseconds and no
     * zone.
     */
    private final String createdAtFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    private InProgressDetailsActivity activity;
    private String tripNo;
    private TripHistoryData tripDetails;
    private UserRepository tripRepository;
    private ScreenNavigator navigator;

    private TripStatusResponse tripStatusResponse;
    /**
     * Counts every status push received, including pushes for other trips. saveTripState stores it
     * as text, so three pushes are saved as "3".
     */
    private int refreshCount = 0;

    @OnClick(R.id.llTrack)
    public void onClick(View view) {
        if (view.getId() == R.id.llTrack) {
            retryTripStatus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_progress_details);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        activity = this;
        navigator = ScreenNavigator.getInstance();
        tripRepository = new UserRepository();

        ButterKnife.bind(activity);
        // Every later method reads tripDetails. fetchTripStatus is the only one that checks it for
        // null.
        tripDetails = (TripHistoryData) getIntent().getSerializableExtra("TRIP_DETAILS");
        setToolbarTitle(AppUtils2.getLocalizedText(currentActivity, getString(R.string.in_progress_en), getString(R.string.in_progress_ur)));
        tripNo = tripDetails.getTripNo();
        // INVISIBLE, not GONE, keeps the order-number row's space, so the layout does not shift
        // between trips with and without an order number.
        if (StringUtils.isNotBlank(tripDetails.getOrder_no())) {
            tvOrderNoText.setVisibility(View.VISIBLE);
            tvOrderNo.setVisibility(View.VISIBLE);
            tvOrderNo.setText(tripDetails.getOrder_no());
        } else {
            tvOrderNoText.setVisibility(View.INVISIBLE);
            tvOrderNo.setVisibility(View.INVISIBLE);
        }
        // The request is asynchronous. tripStatusResponse is built right after and must exist
        // before onTripStatusReceived or saveTripState use it.
        fetchTripStatus();
        tripStatusResponse = new TripStatusResponse();
        tripStatusResponse.setData(new TripDetails());
    }

    private void retryTripStatus() {
        // The loader shown here is dismissed in onActiveTripStatus or onError.
        DialogHelper.INSTANCE.showLoader(activity);
        tripRepository.getTripDetailsWithId(tripCallback, tripDetails.getTrip_id());
    }

    /**
     * Repository callbacks for both the initial details load and the Track request.
     */
    private UserCallback tripCallback = new NoOpApiCallback() {
        @Override
        public void onInProgressDetails(final InProgressDetailsResponse details) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The shimmer is hidden even when details is null, in which case the fields
                    // keep their layout defaults.
                    hideShimmer();
                    if (details != null) {
                        // The driver photo loads only when both the image id and the
                        // display_image_url setting are present. The URL is the setting followed
                        // by the id, so base/ plus abc becomes base/abc.
                        if (StringUtils.isNotBlank(details.getData().getDriver().getImg_id())) {
                            if (StringUtils.isNotEmpty(PreferenceStore.getSettingValue("display_image_url"))) {
                                Picasso.get().load(PreferenceStore.getSettingValue("display_image_url") + details.getData().getDriver().getImg_id()).into(ivDriver);
                            }
                        }

                        updateTrackVisibility(details.getData().getStatus());
                        tvDriverName.setText(StringUtils.isNotBlank(details.getData().getDriver().getName()) ? details.getData().getDriver().getName() : getString(R.string.not_available));
                        tvPlateNo.setText(StringUtils.isNotBlank(details.getData().getDriver().getPlate_no()) ? details.getData().getDriver().getPlate_no() : getString(R.string.not_available));
                        if (StringUtils.isNotBlank(details.getData().getD_rate())) {
                            llDRate.setVisibility(View.VISIBLE);
                            tvRatings.setText(details.getData().getD_rate());
                        } else {
                            llDRate.setVisibility(View.INVISIBLE);
                        }
                        setTextOrNotAvailable(tvTripNo, tripNo);
                        tvTripStatus.setText(StringUtils.isNotBlank(details.getData().getStatus()) ? StringUtils.capitalize(details.getData().getStatus()) : getString(R.string.not_available));
                        tvPickupTitle.setText(StringUtils.isNotBlank(details.getData().getStartAddress()) ? details.getData().getStartAddress() : getString(R.string.not_available));
                        showDropOffAddress(details.getData().getEndAddress());

                        // A blank created_at leaves the booking time text as laid out, without the
                        // not-available fallback.
                        if (StringUtils.isNotBlank(tripDetails.getCreated_at())) {
                            String date = AppUtils2.formatDate(tripDetails.getCreated_at(), createdAtFormat, bookingTimeFormat);
                            setTextOrNotAvailable(tvBookingTime, date);
                        }

                        // Status code 10 forces the label Delivery. Any other code shows the trip
                        // type, or not-available if that is blank.
                        if (tripDetails.getTrip_status_code() == 10) {
                            setTextOrNotAvailable(tvServiceType, "Delivery");
                        } else {
                            setTextOrNotAvailable(tvServiceType, tripDetails.getTrip_type());
                        }

                        showParcelInfo(details, tripDetails);

                        updateDropOffVisibility(tripDetails.getTrip_status_code());
                    }
                }
            });
        }

        @Override
        public void onActiveTripStatus(final ActiveTripStatusResponse activeTrip) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The Track tap's loader closes first. Data present hands off to
                    // startActiveTrip. Otherwise the shimmer is only hidden.
                    DialogHelper.INSTANCE.dismissDialog();
                    if (activeTrip.getData() != null) {
                        AppUtils2.startActiveTrip(activity, activeTrip);
                    } else {
                        hideShimmer();
                    }
                }
            });
        }

        @Override
        public void onError(String message) {
            // Only the animation stops here; unlike hideShimmer, the placeholder stays visible
            // behind the error.
            stopShimmer();
            DialogHelper.INSTANCE.dismissDialog();
            AppUtils2.logError("InProgressDetailsActivity", message);
            AppUtils2.showError(activity, message);
        }
    };

    @Override
    @NotNull
    public String getTripId() {
        // Declared @NotNull, so it relies on the intent having supplied trip details with an id.
        return tripDetails.getTrip_id();
    }

    public void onTripStatusReceived(final TripStatusResponse response) {
        refreshCount++;
        // Trip ids match ignoring case. A match clears apiCallRequired and applies the update on
        // the UI thread. A push for another trip only sets the flag, and that flag is persisted by
        // saveTripState.
        if (tripDetails.getTrip_id().equalsIgnoreCase(response.getData().getTrip_id())) {
            tripStatusResponse.getData().setApiCallRequired(false);
            activity.runOnUiThread(() -> applyTripStatus(response));
        } else {
            tripStatusResponse.getData().setApiCallRequired(true);
        }
    }

    private void applyTripStatus(TripStatusResponse response) {
        // Track visibility follows the response's top-level status, while the status text below
        // uses the status inside data.
        updateTrackVisibility(response.getStatus());
        // Copying into tripDetails means a later back press saves the latest addresses and status.
        tripDetails.setEndAddress(response.getData().getEnd_address());
        tripDetails.setStartAddress(response.getData().getStart_address());
        tripDetails.setStatus(response.getData().getStatus());
        tvTripStatus.setText(StringUtils.isNotBlank(response.getData().getStatus()) ? StringUtils.capitalize(response.getData().getStatus()) : getString(R.string.not_available));

        // A cancelled trip shows a dialog whose dismissal goes home, and the pickup text is left
        // unchanged. The drop-off address is refreshed in either case.
        if ("Cancelled".equalsIgnoreCase(response.getStatus())) {
            DialogHelper.INSTANCE.showCancelledTripDialog(activity, response.getData(), (view -> onCancelledDialogDismiss(view)));
        } else {
            tvPickupTitle.setText(StringUtils.isNotBlank(response.getData().getStart_address()) ? response.getData().getStart_address() : getString(R.string.not_available));
        }
        showDropOffAddress(response.getData().getEnd_address());
    }

    private void onCancelledDialogDismiss(View view) {
        DialogHelper.INSTANCE.dismissDialog();
        ScreenNavigator.getInstance().openHome(activity, false);
    }

    public void refreshTripStatus() {
        // Posted to the UI thread because fetchTripStatus starts the shimmer on views.
        runOnUiThread(() -> fetchTripStatus());
    }

    @Override
    public void onBackPressed() {
        // The state is saved before super.onBackPressed finishes the activity.
        saveTripState();
        super.onBackPressed();
    }

    private void saveTripState() {
        tripStatusResponse.setStatus(tripDetails.getStatus());
        // The saved count reflects every status push received, whatever its trip id.
        tripStatusResponse.getData().setUpdatedTripsCount("" + refreshCount);
        tripStatusResponse.getData().setStart_address(tripDetails.getStartAddress());
        tripStatusResponse.getData().setEnd_address(tripDetails.getEndAddress());
        tripStatusResponse.getData().setTrip_id(tripDetails.getTrip_id());
        PreferenceStore.saveTripStatus(tripStatusResponse);
    }

    private void updateTrackVisibility(String status) {
        // A null status never equals "cancelled", so the button is then visible. INVISIBLE keeps
        // its space in the row.
        findViewById(R.id.llTrack).setVisibility("cancelled".equalsIgnoreCase(status) ? View.INVISIBLE : View.VISIBLE);
    }

    private void fetchTripStatus() {
        // Without trip details no request is made and no shimmer is shown.
        if (tripDetails == null) return;
        showShimmer();
        tripRepository.getInProgressDetails(tripCallback, tripDetails.getTrip_id());
    }

    private void updateDropOffVisibility(int tripStatusCode) {
        // Fuel-service trips have no drop-off, so its row, pin, dotted line and divider are
        // removed. The pin column also shrinks from _82sdp to _42sdp.
        boolean hide = ValsatoUtils.isFuelService(tripStatusCode);
        dropOffLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
        dropOffImageView.setVisibility(hide ? View.GONE : View.VISIBLE);
        dropOffDottedLine.setVisibility(hide ? View.GONE : View.VISIBLE);
        dropOffDivider.setVisibility(hide ? View.GONE : View.VISIBLE);
        pickupDropOffLayout.getLayoutParams().height = (int) getResources().getDimension(hide ? R.dimen._42sdp : R.dimen._82sdp);
    }

    private void hideShimmer() {
        shimmer_view_container.stopShimmer();
        shimmer_view_container.setVisibility(View.GONE);
    }

    private void showShimmer() {
        shimmer_view_container.startShimmer();
        shimmer_view_container.setVisibility(View.VISIBLE);
    }

    private void stopShimmer() {
        shimmer_view_container.stopShimmer();
    }

    private void showDropOffAddress(String endAddress) {
        // A blank drop-off shows the prompt Enter Drop Off in dark red, and a filled one shows the
        // address in black.
        if (StringUtils.isBlank(endAddress)) {
            tvDropOffAddress.setText("Enter Drop Off");
            tvDropOffAddress.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.dark_red));
        } else {
            tvDropOffAddress.setText(endAddress);
            tvDropOffAddress.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.black));
        }
    }

    /**
     * The trip-type checks run in order, and only the first match is used. Views are only ever
     * made visible here, never hidden, so a blank amount or value leaves them as laid out.
     */
    private void showParcelInfo(InProgressDetailsResponse inProDetails, TripHistoryData tripDetails) {
        if (AppUtils2.isDeliveryTrip(tripDetails.getTrip_type())) {
            showCodInfo(inProDetails);
        } else if (AppUtils2.isPurchaseTrip(tripDetails.getTrip_type())) {
            if (StringUtils.isNotBlank(inProDetails.getData().getAmount())) {
                tvParcelText.setText("Purchase Value");
                tvParcelValue.setText(inProDetails.getData().getAmount());
                tvParcelValue.setVisibility(View.VISIBLE);
                tvParcelText.setVisibility(View.VISIBLE);
            }
        } else if (AppUtils2.isBillTrip(tripDetails.getTrip_type())) {
            if (StringUtils.isNotBlank(inProDetails.getData().getAmount())) {
                tvParcelText.setText("Bill Amount");
                tvParcelValue.setText(inProDetails.getData().getAmount());
                tvParcelValue.setVisibility(View.VISIBLE);
                tvParcelText.setVisibility(View.VISIBLE);
            }
        } else if (AppUtils2.isCodTrip(tripDetails.getTrip_type())) {
            showCodInfo(inProDetails);
        } else if (AppUtils2.isParcelTrip(tripDetails.getTrip_type())) {
            if (StringUtils.isNotBlank(inProDetails.getData().getParcelValue())) {
                tvParcelValue.setText(inProDetails.getData().getParcelValue());
                tvParcelValue.setVisibility(View.VISIBLE);
                tvParcelText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showCodInfo(InProgressDetailsResponse inProDetails) {
        if (StringUtils.isNotBlank(inProDetails.getData().getParcelValue())) {
            tvParcelValue.setText(inProDetails.getData().getParcelValue());
            tvParcelValue.setVisibility(View.VISIBLE);
            tvParcelText.setVisibility(View.VISIBLE);
        }
        // The cash views change only when an amount exists. They are then shown for
        // cash-on-delivery trips and removed for others, while tvCash gets the amount either way.
        if (StringUtils.isNotBlank(inProDetails.getData().getAmount())) {
            codLayout.setVisibility(inProDetails.getData().isIs_cod() ? View.VISIBLE : View.GONE);
            tvCashOnDelivery.setVisibility(inProDetails.getData().isIs_cod() ? View.VISIBLE : View.GONE);
            tvCash.setVisibility(inProDetails.getData().isIs_cod() ? View.VISIBLE : View.GONE);
            tvCash.setText(inProDetails.getData().getAmount());
        }
    }

    private void setTextOrNotAvailable(FontTextView view, String text) {
        // The negated isNotBlank means null, empty and whitespace-only text all fall back to
        // not-available.
        view.setText(!StringUtils.isNotBlank(text) ? getString(R.string.not_available) : text);
    }
}
