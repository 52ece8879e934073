/*
 * Shows one delivery order, fetched by the trip id from the launching intent, as either a static
 * map with the pickup and a route, or a driver panel for in-progress orders. The view model
 * reports back through the DeliveryOrderDetailsView callbacks, each of which hops to the UI thread
 * before touching views. Order details and the map can arrive in either order, so pickUpPending
 * defers the pickup marker until both exist. The alarm prompt state lives in the intent extra
 * "ALARM_BOOKING_TYPE", filled from stored prompts or from EventBus events and cleared once
 * handled. A voice note can be downloaded and played while the activity is resumed.
 */
package com.valsato.pk.screens.delivery.orderdetails;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Data;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.constants.AppConstants;
import com.valsato.pk.custom.BaseCallbacks;
import com.valsato.pk.custom.AudioPlayer;
import com.valsato.pk.databinding.ActivityDeliveryOrderDetailsBinding;
import com.valsato.pk.map.ValsatoMapCameraUpdate;
import com.valsato.pk.map.ValsatoLatLng;
import com.valsato.pk.map.ValsatoLatLngBounds;
import com.valsato.pk.map.ValsatoMap;
import com.valsato.pk.map.ValsatoMapMarkerOptions;
import com.valsato.pk.map.callbacks.ValsatoMapCallback;
import com.valsato.pk.map.callbacks.MapAnimationCallback;
import com.valsato.pk.models.data.AutoCancellationPromptData;
import com.valsato.pk.models.response.ActiveTripStatusResponse;
import com.valsato.pk.models.response.MuqararaNewData;
import com.valsato.pk.screens.base.BaseBindingActivity;
import com.valsato.pk.screens.helpers.ActivityTripListener;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPathRoute;
import com.valsato.pk.services.NotificationWorker;
import com.valsato.pk.utils.AppUtils;
import com.valsato.pk.utils.NotificationHelper2;
import com.valsato.pk.utils.PermissionUtils;
import com.valsato.pk.utils.ValsatoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DeliveryOrderDetailsActivity extends BaseBindingActivity<ActivityDeliveryOrderDetailsBinding, DeliveryOrderDetailsViewModel> implements DeliveryOrderDetailsView, ActivityTripListener {

    private final String tag = DeliveryOrderDetailsActivity.class.getSimpleName();
    /**
     * True only between onResume and onPause/onStop; onEvent uses it to dismiss the notification
     * only while the screen is visible.
     */
    private boolean resumed;
    /**
     * Defaults to true when the extra is absent and decides what onBackPressed does.
     */
    private boolean fromBookingHistory;
    /**
     * Selects the layout: true shows the driver panel without a map, false shows the map with
     * pickup and route.
     */
    private boolean inProgress;
    private String tripId = "";
    private ValsatoMap valsatoMap;
    /**
     * Set when order details arrive before onMapReady, so the map callback draws the pickup marker
     * later; showPickUpMarker clears it.
     */
    private boolean pickUpPending;
    /**
     * Self-reference set in onCreate and passed as the context to helpers and dialogs.
     */
    private DeliveryOrderDetailsActivity activity;
    /**
     * Created in each onResume and set to null in onPause, so play, stop and seek only act while
     * the activity is resumed.
     */
    private AudioPlayer voiceNotePlayer;
    /**
     * Clip length rounded up to whole seconds, e.g. a 4200 ms clip gives 5.
     */
    private int playbackSeconds;
    /**
     * True while the user drags the seek bar, so playback progress does not move the thumb under
     * the finger.
     */
    private boolean seeking;

    /**
     * Registered through getMapAsync only when the order is not in progress.
     */
    private ValsatoMapCallback mapCallback = new ValsatoMapCallback() {
        @Override
        public void onMapReady(ValsatoMap valsatoMap) {
            // Assigned before the permission check, so details that arrive later can still draw
            // markers.
            DeliveryOrderDetailsActivity.this.valsatoMap = valsatoMap;
            AppUtils.setMapStyle(valsatoMap);
            // Removes any markers left on the map before it is set up.
            valsatoMap.getMap().clear();
            // Location setup runs only when hasLocationPermission() is true; the deferred pickup
            // marker further down is drawn either way.
            if (PermissionUtils.hasLocationPermission()) {
                AppUtils.setMyLocationEnabled(valsatoMap, true);
                final ValsatoLatLng latLng = new ValsatoLatLng(PreferenceStore.getCurrentLatitude(), PreferenceStore.getCurrentLongitude());
                valsatoMap.moveCamera(new ValsatoMapCameraUpdate(AppUtils.toCameraTarget(latLng.latitude, latLng.longitude), 16f));
                // Every map gesture is turned off, along with scale gestures on the view, so the
                // map stays a fixed preview.
                valsatoMap.getMap().getUiSettings().setAllGesturesEnabled(false);
                binding.mapView.setIgnoreScaleGesture(true);
                binding.mapView.refreshGestures();

                // Marker clicks are consumed so the map does not react to them
                valsatoMap.getMap().setOnMarkerClickListener(marker -> true);
            }

            // Draws the pickup that onDeliveryOrderDetails deferred; Double.parseDouble throws on
            // null or non-numeric coordinate strings.
            if (pickUpPending && binding.getOrderDetails() != null) {
                ValsatoLatLng bkLatLng = new ValsatoLatLng(Double.parseDouble(binding.getOrderDetails().getPickup_lat()),
                        Double.parseDouble(binding.getOrderDetails().getPickup_lng()));
                showPickUpMarker(bkLatLng);
            }
        }
    };


    @Override
    public int getBindingVariable() {
        return 56;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delivery_order_details;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public DeliveryOrderDetailsViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so all
        // calls to getViewModel share the navigator, requests and downloaded file.
        return new ViewModelProvider(this).get(DeliveryOrderDetailsViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // Add animation transition to Activity
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        activity = this;

        binding.setListener(this);
        // The map view state saved under "mapViewSaveState" in onSaveInstanceState is restored
        // here; the bundle is null on a first launch.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("mapViewSaveState");
        }
        binding.mapView.onCreate(mapViewBundle);

        // The navigator must be set before fetchOrderDetails so the results have a view to call
        // back into.
        getViewModel().setNavigator(this);
        binding.pickUpPinIcon.setImageDrawable(AppUtils.getTintedDrawable(activity, R.drawable.drop_off_pin_red, R.color.colorAccent));
        binding.dropOffPinIcon.setImageDrawable(AppUtils.getTintedDrawable(activity, R.drawable.drop_off_pin_red, R.color.red_D90022));

        // The loader stays up until onDeliveryOrderDetails dismisses it.
        DialogHelper.INSTANCE.showLoader(activity);
        tripId = getIntent().getStringExtra("tripId");

        // Read before setupViews, which branches on it.
        inProgress = getIntent().getBooleanExtra("BOOKING_HISTORY_INPROGRESS", false);
        binding.setInProgress(inProgress);

        getViewModel().fetchOrderDetails(tripId);

        fromBookingHistory = getIntent().getBooleanExtra("BOOKING_HISTORY", true);

        // Runs after inProgress is known; in map mode it also starts the asynchronous map load
        // that races the details request.
        setupViews();
    }

    @Override
    public void onDeliveryOrderDetails(@org.jetbrains.annotations.NotNull MuqararaNewData data) {
        // Work is posted to the UI thread because the view model may call back from another
        // thread.
        activity.runOnUiThread(() -> {
            DialogHelper.INSTANCE.dismissLoader();
            // An "Expired" status, in any letter case, skips binding and goes to expireBooking.
            if ("Expired".equalsIgnoreCase(data.getStatus())) {
                activity.expireBooking();
            } else {
                binding.setOrderDetails(data);
                binding.notifyPropertyChanged(BR.data);

                // If the map is ready the marker is drawn now; otherwise onMapReady draws it from
                // the bound details.
                if (valsatoMap != null) {
                    ValsatoLatLng bkLatLng = new ValsatoLatLng(Double.parseDouble(data.getPickup_lat()),
                            Double.parseDouble(data.getPickup_lng()));
                    showPickUpMarker(bkLatLng);
                } else {
                    pickUpPending = true;
                }

                // Runs after the details are bound, so a positive answer in the alarm prompt finds
                // the order id.
                loadAlarmInBackground();
                bindTripDetails();
            }
        });
    }

    /**
     * In-progress orders fill the driver panel; Objects.requireNonNull throws if the order has no
     * driver. Other orders only show the trip number in the title.
     */
    private void bindTripDetails() {
        if (inProgress) {
            AppUtils.loadImage(binding.driverImage, Objects.requireNonNull(binding.getOrderDetails().getDriver()).getImg_id());
            binding.driverNameText.setText(AppUtils.emptyIfNull(binding.getOrderDetails().getDriver().getFull_name()));
            binding.plateNumberText.setText(AppUtils.emptyIfNull(binding.getOrderDetails().getDriver().getPlate_no()));

            if (StringUtils.isNotBlank(binding.getOrderDetails().getDriver().getD_rate())) {
                binding.ratingLayout.setVisibility(View.VISIBLE);
                binding.ratingText.setText(binding.getOrderDetails().getDriver().getD_rate());
            } else {
                // INVISIBLE keeps the rating's space in the layout when the rate is blank.
                binding.ratingLayout.setVisibility(View.INVISIBLE);
            }
            binding.tripNumberText.setText(AppUtils.emptyIfNull(binding.getOrderDetails().getTrip_no()));
            binding.statusText.setText(StringUtils.capitalize(AppUtils.emptyIfNull(binding.getOrderDetails().getStatus())));
        } else {
            binding.titleText.setText(AppUtils.emptyIfNull(binding.getOrderDetails().getTrip_no()));
        }
    }

    /**
     * Scans the stored prompts off the main thread; the emitted value is not used by the
     * subscriber.
     */
    private void loadAlarmInBackground() {
        Observable.fromCallable(() -> checkAlarmBookingType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Finds the first stored prompt whose booking id matches tripId ignoring case, then hands UI
     * work back to the main thread; the returned 0L is discarded.
     */
    private Long checkAlarmBookingType() throws Exception {
        AutoCancellationPromptData found = null;
        for (AutoCancellationPromptData data : PreferenceStore.getAutoCancellationPrompts()) {
            if (tripId.equalsIgnoreCase(data.getBookingId())) {
                found = data;
                break;
            }
        }
        final AutoCancellationPromptData prompt = found;
        // Intent extras are read and written on the UI thread only.
        runOnUiThread(() -> {
            // An alarm type already put by onEvent is not overwritten; either way
            // checkAlarmBookingAndShow shows the prompt if any type is present.
            if (prompt != null && !getIntent().hasExtra("ALARM_BOOKING_TYPE")) {
                NotificationHelper2.dismissNotification("cbnid" + tripId, activity);
                getIntent().putExtra("ALARM_BOOKING_TYPE", prompt.getAlarmCount());
            }
            checkAlarmBookingAndShow();
        });
        return 0L;
    }

    /**
     * In-progress mode hides the map and cancel button and wires the view-trip button to a status
     * lookup; otherwise it styles the card and requests the map.
     */
    private void setupViews() {
        if (inProgress) {
            binding.cancelBookingButton.setVisibility(View.INVISIBLE);
            binding.cancelBookingButton.setEnabled(false);
            binding.mapView.setVisibility(View.GONE);
            binding.routeOverlay.setVisibility(View.GONE);
            binding.viewTripButton.setVisibility(View.VISIBLE);
            binding.viewTripButton.setOnClickListener(this::onCancelClicked);
            binding.driverInfoLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText(AppUtils.getLocalizedString(context, getString(R.string.in_progress_en), getString(R.string.in_progress_ur)));
        } else {
            binding.detailsCard.setBackground(AppUtils.getCardBackground());
            binding.detailsCard.setCardElevation(0);
            binding.mapView.getMapAsync(mapCallback);
        }
    }

    /**
     * Does nothing until order details have been bound.
     */
    private void onCancelClicked(View v) {
        if (binding.getOrderDetails() != null) {
            DialogHelper.INSTANCE.showLoader(activity);
            getViewModel().fetchActiveTripStatus(binding.getOrderDetails().get_id());
        }
    }

    /**
     * Decides what to do from the server's current trip status: open the active trip, expire, end
     * as cancelled, or keep the order open.
     */
    @Override
    public void onActiveTripStatus(@org.jetbrains.annotations.NotNull ActiveTripStatusResponse data) {
        activity.runOnUiThread(() -> {
            DialogHelper.INSTANCE.dismissLoader();
            if (data.getData() != null) {
                if (inProgress) {
                    AppUtils.openActiveTrip(activity, data);
                } else if ("expired".equalsIgnoreCase(data.getData().getStatus())) {
                    NotificationWorker.Companion.cancelByTripId(activity, tripId);
                    expireBooking();
                } else if ("cancelled".equalsIgnoreCase(data.getData().getStatus())) {
                    AppUtils.showToast(activity, getString(R.string.delivery_trip_cancelled));
                    onTripEnded(true, "");
                } else {
                    // With the extra missing the default is 1, so no reminder is scheduled; a
                    // stored type of 0 schedules one.
                    if (getIntent().getIntExtra("ALARM_BOOKING_TYPE", 1) < 1) {
                        NotificationWorker.Companion.scheduleWork(activity, 1, binding.getOrderDetails().get_id(), binding.getOrderDetails().getTrip_no(), getString(R.string.alarm_booking_open_msg), 22);
                    }
                    // Clearing the extra stops checkAlarmBookingAndShow and onResume from reacting
                    // to this prompt again.
                    getIntent().removeExtra("ALARM_BOOKING_TYPE");
                }
            }
        });
    }

    @Override
    public void goBack() {
        // Shares the back handling, so the voice note stops on this path too.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped before any navigation.
        stopVoiceNote();
        if (fromBookingHistory) {
            super.onBackPressed();
        } else {
            // Screens not opened from booking history open the booking history instead of
            // returning to the caller.
            ScreenNavigator.getInstance().openBookingHistory(activity, inProgress);
            activity.finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // The map state goes into its own bundle under "mapViewSaveState", the key onCreate reads
        // back.
        Bundle mapViewBundle = new Bundle(outState);
        binding.mapView.onSaveInstanceState(mapViewBundle);
        outState.putBundle("mapViewSaveState", mapViewBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle step is forwarded to the map view, as the map view requires.
        binding.mapView.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();
        // Releases the player and drops pending view model requests while the screen is not
        // visible.
        pauseVoiceNote();
        getViewModel().clearRequests();

        binding.mapView.onStop();
        resumed = false;
    }

    @Override
    protected void onResume() {

        super.onResume();

        binding.mapView.onResume();
        // A new player and seek bar listener are made on every resume, replacing the one nulled in
        // onPause.
        setupVoicePlayer();
        resumed = true;

        // A pending alarm prompt means its notification is redundant while the screen is visible.
        if (getIntent().hasExtra("ALARM_BOOKING_TYPE")) {
            NotificationHelper2.dismissNotification("cbnid" + tripId, activity);
        }
    }

    @Override
    protected void onPause() {

        // Stops, releases and drops the player; onResume builds a fresh one.
        super.onPause();
        stopVoiceNote();
        pauseVoiceNote();
        voiceNotePlayer = null;

        binding.mapView.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        stopVoiceNote();

        binding.mapView.onDestroy();
        resumed = false;
    }

    /**
     * Receives EventBus work data; events for other trips are ignored, and the alarm type defaults
     * to 1 when absent.
     */
    @Subscribe
    public void onEvent(Data data) {
        if (tripId.equalsIgnoreCase(data.getString("tripId"))) {
            if (resumed) {
                NotificationHelper2.dismissNotification("cbnid" + tripId, activity);
            }
            // Overwrites any type already stored, then shows the matching prompt.
            getIntent().putExtra("ALARM_BOOKING_TYPE", data.getInt("ALARM_BOOKING_TYPE", 1));
            checkAlarmBookingAndShow();
        }
    }

    @Override
    public void showCancelReasonDialog() {
        // The entered reason comes back through onCancelReasonEntered.
        DialogHelper.INSTANCE.showCancelReasonInput(activity, this::onCancelReasonEntered);
    }

    /**
     * A blank reason shows the alarm prompt again if its extra is still set; a non-blank one
     * cancels only when the network is available, with the loader shown until the view model
     * reports back.
     */
    private void onCancelReasonEntered(String reason) {
        if (StringUtils.isNotBlank(reason)) {
            if (AppUtils.isNetworkAvailable(activity, true)) {
                DialogHelper.INSTANCE.showLoader(activity);
                getViewModel().cancelBooking(tripId, reason);
            }
        } else {
            checkAlarmBookingAndShow();
        }
    }

    /**
     * Success cancels scheduled work, finishes and opens home. Failure messages are matched
     * ignoring case, "expired" first, so "expired and cancelled" expires the booking; a
     * "cancelled" message re-enters once with success true.
     */
    @Override
    public void onTripEnded(boolean isSuccess, @org.jetbrains.annotations.NotNull String msg) {
        DialogHelper.INSTANCE.dismissLoader();
        if (isSuccess) {
            NotificationWorker.Companion.cancelByTripId(activity, tripId);
            activity.finish();
            ScreenNavigator.getInstance().openHomeActivity(activity, false);
        } else if (StringUtils.containsIgnoreCase(msg, "expired")) {
            NotificationWorker.Companion.cancelByTripId(activity, tripId);
            expireBooking();
        } else if (StringUtils.containsIgnoreCase(msg, "cancelled")) {
            AppUtils.showToast(activity, getString(R.string.delivery_trip_cancelled));
            onTripEnded(true, "");
        } else {
            AppUtils.showToast(activity, msg);
        }
    }

    /**
     * Posts the dialog to the UI thread.
     */
    private void checkAlarmBookingAndShow() {
        // No prompt is shown when no alarm type is set.
        if (getIntent().hasExtra("ALARM_BOOKING_TYPE")) {
            runOnUiThread(this::showAlarmBookingDialog);
        }
    }

    /**
     * Removes the stored prompt first so checkAlarmBookingType will not find it again. Type 1 or
     * lower, including the default when absent, shows the prompt; type 2 ends the booking and goes
     * home; higher types do nothing.
     */
    private void showAlarmBookingDialog() {
        PreferenceStore.removeAutoCancellationAsync(tripId);
        int alarmBookingType = getIntent().getIntExtra("ALARM_BOOKING_TYPE", 1);
        if (alarmBookingType <= 1) {
            DialogHelper.INSTANCE.showAlarmBookingPrompt(activity, which -> onAlarmDialogResult(alarmBookingType, which));
        } else if (alarmBookingType == 2) {
            DialogHelper.INSTANCE.dismissLoader();
            stopVoiceNote();
            AppUtils.showToast(activity, getString(R.string.alarm_booking_expired_msg));
            ScreenNavigator.getInstance().openHomeActivity(activity, false);
            activity.finish();
        }
    }

    /**
     * Positive checks the trip status when online, leaving onActiveTripStatus to clear the extra;
     * offline, it schedules a reminder for type 0 and clears the extra here. Negative asks for a
     * cancel reason; other buttons are ignored.
     */
    private void onAlarmDialogResult(int alarmBookingType, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                DialogHelper.INSTANCE.dismissLoader();
                if (binding.getOrderDetails() == null) {
                    break;
                }
                if (AppUtils.isNetworkAvailable(activity, false)) {
                    getViewModel().fetchActiveTripStatus(binding.getOrderDetails().get_id());
                } else {
                    if (alarmBookingType < 1) {
                        NotificationWorker.Companion.scheduleWork(activity, 1, binding.getOrderDetails().get_id(), binding.getOrderDetails().getTrip_no(), getString(R.string.alarm_booking_open_msg), 22);
                    }
                    getIntent().removeExtra("ALARM_BOOKING_TYPE");
                }
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                showCancelReasonDialog();
                break;
        }
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public String getTripId() {
        return tripId;
    }

    /**
     * Without storage permission it requests it with code 3 and returns;
     * onRequestPermissionsResult calls back in. With a player and a downloaded file it toggles
     * playback; otherwise it starts the download and shows the spinner if the order has a voice
     * note.
     */
    @Override
    public void onPlayVoiceNoteClicked() {
        if (!PermissionUtils.INSTANCE.isPermissionGranted(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
            return;
        }

        if (voiceNotePlayer != null && getViewModel().getVoiceNoteFile() != null) {
            if (voiceNotePlayer.isPlaying()) {
                stopVoiceNote();
            } else {
                playVoiceNote();
            }
        } else {
            if (binding.getOrderDetails() != null && StringUtils.isNotBlank(binding.getOrderDetails().getVoice_note())) {
                binding.voiceNoteProgress.setVisibility(View.VISIBLE);
                binding.playVoiceNoteButton.setVisibility(View.INVISIBLE);
                getViewModel().downloadVoiceNote(binding.getOrderDetails().getVoice_note());
            }
        }
    }

    @Override
    public void showPlayButton() {
        binding.voiceNoteProgress.setVisibility(View.GONE);
        binding.playVoiceNoteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVoiceNoteReady(@org.jetbrains.annotations.NotNull String url) {
        showPlayButton();
        playVoiceNote();
    }

    /**
     * Updates the icon after stopping so it shows play again.
     */
    private void stopVoiceNote() {
        if (voiceNotePlayer != null) {
            voiceNotePlayer.stop();
            updatePlayButton();
        }
    }

    /**
     * Frees the player's resources but keeps the reference; onPause then sets it to null.
     */
    private void pauseVoiceNote() {
        if (voiceNotePlayer != null) {
            voiceNotePlayer.release();
        }
    }

    /**
     * Acts only when a player exists, it is idle and a downloaded file is present; the file is
     * loaded as a file URI before play.
     */
    private void playVoiceNote() {
        if (voiceNotePlayer != null && !voiceNotePlayer.isPlaying()) {
            if (getViewModel().getVoiceNoteFile() != null) {
                voiceNotePlayer.playUri(Uri.fromFile(getViewModel().getVoiceNoteFile()).toString());
                voiceNotePlayer.play();
                updatePlayButton();
            }
        }
    }

    /**
     * Callers must have a non-null player; the icon mirrors whether it is playing.
     */
    private void updatePlayButton() {
        binding.playVoiceNoteButton.setImageResource(voiceNotePlayer.isPlaying() ? R.drawable.icon_pause : R.drawable.ic_play_audio);
    }

    /**
     * The request code is not checked: whenever storage access is granted the click is retried,
     * otherwise a settings dialog opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionUtils.INSTANCE.isPermissionGranted(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            onPlayVoiceNoteClicked();
        } else {
            DialogHelper.INSTANCE.showPermissionSettingsDialog(activity, 3, getString(R.string.permission_required), getString(R.string.permission_required), true);
        }
    }

    /**
     * The seek bar works in milliseconds, with its max set from the clip duration in
     * onStateChanged.
     */
    private void setupVoicePlayer() {
        voiceNotePlayer = new AudioPlayer(activity);
        voiceNotePlayer.setListener(new PlaybackProgressListener());
        binding.voiceNoteSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Holds only user-driven positions, so the seek on release goes to where the finger
            // stopped.
            int lastProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    lastProgress = progress;
                }
                // Shows the position in whole seconds rounded up, e.g. 1500 ms gives 2 and "0:02".
                binding.voiceNoteTimeText.setText(formatTime((int) Math.ceil(progress / 1000.0)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (voiceNotePlayer != null) {
                    voiceNotePlayer.seekTo(lastProgress);
                }
            }
        });
    }

    // Formats seconds as 0:ss
    private String formatTime(int seconds) {
        // Pads single digits, so 7 gives "0:07" and 42 gives "0:42".
        return "0:" + (seconds < 10 ? ("0" + seconds) : seconds);
    }

    /**
     * Draws a curved path on the overlay through the given points, then puts an end marker at the
     * path's anchor.
     */
    private void drawRoute(List<ValsatoLatLng> latLngList) {
        CurvedPathRoute curvedPath = valsatoMap.buildCurvedPath(
                binding.routeOverlay, latLngList, R.color.blue_1661fd, R.color.blue_1661fd
        );

        valsatoMap.addMarker(
                new ValsatoMapMarkerOptions(
                        AppUtils.getRouteEndMarkerIcon(this),
                        ValsatoUtils.convertLatLngToLocation(
                                curvedPath.getAnchor().getLatLng().latitude,
                                curvedPath.getAnchor().getLatLng().longitude
                        ),
                        0.50f,
                        0.85f
                )
        );
    }

    /**
     * Clears the pending flag so onMapReady does not add the marker twice; the rest of the drawing
     * waits until the map has loaded.
     */
    private synchronized void showPickUpMarker(ValsatoLatLng pickUpLatLng) {
        pickUpPending = false;
        valsatoMap.addMarker(
                new ValsatoMapMarkerOptions(
                        AppUtils.getVectorBitmapDescriptor(this, R.drawable.ic_pick_up_red_new),
                        ValsatoUtils.convertLatLngToLocation(pickUpLatLng.latitude, pickUpLatLng.longitude)
                )
        );
        valsatoMap.setOnMapLoadedListener(() -> drawDriverAndPickup(pickUpLatLng));
    }

    private void drawDriverAndPickup(ValsatoLatLng pickUpLatLng) {

        // Computes a second point from the pickup with AppUtils.computeOffset, 2000.0 and 270.0,
        // and marks it with the green box icon.
        ValsatoLatLng nearestLatLng = AppUtils.computeOffset(pickUpLatLng,2000.0, 270.0);

        valsatoMap.addMarker(
                new ValsatoMapMarkerOptions(
                        AppUtils.getBitmapDescriptorFromResource(R.drawable.with_green_box),
                        ValsatoUtils.convertLatLngToLocation(nearestLatLng.latitude, nearestLatLng.longitude),
                        0.85f,
                        0.5f
                )
        );

        ArrayList<ValsatoLatLng> latLngList = new ArrayList<>();
        latLngList.add(pickUpLatLng);
        latLngList.add(nearestLatLng);
        // A third point, offset from the centre of the first two, widens the camera bounds but is
        // not part of the route.
        latLngList.add(AppUtils.computeOffset(valsatoMap.findCenter(latLngList), 400.0, 360.0));

        ValsatoLatLngBounds bounds = valsatoMap.boundsOf(latLngList);
        ValsatoMapCameraUpdate valsatoCameraUpdate = new ValsatoMapCameraUpdate(bounds, AppConstants.MAP_PADDING);

        // The route is drawn only after the camera animation finishes.
        valsatoMap.animateCameraWithCallback(
                valsatoCameraUpdate,
                400,
                new RouteDrawCallback(
                        pickUpLatLng,
                        nearestLatLng
                )
        );
    }

    /**
     * Relays player events to the seek bar and time text.
     */
    private class PlaybackProgressListener extends BaseCallbacks {
        @Override
        public void onStateChanged(int duration) {
            // Converts the millisecond duration to whole seconds for the time text shown on reset.
            playbackSeconds = (int) Math.ceil(duration / 1000.0);
            binding.voiceNoteSeekBar.setMax(duration);
        }

        @Override
        public void onReset() {
            // At the end of playback the text shows the full length again.
            binding.voiceNoteTimeText.setText(formatTime(playbackSeconds));
            stopVoiceNote();
        }

        @Override
        public void onProgress(int position) {
            // Skipped during a drag so the thumb stays under the user's finger.
            if (!seeking) {
                binding.voiceNoteSeekBar.setProgress(position);
            }
        }

        @Override
        public void onError(int errorCode) {
        }
    }

    /**
     * Keeps the two route endpoints until the camera animation ends.
     */
    private class RouteDrawCallback implements MapAnimationCallback {
        ValsatoLatLng pickUpLatLng;
        ValsatoLatLng driverLatLng;

        RouteDrawCallback(ValsatoLatLng pickUpLatLng, ValsatoLatLng driverLatLng) {
            this.pickUpLatLng = pickUpLatLng;
            this.driverLatLng = driverLatLng;
        }

        @Override
        public void onFinish() {
            List<ValsatoLatLng> latLngList = new ArrayList<>();
            latLngList.add(pickUpLatLng);
            latLngList.add(driverLatLng);
            // Draws the route between the pickup and the offset point, not through the third
            // bounds point.
            drawRoute(latLngList);
        }

        @Override
        public void onCancel() {

        }
    }
}
