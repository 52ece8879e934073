/*
 * Moves the user between screens by building an explicit Intent for each target, filling it with
 * extras under fixed string keys, choosing back-stack flags and starting it from the caller's
 * Context. The class keeps no fields apart from the stop-route wrapper: one eager instance comes
 * from getInstance, and a second construction path receives the wrapper by injection. Besides
 * screens, it starts LocationService and BiddingService by binding with auto-create and promoting
 * them to foreground inside the connection callback, and it stops BiddingService together with its
 * stored data and scheduled tipping work. The stop-selection openers write the route into the
 * wrapper before launching StopSelectionActivity for a result. The later methods are mostly
 * alternate names that forward to the core openers, plus openers for restaurant, courier and other
 * screens addressed by class name.
 */
package com.valsato.pk.screens.helpers;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.authentication.activities.LoginActivity;
import com.valsato.pk.authentication.activities.MissedCallFailureActivity;
import com.valsato.pk.dal.dataclass.BookingConversion;
import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBooking;
import com.valsato.pk.dal.dataclass.response.bookings.BookingData;
import com.valsato.pk.dal.dataclass.response.bookings.MultipleStopsRemoteResponse;
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.models.data.BookingConfirmedDataModel;
import com.valsato.pk.models.data.ChatMessage;
import com.valsato.pk.models.data.CountriesListModel;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.ReceivedMessage;
import com.valsato.pk.models.data.TripHistoryData;
import com.valsato.pk.raltelor.activities.RalteLorActivity;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.activities.BookingActivity;
import com.valsato.pk.screens.activities.ChatActivityNew;
import com.valsato.pk.screens.activities.InTripActivity;
import com.valsato.pk.screens.activities.MissedCallActivity;
import com.valsato.pk.screens.activities.NoInternetActivity;
import com.valsato.pk.screens.activities.NumberVerificationActivity;
import com.valsato.pk.screens.activities.PaymentRequestActivity;
import com.valsato.pk.screens.activities.PostAdsActivity;
import com.valsato.pk.screens.activities.PostJobActivity;
import com.valsato.pk.screens.activities.ProblemReversalActivity;
import com.valsato.pk.screens.activities.RegisterActivity;
import com.valsato.pk.screens.activities.RideSearchingActivity;
import com.valsato.pk.screens.activities.SelectCountryActivity;
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity;
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryActivity;
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryStep;
import com.valsato.pk.utils.deliveryUi.BatchUiActivity;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionActivity;
import com.valsato.pk.screens.bookings.activity.BookingConfirmedActivity;
import com.valsato.pk.screens.bookings.activity.CancelledBookingDetailActivity;
import com.valsato.pk.screens.bookings.activity.FeedbackActivity;
import com.valsato.pk.screens.bookings.activity.InProgressBookingDetailActivity;
import com.valsato.pk.screens.bookings.activity.ScheduledBookingDetailActivity;
import com.valsato.pk.screens.complain.ComplainDepartmentActivity;
import com.valsato.pk.screens.complain.ComplainDepartmentBookingActivity;
import com.valsato.pk.screens.complain.ComplainDepartmentReasonActivity;
import com.valsato.pk.screens.complain.ComplaintListActivity;
import com.valsato.pk.screens.complain.ComplaintSubmissionActivity;
import com.valsato.pk.screens.drs_bookings.activities.BatchBookingViewActivity;
import com.valsato.pk.screens.drs_bookings.activities.BatchDetailActivity;
import com.valsato.pk.screens.drs_bookings.activities.ScheduledBatchDetailActivity;
import com.valsato.pk.screens.invoice.InvoiceActivity;
import com.valsato.pk.screens.purchase.category.ShopsWithBottomActivity;
import com.valsato.pk.screens.purchase.selection.PurchaseAddressSelectionActivity;
import com.valsato.pk.screens.referrals.ReferralsWebViewActivity;
import com.valsato.pk.screens.withdrawal.WithdrawalSuccessActivity;
import com.valsato.pk.services.BiddingService;
import com.valsato.pk.services.ForegroundServiceWorker;
import com.valsato.pk.services.LocationService;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.NotificationHelper;
import com.valsato.pk.utils.PermissionUtils;

import jalvario.contract.MultipleStopDataWrapper;

import javax.inject.Inject;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Each opener builds a fresh Intent per call, so no extras carry over from one navigation to the
 * next; the only state that outlives a call sits in the stop wrapper and in PreferenceStore.
 */
public class ScreenNavigator {

    /**
     * Route holder for stop selection. openStopSelection clears or seeds it and
     * openStopSelectionReadOnly overwrites its route, and neither puts route extras in the intent,
     * so the route is left in this object rather than sent with the intent.
     */
    private MultipleStopDataWrapper multipleStopDataWrapper;

    private ScreenNavigator() {
    }

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and returns the same
     * object on every call.
     */
    private static final ScreenNavigator instance = new ScreenNavigator();

    public static ScreenNavigator getInstance() {
        return instance;
    }


    /**
     * The whole trip response goes under TRIP_DATA, the same key openInTrip and
     * openTripStatusScreen use. BookingActivity therefore gets the same payload shape however it
     * is reached.
     */
    public void openBooking(Context context, TripStatusResponse mTripData) {
        Intent intent = new Intent(context, BookingActivity.class);
        intent.putExtra("TRIP_DATA", mTripData);
        context.startActivity(intent);
    }

    /**
     * Delegates with isJustComeBooking false and a null isCOD, so the IS_COD key is left out of
     * the intent entirely rather than set to false.
     */
    public void openBookingConfirmed(Context context, BookingConfirmedDataModel bookingData) {
        openBookingConfirmedWithCod(context, bookingData, false, null);
    }

    /**
     * tripDetails must be non-null, because its trip id is read to fill the separate tripId extra
     * next to the full TRIP_DATA object. CALL_PENDING_API carries the caller's choice unchanged.
     */
    public void openRideSearching(Context context, TripDetails tripDetails, boolean callTripDetailsApi) {
        Intent intent = new Intent(context, RideSearchingActivity.class);
        intent.putExtra("TRIP_DATA", tripDetails);
        intent.putExtra("tripId", tripDetails.getTrip_id());
        intent.putExtra("CALL_PENDING_API", callTripDetailsApi);
        context.startActivity(intent);
    }

    /**
     * Same as openBookingConfirmed, but forwards the caller's just-come flag. IS_COD is still
     * omitted because isCOD is passed as null.
     */
    public void openBookingConfirmedJustCome(Context context, BookingConfirmedDataModel bookingData, boolean isJustComeBooking) {
        openBookingConfirmedWithCod(context, bookingData, isJustComeBooking, null);
    }

    /**
     * The loadboard path sends only the trip id and no TRIP_DATA object, and it always sets both
     * MOVE_TO_LOADBOARD and CALL_PENDING_API to true.
     */
    public void openRideSearchingForLoadboard(Context context, String tripId) {
        Intent intent = new Intent(context, RideSearchingActivity.class);
        intent.putExtra("tripId", tripId);
        intent.putExtra("MOVE_TO_LOADBOARD", true);
        intent.putExtra("CALL_PENDING_API", true);
        context.startActivity(intent);
    }

    /**
     * Central builder for BookingConfirmedActivity that the two shorter openers feed. isCOD is a
     * boxed Boolean, so it has three states: null leaves IS_COD absent, while true or false puts
     * it. Example: openBookingConfirmed(ctx, data) ends here with (false, null), giving
     * IS_JUST_COME_BOOKING false and no IS_COD key.
     */
    public void openBookingConfirmedWithCod(Context context, BookingConfirmedDataModel bookingData, boolean isJustComeBooking, Boolean isCOD) {
        Intent intent = new Intent(context, BookingConfirmedActivity.class);
        intent.putExtra("BOOKING_DATA_FOR_SCREEN_DISPLAY", bookingData);
        intent.putExtra("IS_JUST_COME_BOOKING", isJustComeBooking);
        if (isCOD != null) intent.putExtra("IS_COD", isCOD);
        context.startActivity(intent);
    }

    /**
     * Started for a result with request code 1000, so the chosen country comes back to this
     * activity's onActivityResult under that code. That is why it takes a BaseActivity and not a
     * plain Context.
     */
    public void openSelectCountry(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, SelectCountryActivity.class);
        baseActivity.startActivityForResult(intent, 1000);
    }

    /**
     * Opens InTripActivity directly, with no status check, no bidding stop and no flags, unlike
     * openTripStatusScreen.
     */
    public void openInTrip(Context context, TripStatusResponse tripData) {
        Intent intent = new Intent(context, InTripActivity.class);
        intent.putExtra("TRIP_DATA", tripData);
        context.startActivity(intent);
    }

    /**
     * Chooses InTripActivity or BookingActivity from the trip status code, stops the bidding
     * service, then starts the screen. After the early return, tripData and its data must be
     * non-null, because the status code and the trip id are read from them.
     */
    public void openTripStatusScreen(Context context, TripStatusResponse tripData) {
        // The screen is skipped only when the caller is MainActivity and
        // ValsatoUtils.shouldSkipTripScreen agrees for this status code. Note that it receives the
        // negation of isBatch_owner.
        if (tripData != null && tripData.getData() != null
                && ValsatoUtils.shouldSkipTripScreen(tripData.getData().getTripStatusCode(), !tripData.getData().isBatch_owner())
                && context instanceof MainActivity) return;

        Intent intent;
        // CommonUtils.isInTripStatus picks the target: codes it accepts go to InTripActivity, and
        // every other code goes to BookingActivity.
        if (CommonUtils.isInTripStatus(tripData.getData().getTripStatusCode())) {
            intent = new Intent(context, InTripActivity.class);
        } else {
            intent = new Intent(context, BookingActivity.class);
        }

        intent.putExtra("TRIP_DATA", tripData);
        // clearBiddingDetails is false here, so the stored bidding data for this trip stays in
        // PreferenceStore. Only the service and, on Android 12+, the tipping work are cancelled.
        stopBiddingServiceForTrip(context, tripData.getData().getTrip_id(), false);

        // When the caller is a searching, waiting or scheduled-detail screen, the trip screen
        // starts in a fresh task, so pressing back from it cannot return to that caller.
        // CustomerWaitingActivity is matched by its class name string, so moving or renaming that
        // class drops it from this branch without any build error.
        if (context instanceof RideSearchingActivity ||
                context instanceof ScheduledBookingDetailActivity ||
                context.getClass().getName().equals("com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity") ||
                context instanceof ScheduledBatchDetailActivity) {
            intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * CURRENT_ADDRESS and TYPE travel only as a pair, and only when type is non-null. With a null
     * type the screen opens with neither extra, even if an address was given.
     */
    public void openRalteLor(Context context, PlacesResult currentAddress, String type) {
        Intent intent = new Intent(context, RalteLorActivity.class);
        if (type != null) {
            intent.putExtra("CURRENT_ADDRESS", currentAddress);
            intent.putExtra("TYPE", type);
        }
        context.startActivity(intent);
    }

    /**
     * The service name is stored before navigating, and subCat must be non-null because getName is
     * called on it. subCat goes under SELECTED_VEHICLE_DATA and the second vehicle under
     * RIDE_VEHICLE_DATA.
     */
    public void openShopsWithBottom(Context currentActivity, VehicleListData subCat, VehicleListData selectedVehicleData) {
        PreferenceStore.setSelectedServiceName(subCat.getName());
        Intent intent = new Intent(currentActivity, ShopsWithBottomActivity.class);
        intent.putExtra("SELECTED_VEHICLE_DATA", subCat);
        intent.putExtra("RIDE_VEHICLE_DATA", selectedVehicleData);
        currentActivity.startActivity(intent);
    }


    /**
     * requestTime goes in as a long under request_time. The country model goes under the lowercase
     * key countryModel, the same key the number-verification openers use.
     */
    public void openMissedCallFailure(Context context, String phoneNumber, CountriesListModel countriesListModel, long requestTime, String appLinkPath) {
        Intent intent = new Intent(context, MissedCallFailureActivity.class);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        intent.putExtra("countryModel", countriesListModel);
        intent.putExtra("request_time", requestTime);
        // appLinkPath is forwarded only when StringUtils.isNotBlank holds for it. Otherwise the key is absent.
        if (StringUtils.isNotBlank(appLinkPath)) {
            intent.putExtra("appLinkPath", appLinkPath);
        }
        context.startActivity(intent);
    }

    /**
     * Same extras as openMissedCallFailure plus two counters. Both are ints, so callers must pass
     * callCount before missedCallCount; swapping them swaps the CALL_COUNT and MISSED_CALL_COUNT
     * values without any compile error.
     */
    public void openMissedCallFailureWithCounts(Context context, String phoneNumber, CountriesListModel countriesListModel, long requestTime, String appLinkPath, int callCount, int missedCallCount) {
        Intent intent = new Intent(context, MissedCallFailureActivity.class);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        intent.putExtra("countryModel", countriesListModel);
        intent.putExtra("request_time", requestTime);
        intent.putExtra("MISSED_CALL_COUNT", missedCallCount);
        intent.putExtra("CALL_COUNT", callCount);
        if (StringUtils.isNotBlank(appLinkPath)) {
            intent.putExtra("appLinkPath", appLinkPath);
        }
        context.startActivity(intent);
    }

    /**
     * The PostJob, PostAds and MissedCall openers all send the selected vehicle under
     * SELECTED_VEHICLE_DATA and nothing else.
     */
    public void openPostJob(Context context, VehicleListData selectedData) {
        Intent intent = new Intent(context, PostJobActivity.class);
        intent.putExtra("SELECTED_VEHICLE_DATA", selectedData);
        context.startActivity(intent);
    }

    public void openPostAds(Context context, VehicleListData selectedData) {
        Intent intent = new Intent(context, PostAdsActivity.class);
        intent.putExtra("SELECTED_VEHICLE_DATA", selectedData);
        context.startActivity(intent);
    }

    public void openMissedCall(Context context, VehicleListData selectedData) {
        Intent intent = new Intent(context, MissedCallActivity.class);
        intent.putExtra("SELECTED_VEHICLE_DATA", selectedData);
        context.startActivity(intent);
    }

    /**
     * Starts LocationService only when all of these hold: fine location permission is granted, the
     * service is not already running, device location is on, and the app is in the foreground.
     * Each failed check returns quietly, except the background case, which logs. Example:
     * permission granted, service stopped, location on, app in background gives only the log line.
     */
    public void startLocationServiceIfNeeded(Context context) {
        if (!PermissionUtils.hasFineLocationPermission(context)) return;
        if (!ValsatoUtils.isServiceRunning(context, LocationService.class) && ValsatoUtils.isLocationEnabled(context)) {
            try {
                if (PassengerApp.getInstance().isInForeground()) {
                    Intent locationIntent = new Intent(context, LocationService.class);
                    // On Android 8+ the service is bound first and promoted to foreground inside
                    // the connection callback; the S and O branches take the same bound path.
                    // Below Android 8 a plain startService is enough.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        startLocationServiceBound(locationIntent, context);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startLocationServiceBound(locationIntent, context);
                    } else {
                        context.startService(locationIntent);
                    }
                    ValsatoUtils.logMessage("StackManager", "LocationService Starts from " + context.getClass().getSimpleName());
                } else {
                    ValsatoUtils.logMessage("StackManager", "LocationService NOT STARTED as APP IS IN BACKGROUND");
                }

            } catch (Exception ex) {
                // Any failure while starting is printed and swallowed, so callers never get an
                // exception from this method.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Binds with BIND_AUTO_CREATE so the service is created, then in onServiceConnected calls
     * startForegroundService, posts the location notification through startForegroundSafely, and
     * unbinds. The unbind comes after startForegroundService: a started service outlives its
     * binding, while one that was only auto-created by the bind would be destroyed when the last
     * binding goes.
     */
    private void startLocationServiceBound(Intent locationIntent, Context context) {
        try {
            context.bindService(locationIntent, new ServiceConnection() {
                @Override
                public void onServiceConnected(final ComponentName name, final IBinder service) {
                    try {
                        // The binder must be a LocationService.LocationBinder. Any other type
                        // throws ClassCastException, which the catch below prints and swallows.
                        LocationService locationService = ((LocationService.LocationBinder) service).getService();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(locationIntent);
                        }
                        NotificationHelper.INSTANCE.startForegroundSafely(locationService, NotificationHelper.INSTANCE.createLocationNotification(context));
                        // this is the anonymous ServiceConnection itself, the same object passed
                        // to bindService, which unbindService requires.
                        context.unbindService(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onServiceDisconnected(final ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE);
        } catch (Exception exception) {
            exception.printStackTrace();
            // If bindService itself throws, the service is started directly instead, as a
            // foreground service on Android 8+. This method posts no notification on this path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(locationIntent);
            } else {
                context.startService(locationIntent);
            }
        }
    }

    /**
     * Same bind-then-promote pattern as startLocationServiceBound, but the notification is the
     * waiting notification built for tripId. On a bind failure it also starts the service
     * directly.
     */
    private void startBiddingServiceBound(Intent biddingIntent, Context context, String tripId) {
        try {
            context.bindService(biddingIntent, new ServiceConnection() {
                @Override
                public void onServiceConnected(final ComponentName name, final IBinder service) {
                    BiddingService biddingService = ((BiddingService.BiddingBinder) service).getService();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(biddingIntent);
                    }
                    NotificationHelper.INSTANCE.startForegroundSafely(biddingService, NotificationHelper.INSTANCE.createWaitingNotification(context, tripId));
                    context.unbindService(this);
                }

                @Override
                public void onServiceDisconnected(final ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE);
        } catch (Exception exception) {
            exception.printStackTrace();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(biddingIntent);
            } else {
                context.startService(biddingIntent);
            }
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK removes every existing activity in the task, so login becomes the
     * only screen and back leaves the app.
     */
    public void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * CLEAR_TOP alone: if MainActivity is already in the stack, the screens above it are closed
     * and it is reused. CALL_PENDING_API is always true here.
     */
    public void openMainForBooking(Context context, boolean navigateToBookingScreen) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("NAVIGATE_TO_BOOKING_SCREEN", navigateToBookingScreen);
        intent.putExtra("CALL_PENDING_API", true);
        intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * clearTask true rebuilds the task with MainActivity as its root, and REORDER_TO_FRONT is set
     * as well. clearTask false gives the same flags and extras as openMainForBooking.
     */
    public void openMainForBookingTask(Context context, boolean navigateToBookingScreen, boolean clearTask) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("NAVIGATE_TO_BOOKING_SCREEN", navigateToBookingScreen);
        intent.putExtra("CALL_PENDING_API", true);
        if (clearTask) {
            intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_REORDER_TO_FRONT | FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Same as openMainForBooking, except that it also sets SHOW_NOTIFICATION_ICON to false and
     * forwards appLinkPath when it is non-blank.
     */
    public void openMainWithAppLinkPath(Context context, boolean navigateToBookingScreen, String appLinkPath) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("NAVIGATE_TO_BOOKING_SCREEN", navigateToBookingScreen);
        intent.putExtra("CALL_PENDING_API", true);
        intent.putExtra("SHOW_NOTIFICATION_ICON", false);
        if (StringUtils.isNotBlank(appLinkPath)) {
            intent.putExtra("appLinkPath", appLinkPath);
        }
        intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    /**
     * The only MainActivity opener whose CALL_PENDING_API value is chosen by the caller; the
     * others fix it at true or false, or use a different key.
     */
    public void openMainWithPendingApi(Context context, boolean navigateToBookingScreen, boolean callPendingApi) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("NAVIGATE_TO_BOOKING_SCREEN", navigateToBookingScreen);
        intent.putExtra("CALL_PENDING_API", callPendingApi);
        intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * fromInProgress is passed through as SHOW_NOTIFICATION_ICON; it is the same value under a
     * different name.
     */
    public void openBookingHistory(Context context, boolean fromInProgress) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("NAVIGATE_TO", 2); // MainActivity opens the bookings for NAVIGATE_TO 2
        intent.putExtra("CALL_PENDING_API", true);
        intent.putExtra("SHOW_NOTIFICATION_ICON", fromInProgress);
        intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Like openBookingHistory, plus NAVIGATE_TO_BOOKING_SCREEN, so MainActivity receives both
     * NAVIGATE_TO 2 and the booking-screen flag in one intent.
     */
    public void openBookingHistoryForBooking(Context context, boolean navigateToBookingScreen, boolean fromInProgress) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("NAVIGATE_TO", 2); // MainActivity opens the bookings for NAVIGATE_TO 2
        intent.putExtra("NAVIGATE_TO_BOOKING_SCREEN", navigateToBookingScreen);
        intent.putExtra("CALL_PENDING_API", true);
        intent.putExtra("SHOW_NOTIFICATION_ICON", fromInProgress);
        intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Promo entry point: it delegates with a null serviceCode, so SERVICE_CODE is present in the
     * intent with a null value.
     */
    public void openMainWithPromo(Context context, String promoCode,
                                  String appLinkSegment, String appLinkPath, String partnerCode,
                                  String notificationType) {
        openMainWithAppLink(context, promoCode, appLinkSegment, appLinkPath, partnerCode, null, notificationType);
    }

    /**
     * Builds MainActivity's deep-link intent. Each text value is put only when non-blank, TYPE
     * only when non-null, and NAVIGATE_TO_BOOKING_SCREEN always as true. The pending-call flag
     * uses the key MUST_CALL_PENDING_API, not CALL_PENDING_API like the other Main openers, and
     * the partner code travels under STATUS_CODE.
     */
    public void openMainWithAppLink(Context context, String promoCode,
                                    String appLinkSegment, String appLinkPath, String partnerCode,
                                    Integer serviceCode,
                                    String notificationType) {
        Intent intent = new Intent(context, MainActivity.class);
        if (StringUtils.isNotBlank(appLinkSegment)) {
            intent.putExtra("appLink", appLinkSegment);
        }
        if (StringUtils.isNotBlank(appLinkPath)) {
            intent.putExtra("appLinkPath", appLinkPath);
        }
        // Promo code and partner code are passed only as a pair. If either fails StringUtils.isNotBlank, neither
        // extra is put.
        if (StringUtils.isNotBlank(promoCode) && StringUtils.isNotBlank(partnerCode)) {
            intent.putExtra("PROMO-CODE", promoCode);
            intent.putExtra("STATUS_CODE", partnerCode);
        }
        if (notificationType != null){
            intent.putExtra("TYPE", notificationType);
        }
        intent.putExtra("NAVIGATE_TO_BOOKING_SCREEN", true);
        intent.putExtra("MUST_CALL_PENDING_API", true);
        // serviceCode is put even when null, so the SERVICE_CODE key is always present for this
        // path.
        intent.putExtra("SERVICE_CODE", serviceCode);
        intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Returns to home with both CALL_PENDING_API and NAVIGATE_TO_BOOKING_SCREEN false, closing any
     * screens above an existing MainActivity.
     */
    public void openMainClearTop(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("CALL_PENDING_API", false);
        intent.putExtra("NAVIGATE_TO_BOOKING_SCREEN", false);
        intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Delegates with a null payload, so the PAYLOAD key is present but empty.
     */
    public void openMainNavigateTo(Context context, int navigateTo) {
        openMainWithPayload(context, navigateTo, null);
    }

    /**
     * navigateTo picks the section MainActivity shows; openBookingHistory uses 2 for the bookings.
     * The payload must be Parcelable to ride in the intent, and null is put as is.
     */
    public void openMainWithPayload(Context context, int navigateTo, Parcelable payload) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("NAVIGATE_TO", navigateTo);
        intent.putExtra("PAYLOAD", payload);
        intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Restarts home in a fresh task, so every other activity in the task is dropped.
     */
    public void restartMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Resets the task so that number verification is the only screen. The country and a non-blank
     * appLinkPath go along.
     */
    public void openNumberVerification(Context context, CountriesListModel selectedCountryModel, String appLinkPath) {
        Intent intent = new Intent(context, NumberVerificationActivity.class);
        intent.putExtra("countryModel", selectedCountryModel);
        if (StringUtils.isNotBlank(appLinkPath)) {
            intent.putExtra("appLinkPath", appLinkPath);
        }
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Same task reset as openNumberVerification, but with no country model; the screen gets only
     * the optional link path.
     */
    public void openNumberVerificationForLink(Context context, String appLinkPath){
        Intent intent = new Intent(context, NumberVerificationActivity.class);
        if (StringUtils.isNotBlank(appLinkPath)) {
            intent.putExtra("appLinkPath", appLinkPath);
        }
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Unlike the two openers above, this one sets no flags, so the screen opens on top of the
     * current stack. otp_type is always put, even when it is null.
     */
    public void openNumberVerificationWithOtpType(Context context, CountriesListModel selectedCountryModel, String appLinkPath, String otpType) {
        Intent intent = new Intent(context, NumberVerificationActivity.class);
        intent.putExtra("countryModel", selectedCountryModel);
        intent.putExtra("otp_type", otpType);
        if (StringUtils.isNotBlank(appLinkPath)) {
            intent.putExtra("appLinkPath", appLinkPath);
        }
        context.startActivity(intent);
    }

    public void openLoginInternational(Context context) {
        // The target is named by a class string rather than a class literal, so the build does not
        // check that it exists. A wrong name fails only at startActivity, with
        // ActivityNotFoundException.
        Intent intent = new Intent().setClassName(context, "com.valsato.pk.screens.activities.LoginInternationalActivity");
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * No flags: register opens on top of the current screen, and the back stack stays intact.
     */
    public void openRegister(Context context, String appLinkPath) {
        Intent intent = new Intent(context, RegisterActivity.class);
        if (StringUtils.isNotBlank(appLinkPath)) {
            intent.putExtra("appLinkPath", appLinkPath);
        }
        context.startActivity(intent);
    }

    public void openNoInternet(Context baseActivity) {
        baseActivity.startActivity(new Intent(baseActivity, NoInternetActivity.class));
    }

    /**
     * Takes an Activity, so the start runs in the caller's task without needing a NEW_TASK flag.
     */
    public void openComplainDepartment(Activity currentActivity) {
        currentActivity.startActivity(new Intent(currentActivity, ComplainDepartmentActivity.class));
    }

    public void openComplainZendeskIdentity(Context currentActivity) {
        // Named by class string like the other string-named screens, and started with no extras or
        // flags.
        currentActivity.startActivity(new Intent().setClassName(currentActivity, "com.valsato.pk.screens.complain.ComplainZendeskIdentityActivity"));
    }

    /**
     * DEPARTMENT_TAG is the only extra. The next step, openComplainDepartmentReason, takes the
     * same tag.
     */
    public void openComplainDepartmentBooking(Activity currentActivity, String departmentTag) {
        Intent intent = new Intent(currentActivity, ComplainDepartmentBookingActivity.class);
        intent.putExtra("DEPARTMENT_TAG", departmentTag);
        currentActivity.startActivity(intent);
    }

    /**
     * Trip data and booking number are each optional and put only when non-null, so the reason
     * screen may receive either, both or neither. The department tag is always put.
     */
    public void openComplainDepartmentReason(Activity currentActivity, String departmentTag, TripHistoryData tripHistoryData, String bookingNumber) {
        Intent intent = new Intent(currentActivity, ComplainDepartmentReasonActivity.class);
        if (tripHistoryData != null) {
            intent.putExtra("INTENT_TRIP_HISTORY_DATA", tripHistoryData);
        }
        if (bookingNumber != null) {
            intent.putExtra("booking_number", bookingNumber);
        }
        intent.putExtra("DEPARTMENT_TAG", departmentTag);
        currentActivity.startActivity(intent);
    }

    public void openComplaintList(Context context) {
        context.startActivity(new Intent(context, ComplaintListActivity.class));
    }

    /**
     * The trip data goes under the same INTENT_TRIP_HISTORY_DATA key the reason screen uses, and
     * is omitted when null.
     */
    public void openComplaintSubmission(Context context, TripHistoryData data) {
        Intent intent = new Intent(context, ComplaintSubmissionActivity.class);
        if (data != null) {
            intent.putExtra("INTENT_TRIP_HISTORY_DATA", data);
        }
        context.startActivity(intent);
    }

    public void openPaymentRequest(Context context) {
        context.startActivity(new Intent(context, PaymentRequestActivity.class));
    }

    /**
     * Unlike openLogin, this keeps the task and closes only the screens above an existing
     * LoginActivity.
     */
    public void openLoginWithLink(Context context, String appLinkPath) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (StringUtils.isNotBlank(appLinkPath)) {
            intent.putExtra("appLinkPath", appLinkPath);
        }
        intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void openMobileStore(Context context) {
        // Named by class string with no extras, so only the running app can tell whether the
        // screen exists.
        context.startActivity(new Intent().setClassName(context, "com.valsato.pk.screens.activities.MobileStoreActivity"));
    }

    public void openWithdrawalSuccess(Context context) {
        context.startActivity(new Intent(context, WithdrawalSuccessActivity.class));
    }

    /**
     * The booking number goes under booking_id. backToMainScreen is boxed, so a null is stored as
     * a null IS_BACK_TO_MAIN value and not as false.
     */
    public void openInvoice(Activity context, String bookingNumber, Boolean backToMainScreen) {
        Intent invoiceIntent = new Intent(context, InvoiceActivity.class);
        invoiceIntent.putExtra("booking_id", bookingNumber);
        invoiceIntent.putExtra("IS_BACK_TO_MAIN", backToMainScreen);
        context.startActivity(invoiceIntent);
    }

    /**
     * Come-to-me entry to PurchaseAddressSelectionActivity, with the pick-up under
     * PLACES_RESULT_BRING_PICK_UP and IS_COME_TO_ME. REORDER_TO_FRONT brings an existing instance
     * forward instead of stacking a new one.
     */
    public void openPurchaseAddressForComeToMe(Context context, PlacesResult pickupPlacesResult, boolean isComeToMeBooking, VehicleListData vehicleListData) {
        Intent intent = new Intent(context, PurchaseAddressSelectionActivity.class);
        intent.putExtra("PLACES_RESULT_BRING_PICK_UP", pickupPlacesResult);
        intent.putExtra("IS_COME_TO_ME", isComeToMeBooking);
        intent.putExtra("SELECTED_VEHICLE_DATA", vehicleListData);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Fuller entry to the same screen, with both places, the category name and MOVE_TO_SCREEN. It
     * uses CLEAR_TOP instead of REORDER_TO_FRONT, so the screens above an existing instance are
     * closed.
     */
    public void openPurchaseAddressSelection(Context context, VehicleListData selectedVehicleData, PlacesResult destPlacesResult, PlacesResult sourcePlacesResult, boolean callPartnerForTopUp, String selectedCategoryName, int moveToScreen) {
        Intent intent = new Intent(context, PurchaseAddressSelectionActivity.class);
        intent.putExtra("SELECTED_VEHICLE_DATA", selectedVehicleData);
        intent.putExtra("purchase_category_name", selectedCategoryName);
        intent.putExtra("places_result", destPlacesResult);
        intent.putExtra("PLACES_RESULT_BRING_PICK_UP", sourcePlacesResult);
        intent.putExtra("CALL_PARTNER_FOR_TOP_UP", callPartnerForTopUp);
        intent.putExtra("MOVE_TO_SCREEN", moveToScreen);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * pickupPlacesResult must be non-null because its fields are read, while the drop place may be
     * null and is put as is. The contact fields and the step go into a Bundle that putExtras
     * merges into the intent.
     */
    public void openDelivery(Context context, PlacesResult pickupPlacesResult, @Nullable PlacesResult dropPlacesResult, DeliveryStep deliveryStep) {
        Intent intent = new Intent(context, DeliveryActivity.class);
        intent.putExtra("PLACES_RESULT_BRING_PICK_UP", pickupPlacesResult);
        intent.putExtra("places_result", dropPlacesResult);
        Bundle deliveryItemInfo = new Bundle();
        Log.d("1234", "startNewDeliveryActivity: " + pickupPlacesResult.phoneNumber);
        // The step is sent as its enum name() string, so renaming a DeliveryStep constant changes
        // the value the screen receives.
        deliveryItemInfo.putString("DELIVERY_SCREEN_STATE", deliveryStep.name());
        // Bundle.putString accepts null, so a pick-up without a name, apartment or phone still
        // opens the screen with those keys set to null.
        deliveryItemInfo.putString("USER_NAME", pickupPlacesResult.userName);
        deliveryItemInfo.putString("APARTMENT", pickupPlacesResult.apartment);
        deliveryItemInfo.putString("MOBILE", pickupPlacesResult.phoneNumber);
        intent.putExtras(deliveryItemInfo);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }


    /**
     * Open Booking Details screen with pre-populated booking data
     *
     * @param context             context
     * @param bookingData         BookingData
     * @param bookingId           booking id
     * @param isBookingHistoryRev Click from booking history screen if true
     */
    public void openScheduledBookingDetailWithData(Context context, BookingData bookingData, String bookingId, boolean isBookingHistoryRev) {
        // Sends the id and the prefetched data together; the id is put even when the data is
        // present.
        Intent intent = new Intent(context, ScheduledBookingDetailActivity.class);
        intent.putExtra("booking_id", bookingId);
        intent.putExtra("BOOKING_DETAIL", bookingData);
        intent.putExtra("BOOKING_HISTORY", isBookingHistoryRev);
        context.startActivity(intent);
    }

    /**
     * Open Booking Details screen for a booking id
     *
     * @param context             context
     * @param bookingId           booking id
     * @param isBookingHistoryRev Click from booking history screen if true
     */
    public void openScheduledBookingDetail(Context context, String bookingId, boolean isBookingHistoryRev) {
        Intent intent = new Intent(context, ScheduledBookingDetailActivity.class);
        intent.putExtra("booking_id", bookingId);
        intent.putExtra("BOOKING_HISTORY", isBookingHistoryRev);
        context.startActivity(intent);
    }

    /**
     * Open Booking Details screen with pre-populated batch booking data
     *
     * @param context      context
     * @param batchBooking BatchBooking
     */
    public void openBatchBookingView(Context context, BatchBooking batchBooking) {
        Intent intent = new Intent(context, BatchBookingViewActivity.class);
        intent.putExtra("BOOKING_DETAIL", batchBooking);
        context.startActivity(intent);
    }

    /**
     * Open in-progress Booking Details screen
     *
     * @param context                    context
     * @param bookingId                  booking id
     * @param isFromBookingHistoryScreen Click from booking history screen if true
     */
    public void openInProgressBookingDetail(Context context, String bookingId, boolean isFromBookingHistoryScreen) {
        Intent intent = new Intent(context, InProgressBookingDetailActivity.class);
        intent.putExtra("booking_id", bookingId);
        intent.putExtra("BOOKING_HISTORY", isFromBookingHistoryScreen);
        context.startActivity(intent);
    }

    /**
     * Open cancelled Booking Details screen
     *
     * @param context   context
     * @param bookingId booking id
     */
    public void openCancelledBookingDetail(Activity context, String bookingId) {
        // The booking id is put under tripId, not under booking_id as the other detail openers do.
        Intent intent = new Intent(context, CancelledBookingDetailActivity.class);
        intent.putExtra("tripId", bookingId);
        context.startActivity(intent);
    }

    /**
     * Open Feedback screen
     *
     * @param context    context
     * @param tripDataVR TripStatusResponse
     */
    public void openFeedback(Context context, TripStatusResponse tripDataVR) {
        // The flag choice follows openTripStatusScreen's caller list, but without
        // ScheduledBatchDetailActivity. Every other caller gets CLEAR_TOP instead.
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("BOOKING_DETAIL", tripDataVR);

        if (context instanceof RideSearchingActivity ||
                context instanceof ScheduledBookingDetailActivity ||
                context.getClass().getName().equals("com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity")) {
            intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }


    /**
     * Open Booking Details screen with pre-populated batch booking data
     *
     * @param context           context
     * @param batchBooking      TripDetails
     * @param isNavigateForLink opened from a shared link
     */
    public void openScheduledBatchDetail(Context context, TripDetails batchBooking, Boolean isNavigateForLink) {
        // batchBooking must be non-null, because both of its ids are read for batch_id.
        Intent intent = new Intent(context, ScheduledBatchDetailActivity.class);
        intent.putExtra("BOOKING_DETAIL", batchBooking);
        intent.putExtra("NAVIGATE_FOR_LINK_SHARE", isNavigateForLink);
        // The screen loads the batch by the id it reads under "batch_id".
        intent.putExtra("batch_id", batchBooking.getBatchId() != null ? batchBooking.getBatchId() : batchBooking.getTrip_id());
        context.startActivity(intent);
    }


    /**
     * Open Batch UI screen with pre-populated batch data
     */
    public void openUiBatch(Context context, TripDetails batchBooking, Boolean isNavigateForLink, Boolean isCOD) {
        // Unlike openScheduledBatchDetail, it puts no batch_id; the screen gets the object, the
        // link-share flag and the optional IS_COD.
        Intent intent = new Intent(context, BatchUiActivity.class);
        intent.putExtra("BOOKING_DETAIL", batchBooking);
        intent.putExtra("NAVIGATE_FOR_LINK_SHARE", isNavigateForLink);
        if (isCOD != null) intent.putExtra("IS_COD", isCOD);
        context.startActivity(intent);
    }


    /**
     * Open Batch Details screen by batch id, with optional cod flag
     */
    public void openBatchDetailWithCod(
            Context context, String batchId, boolean isBookingHistoryRev, Boolean isCOD
    ) {
        // Delegation target of openBatchDetail and several alias openers. IS_COD is put only for a
        // non-null isCOD.
        Intent intent = new Intent(context, BatchDetailActivity.class);
        intent.putExtra("batch_id", batchId);
        intent.putExtra("BOOKING_HISTORY", isBookingHistoryRev);
        if (isCOD != null) intent.putExtra("IS_COD", isCOD);
        context.startActivity(intent);
    }

    /**
     * Open Batch Details screen by batch id
     */
    public void openBatchDetail(
            Context context, String batchId, boolean isBookingHistoryRev
    ) {
        openBatchDetailWithCod(context, batchId, isBookingHistoryRev, null);
    }

    /**
     * Open scheduled Batch Details screen by batch id, with optional cod flag
     */
    public void openScheduledBatchDetailById(
            Context context, String batchId, boolean isBookingHistoryRev, Boolean isCOD
    ) {
        // Same three extras as openBatchDetailWithCod, but it opens the scheduled batch screen.
        Intent intent = new Intent(context, ScheduledBatchDetailActivity.class);
        intent.putExtra("batch_id", batchId);
        intent.putExtra("BOOKING_HISTORY", isBookingHistoryRev);
        if (isCOD != null) intent.putExtra("IS_COD", isCOD);
        context.startActivity(intent);
    }

    /**
     * Here STATUS_CODE holds an int status code, while openMainWithAppLink puts a partner code
     * string under the same key.
     */
    public void openProblemReversal(Context context, String tripId, int statusCode) {
        Intent intent = new Intent(context, ProblemReversalActivity.class);
        intent.putExtra("tripId", tripId);
        intent.putExtra("STATUS_CODE", statusCode);
        context.startActivity(intent);
    }


    public void openCustomerWaiting(Context context, String bookingId, BookingData bookingData, boolean isBookingHistory, BookingConversion bookingConversion) {
        // Named by class string. bookingData may be null and is then put as a null extra, while
        // SERVICE_CODE is put only when the data and its service are both present.
        Intent intent = new Intent().setClassName(context, "com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity");
        intent.putExtra("booking_id", bookingId);
        intent.putExtra("BOOKING_DETAIL", bookingData);
        intent.putExtra("BOOKING_HISTORY", isBookingHistory);
        if (bookingData != null && bookingData.getService() != null) {
            intent.putExtra("SERVICE_CODE", bookingData.getService().getCode());
        }
        intent.putExtra("booking_conversion", bookingConversion);
        if (!(context instanceof Activity)) intent.addFlags(FLAG_ACTIVITY_NEW_TASK); // the push service opens it too
        context.startActivity(intent);
    }

    /**
     * Order matters: the optional reset of the wrapper runs first, and endpoints are seeded only
     * while the wrapper holds no stops, so an earlier stop list survives unless
     * CommonUtils.shouldResetStops accepts the service code. The result comes back under request
     * code 109. Any exception is printed and swallowed, and the screen then does not open.
     */
    public void openStopSelection(Activity activity, PlacesResult placesResultBrain, PlacesResult destPlacesResult,
                                  int serviceCode, int bookingHours, boolean disableToolTip, boolean isPaymentModeBtc) {
        try {
            Intent intent = new Intent(activity, StopSelectionActivity.class);
            if (CommonUtils.shouldResetStops(serviceCode)) {
                multipleStopDataWrapper.clear();
            }

            // Existing stops are not replaced; endpoints are set only for an empty list with a
            // known pick-up.
            if (placesResultBrain != null && multipleStopDataWrapper.getStops().isEmpty()) {
                multipleStopDataWrapper.setEndpoints(placesResultBrain, destPlacesResult);
            }
            if (disableToolTip) {
                // The tooltip preference is switched off before launch when asked; this method
                // never switches it back on.
                PreferenceStore.turnOffStopsToolTip();
            }
            intent.putExtra("booking_hours", bookingHours);
            intent.putExtra("SERVICE_CODE", serviceCode);
            intent.putExtra("MULTIPLE_STOPS_READ_ONLY", false);
            intent.putExtra("KEY_IS_PAYMENT_MODE_BTC", isPaymentModeBtc);
            intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivityForResult(intent, 109);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read-only view: the route is written into the wrapper only when both ends are present,
     * otherwise the wrapper is left as it was. Unlike openStopSelection it has no try/catch and
     * sends no service code.
     */
    public void openStopSelectionReadOnly(Activity activity, PlacesResult placesResultBrain, PlacesResult destPlacesResult, List<MultipleStopsRemoteResponse> stops) {
        Intent intent = new Intent(activity, StopSelectionActivity.class);
        if (placesResultBrain != null && destPlacesResult != null) {
            multipleStopDataWrapper.setRoute(placesResultBrain, destPlacesResult, stops);
        }
        intent.setFlags(FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("MULTIPLE_STOPS_READ_ONLY", true);
        activity.startActivityForResult(intent, 109);
    }

    /**
     * Builds a ReceivedMessage from the trip (driver id as sender, trip id and number, empty
     * conversation id) and sends it under CHAT_MSG. tripData and its data must be non-null.
     */
    public void openChat(Context context, TripStatusResponse tripData) {
        Intent intent = new Intent(context, ChatActivityNew.class);
        ReceivedMessage remoteMessage = new ReceivedMessage();
        remoteMessage.setFull_name(tripData.getData().getFull_name());
        remoteMessage.setSenderId(tripData.getData().getDriver_id());
        remoteMessage.setTrip_id(tripData.getData().getTrip_id());
        remoteMessage.setTrip_no(tripData.getData().getTrip_no());
        remoteMessage.setConversationId("");
        intent.putExtra("CHAT_MSG", remoteMessage);
        intent.putExtra("PARTNER_PHONE", tripData.getData().getMobile_1());
        intent.putExtra("state", tripData.getStatus());
        // The trip status code goes in as a string under SERVICE_CODE; for example status 5 is
        // sent as "5".
        intent.putExtra("SERVICE_CODE", String.valueOf(tripData.getData().getTripStatusCode()));
        intent.putExtra("VEHICLE_TYPE", tripData.getData().getVehicle_type());
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public void openChatWhatsapp(Context context, String phone, ArrayList<ChatMessage> chatPayLoadMessages) {
        // Named by class string; the phone and the prepared message list are passed whole.
        Intent intent = new Intent().setClassName(context, "com.valsato.pk.screens.activities.ChatWhatsappActivity");
        intent.putExtra("PARTNER_PHONE", phone);
        intent.putExtra("PRE_DEFINED_CHAT_MESSAGES", chatPayLoadMessages);
        context.startActivity(intent);
    }

    /**
     * The service name and title are saved only when the vehicle and both strings are non-null.
     * This happens before the pick-up check, so a null pick-up still updates preferences but opens
     * nothing. SERVICE_CODE comes from the vehicle's getStatusCode.
     */
    public void openCreateRideBooking(Context context, VehicleListData selectedVehicleData, PlacesResult placesResultBrain, PlacesResult destPlacesResult) {
        if (selectedVehicleData != null && selectedVehicleData.getName() != null && selectedVehicleData.getTitleText() != null) {
            PreferenceStore.setSelectedServiceName(selectedVehicleData.getName());
            PreferenceStore.setSelectedServiceTitle(selectedVehicleData.getTitleText());
        }
        if (placesResultBrain == null) return;
        Intent intent = new Intent(context, CreateRideBookingActivity.class);
        intent.putExtra("SELECTED_VEHICLE_DATA", selectedVehicleData);
        intent.putExtra("PLACES_RESULT_BRING_PICK_UP", placesResultBrain);
        intent.putExtra("places_result", destPlacesResult);
        if (selectedVehicleData != null) {
            intent.putExtra("SERVICE_CODE", selectedVehicleData.getStatusCode());
        }
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Clears all stored bidding data and stops the service. On Android 12+ it also cancels the
     * tipping work, because there a start from the background goes through ForegroundServiceWorker
     * instead of starting the service.
     */
    public void stopBiddingService(Context context) {
        PreferenceStore.clearBiddingData();
        context.stopService(new Intent(context, BiddingService.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ForegroundServiceWorker.Companion.cancelTippingWork(context);
        }
    }

    /**
     * Returns early while BiddingService runs, so a call then changes nothing, even with a
     * different trip id.
     */
    public void startBiddingService(Context context, String tripId, int serviceCode) {
        if (ValsatoUtils.isServiceRunning(context, BiddingService.class)) return;
        Intent biddingIntent = new Intent(context, BiddingService.class);
        biddingIntent.putExtra("tripId", tripId);
        biddingIntent.putExtra("SERVICE_CODE", serviceCode);
        startServiceForTrip(biddingIntent, context, tripId, serviceCode);
    }

    /**
     * Per-trip variant: it clears only this trip's stored data, and only when asked. The service
     * and the tipping work are stopped either way; openTripStatusScreen calls it with false.
     */
    public void stopBiddingServiceForTrip(Context context, String tripId, boolean clearBiddingDetails) {
        if (clearBiddingDetails) {
            PreferenceStore.clearBiddingDataForTrip(tripId);
        }
        context.stopService(new Intent(context, BiddingService.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ForegroundServiceWorker.Companion.cancelTippingWork(context);
        }
    }

    // On Android 12+ a background app hands the start over to ForegroundServiceWorker
    private void startServiceForTrip(Intent intent, Context context, String tripId, int serviceCode) {
        // Below Android 12 the foreground check is skipped: Android 8 to 11 use the bound start
        // and older versions a plain startService. Example: on API 33 in the background, work is
        // enqueued with the trip id and service code; on API 28 the bound start always runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (PassengerApp.getInstance().isInForeground()) {
                startBiddingServiceBound(intent, context, tripId);
            } else {
                ForegroundServiceWorker.Companion.enqueueTippingWork(context, tripId, serviceCode);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startBiddingServiceBound(intent, context, tripId);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Injection path: the container builds its own ScreenNavigator with a MultipleStopDataWrapper,
     * separate from the static instance.
     */
    @Inject
    public ScreenNavigator(MultipleStopDataWrapper multipleStopDataWrapper) {
        this.multipleStopDataWrapper = multipleStopDataWrapper;
    }
    /* ---- Other names the screens use for the openers above ---- */

    public void openHome(Context context) {
        // Each home alias forwards to one core Main opener, so changing extras or flags belongs in
        // that opener.
        openMainClearTop(context);
    }

    /**
     * A null flag counts as false.
     */
    public void openHome(Context context, Boolean navigateToBookingScreen) {
        openMainForBooking(context, Boolean.TRUE.equals(navigateToBookingScreen));
    }

    public void openHome(Context context, boolean navigateToBookingScreen, boolean clearTask) {
        openMainForBookingTask(context, navigateToBookingScreen, clearTask);
    }

    public void openMainActivity(Context context) {
        openMainClearTop(context);
    }

    public void openMainActivity(Context context, boolean navigateToBookingScreen, boolean clearTask) {
        openMainForBookingTask(context, navigateToBookingScreen, clearTask);
    }

    public void openMainActivityWithFlags(Context context, boolean navigateToBookingScreen, boolean clearTask) {
        openMainForBookingTask(context, navigateToBookingScreen, clearTask);
    }

    public void openMainFromSplash(Context context) {
        // Always passes false for the booking screen, so splash lands on plain home with the
        // pending API call.
        openMainForBooking(context, false);
    }

    public void openMainAfterRideCheck(Context context, boolean navigateToBookingScreen) {
        openMainForBooking(context, navigateToBookingScreen);
    }

    public void openActiveBooking(Context context, boolean navigateToBookingScreen) {
        openMainForBooking(context, navigateToBookingScreen);
    }

    public void startHomeActivity(Context context, boolean navigateToBookingScreen) {
        openMainForBooking(context, navigateToBookingScreen);
    }

    public void startHomeActivity(Context context, boolean navigateToBookingScreen, String appLinkPath) {
        openMainWithAppLinkPath(context, navigateToBookingScreen, appLinkPath);
    }

    public void startHomeFromSplash(Context context) {
        openMainForBooking(context, false);
    }

    public void startMainActivity(Context context) {
        openMainClearTop(context);
    }

    public void startMainActivity(Context context, boolean navigateToBookingScreen, boolean clearTask) {
        openMainForBookingTask(context, navigateToBookingScreen, clearTask);
    }

    public void startBookingsActivity(Context context, boolean fromInProgress) {
        openBookingHistory(context, fromInProgress);
    }

    public void startLoginActivity(Context context) {
        openLogin(context);
    }

    public void openRegistration(Context context, String appLinkPath) {
        openRegister(context, appLinkPath);
    }

    public void openBookingSearch(Context context, String bookingId, BookingData bookingData, boolean isBookingHistory, BookingConversion bookingConversion) {
        openCustomerWaiting(context, bookingId, bookingData, isBookingHistory, bookingConversion);
    }

    public void openTripActivity(Context context, String bookingId, BookingData bookingData, boolean isBookingHistory, BookingConversion bookingConversion) {
        openCustomerWaiting(context, bookingId, bookingData, isBookingHistory, bookingConversion);
    }

    public void startBookingDetailActivity(Context context, String bookingId, BookingData bookingData, boolean isBookingHistory, BookingConversion bookingConversion) {
        openCustomerWaiting(context, bookingId, bookingData, isBookingHistory, bookingConversion);
    }

    public void startBookingActivity(Context context, String bookingId, BookingData bookingData, boolean isBookingHistory, BookingConversion bookingConversion) {
        openCustomerWaiting(context, bookingId, bookingData, isBookingHistory, bookingConversion);
    }

    public void openBookingScreen(Context context, String bookingId, boolean isBookingHistory) {
        // Passes null data and a null conversion, so BOOKING_DETAIL and booking_conversion are
        // null and SERVICE_CODE is left out.
        openCustomerWaiting(context, bookingId, null, isBookingHistory, null);
    }

    public void openActiveTrip(Context context, TripStatusResponse tripData) {
        // Goes through openTripStatusScreen's status check and bidding stop, unlike
        // startInTripActivity, which opens InTripActivity directly.
        openTripStatusScreen(context, tripData);
    }

    public void startInTripActivity(Context context, TripStatusResponse tripData) {
        openInTrip(context, tripData);
    }

    public void openTripFeedback(Context context, TripStatusResponse tripData) {
        openFeedback(context, tripData);
    }

    public void openFeedbackScreen(Context context, TripStatusResponse tripData) {
        openFeedback(context, tripData);
    }

    public void startFeedbackActivity(Context context, TripStatusResponse tripData) {
        openFeedback(context, tripData);
    }

    public void startRideSearchingActivity(Context context, TripDetails tripDetails, boolean callTripDetailsApi) {
        openRideSearching(context, tripDetails, callTripDetailsApi);
    }

    public void startScheduledBookingActivity(Context context, String bookingId, boolean isBookingHistoryRev) {
        openScheduledBookingDetail(context, bookingId, isBookingHistoryRev);
    }

    public void openBookingDetail(Context context, String bookingId, boolean isBookingHistoryRev) {
        openScheduledBookingDetail(context, bookingId, isBookingHistoryRev);
    }

    public void openTripDetails(Context context, String bookingId, boolean isFromBookingHistoryScreen) {
        openInProgressBookingDetail(context, bookingId, isFromBookingHistoryScreen);
    }

    public void startBookingActivity(Context context, VehicleListData selectedVehicleData, PlacesResult pickup, PlacesResult dropOff) {
        openCreateRideBooking(context, selectedVehicleData, pickup, dropOff);
    }

    /**
     * Book by time runs through the ride booking screen; the extra argument is not used there.
     */
    public void openBbtBooking(Context context, VehicleListData selectedVehicleData, PlacesResult pickup, PlacesResult dropOff) {
        openCreateRideBooking(context, selectedVehicleData, pickup, dropOff);
    }

    public void openRalteLorBooking(Context context, PlacesResult currentAddress, String type) {
        openRalteLor(context, currentAddress, type);
    }

    public void openLoadboardBooking(Context context, String tripId, int tripStatusCode) {
        openRideSearchingForLoadboard(context, tripId);
    }

    public void openBatchBookingDetail(Context context, String batchId, boolean isBookingHistoryRev, Boolean isCOD) {
        openBatchDetailWithCod(context, batchId, isBookingHistoryRev, isCOD);
    }

    public void openBatchBookingScreen(Context context, String batchId, boolean isBookingHistoryRev, Boolean isCOD) {
        openBatchDetailWithCod(context, batchId, isBookingHistoryRev, isCOD);
    }

    public void openBatchDetails(Context context, TripDetails batchBooking, Boolean isNavigateForLink, Boolean isCOD) {
        openUiBatch(context, batchBooking, isNavigateForLink, isCOD);
    }

    public void openDeliveryDetails(Context context, TripDetails batchBooking, Boolean isNavigateForLink) {
        openScheduledBatchDetail(context, batchBooking, isNavigateForLink);
    }
    /**
     * Opens the shops screen for the tapped service. The screen finds the user's place itself, so
     * the current place is not passed on.
     */
    public void openShopBooking(Context context, VehicleListData selectedVehicleData, PlacesResult currentPlace) {
        // The same vehicle goes under both SELECTED_VEHICLE_DATA and RIDE_VEHICLE_DATA, and its
        // name becomes the stored service name.
        openShopsWithBottom(context, selectedVehicleData, selectedVehicleData);
    }
    /**
     * Opens the screen that asks for the user's location; the app calls it while no location is
     * saved. That screen is not in the tree yet, so it is named by class.
     */
    public void startLocationActivity(Context context) {
        Intent intent = new Intent().setClassName(context, "com.valsato.pk.screens.activities.LocationActivity");
        context.startActivity(intent);
    }

    public void openLocationScreen(Context context) {
        startLocationActivity(context);
    }
    /**
     * Before a booking screen opens for an open trip, its accept time is stamped, as the main
     * screen does before it opens booking detail. The status code is not needed for that.
     */
    public void prepareTripScreen(Context context, String tripId, int tripStatusCode) {
        PreferenceStore.setJobAcceptTimeNow(tripId);
    }
    public void openBookingDetails(Context context, TripDetails batchBooking, Boolean isNavigateForLink, Boolean isCOD) {
        openUiBatch(context, batchBooking, isNavigateForLink, isCOD);
    }

    public void openBookingShare(Context context, TripDetails batchBooking, Boolean isNavigateForLink) {
        openScheduledBatchDetail(context, batchBooking, isNavigateForLink);
    }

    /**
     * With no running trip left, the bidding service and its stored data go too.
     */
    public void resetTripState(Context context) {
        stopBiddingService(context);
    }
    public void navigateToHome(Context context) {
        openMainClearTop(context);
    }

    public void navigateToHome(Context context, boolean navigateToBookingScreen) {
        openMainForBooking(context, navigateToBookingScreen);
    }

    public void navigateToHome(Context context, boolean navigateToBookingScreen, boolean clearTask) {
        openMainForBookingTask(context, navigateToBookingScreen, clearTask);
    }

    public void openHomeScreen(Context context) {
        openMainClearTop(context);
    }

    public void openHomeActivity(Context context, boolean navigateToBookingScreen) {
        openMainForBooking(context, navigateToBookingScreen);
    }

    public void navigateToLogin(Context context) {
        openLogin(context);
    }

    public void openLocationSettings(Activity activity) {
        // Takes an Activity, which is handed straight to LocationSettingsLauncher.
        location.LocationSettingsLauncher.launch(activity);
    }

    public void openPendingBooking(Context context, TripDetails tripDetails, boolean callTripDetailsApi) {
        openRideSearching(context, tripDetails, callTripDetailsApi);
    }

    public void openMultiDeliveryDetails(Context context, String batchId, boolean isBookingHistoryRev, Boolean isCOD) {
        openBatchDetailWithCod(context, batchId, isBookingHistoryRev, isCOD);
    }

    public void openRouteActivity(Activity activity, PlacesResult pickup, PlacesResult dropOff, List<MultipleStopsRemoteResponse> stops) {
        // The route view is always the read-only stop screen, so the wrapper's route is set only
        // when both ends are given.
        openStopSelectionReadOnly(activity, pickup, dropOff, stops);
    }

    /**
     * The screen of a TYPE extra (see CommonUtils.isValidType): the partner-deal types belong to
     * Pick & Drop, whose screens read the type from the intent.
     */
    public void openScreenForType(Context context, PlacesResult currentAddress, String type) {
        openRalteLor(context, currentAddress, type);
    }

    /** Drawer item 1: the referrals portal. extras, when given, go into the intent. */
    public void openDrawerScreen(Activity activity, @Nullable Bundle extras) {
        Intent intent = new Intent(activity, ReferralsWebViewActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    /** Ride booking from a screen that has no current address: the home screen, where a ride is booked. */
    public void openRideBooking(Context context) {
        openMainForBooking(context, false);
    }

    /**
     * The legacy ride booking screen (RideCategoryActivityNew) for a vehicle whose amount/details
     * the help screens filled in.
     */
    public void navigateToBooking(Context context, com.valsato.pk.models.data.VehicleListData vehicleData) {
        openRideBring(context, vehicleData, null);
    }

    /**
     * Same screen and same null pick-up as navigateToBooking.
     */
    public void openBillDetails(Context context, com.valsato.pk.models.data.VehicleListData vehicleData) {
        openRideBring(context, vehicleData, null);
    }

    /** The same screen with the pick-up chosen on the bring screen (PLACES_RESULT_BRING_PICK_UP). */
    public void openRideBring(Context context, com.valsato.pk.models.data.VehicleListData vehicleData, @Nullable PlacesResult pickUp) {
        Intent intent = new Intent(context, com.valsato.pk.screens.activities.RideCategoryActivityNew.class);
        intent.putExtra("SELECTED_VEHICLE_DATA", vehicleData);
        // The pick-up key is left out when pickUp is null, rather than put as null.
        if (pickUp != null) {
            intent.putExtra("PLACES_RESULT_BRING_PICK_UP", pickUp);
        }
        context.startActivity(intent);
    }

    /** The courier booking screen (RideCategoryForCourierActivity, named by class) for the courier vehicle. */
    public void openBooking(Context context, VehicleListData vehicleData) {
        // Overloads openBooking(Context, TripStatusResponse); the argument type alone decides
        // between BookingActivity and the courier screen.
        Intent intent = new Intent().setClassName(context, "com.valsato.pk.screens.activities.RideCategoryForCourierActivity");
        intent.putExtra("SELECTED_VEHICLE_DATA", vehicleData);
        context.startActivity(intent);
    }

    /** Courier rates between cities (CheckRatesActivity, named by class). */
    public void openInterCity(Context context) {
        context.startActivity(new Intent().setClassName(context, "com.valsato.pk.screens.activities.CheckRatesActivity"));
    }

    /** International courier rates (CheckInternationalRatesActivity, named by class). */
    public void openInternational(Context context) {
        context.startActivity(new Intent().setClassName(context, "com.valsato.pk.screens.activities.CheckInternationalRatesActivity"));
    }

    /**
     * A menu item of a restaurant (RestaurantOrderActivity, named by class); it returns the cart
     * item to the caller under request code 210.
     */
    public void openCategoryItem(Activity activity, com.valsato.pk.models.response.RestaurentCategoriesItems item,
                                 boolean isOpenRestaurant, long restaurantId, String restaurantName) {
        Intent intent = new Intent().setClassName(activity, "com.valsato.pk.screens.activities.RestaurantOrderActivity");
        intent.putExtra("RESTAURANT_ITEMS", item);
        intent.putExtra("IS_OPEN_RESTAURANT", isOpenRestaurant);
        intent.putExtra("RESTAURANT_ID", restaurantId);
        intent.putExtra("RESTAURANT_NAME", restaurantName);
        // The result comes back to the calling activity's onActivityResult under request code 210;
        // restaurantId travels as a long.
        activity.startActivityForResult(intent, 210);
    }

    /** A restaurant's delivery timings (RestaurantTimingsActivity, named by class). */
    public void openDeliveryDetails(Context context, com.valsato.pk.models.response.OpenRestaurant restaurant, Parcelable pickUp) {
        // Overloads openDeliveryDetails(Context, TripDetails, Boolean): passing a restaurant opens
        // the timings screen, while passing TripDetails opens the scheduled batch screen.
        Intent intent = new Intent().setClassName(context, "com.valsato.pk.screens.activities.RestaurantTimingsActivity");
        intent.putExtra("SELECTED_ITEM", restaurant);
        intent.putExtra("PICK_UP", pickUp);
        context.startActivity(intent);
    }

    /** The food cart of the restaurant (RestaurantCartActivity, named by class). */
    public void openCart(Context context, com.valsato.pk.models.response.OpenRestaurant restaurant, Parcelable pickUp) {
        // pickUp may be any Parcelable and is put as is under PICK_UP.
        Intent intent = new Intent().setClassName(context, "com.valsato.pk.screens.activities.RestaurantCartActivity");
        intent.putExtra("RESTAURANTS", restaurant);
        intent.putExtra("PICK_UP", pickUp);
        context.startActivity(intent);
    }

    /** A restaurant's menu (RestaurantCategoriesActivity, named by class); the flag tells an open restaurant from a closed one. */
    public void openRestaurant(Context context, Parcelable restaurant, Parcelable pickUp) {
        Intent intent = new Intent().setClassName(context, "com.valsato.pk.screens.activities.RestaurantCategoriesActivity");
        intent.putExtra("RESTAURANTS", restaurant);
        // The flag comes from the runtime type: an OpenRestaurant gives true, and any other
        // Parcelable, including null, gives false.
        intent.putExtra("RESTAURANT_STATUS_OPENCLOSE", restaurant instanceof com.valsato.pk.models.response.OpenRestaurant);
        intent.putExtra("PICK_UP", pickUp);
        context.startActivity(intent);
    }

    /** Keep browsing: closing the cart goes back to the restaurant's menu, the only screen that opens the cart. */
    public void keepBrowsing(Activity activity, boolean closeCart) {
        // With closeCart false nothing happens. With true the calling activity finishes and the
        // screen below it shows again.
        if (closeCart) {
            activity.finish();
        }
    }
}
