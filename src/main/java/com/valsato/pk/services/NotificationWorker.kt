/*
 * Schedules, runs and cancels delayed booking reminders through WorkManager, and shows the
 * matching notifications. The companion's schedule methods enqueue a one-time NotificationWorker
 * tagged with the trip id, and its cancel methods remove that work by the same tag. Notifications
 * use the id "cbnid" plus the trip id. When the work runs, doWork turns the stored input data into
 * a notification intent and posts that data on the EventBus. The check methods choose a trip
 * status, either from the open BookingActivity or from a trip-details request, before they
 * schedule work and notify.
 */
package com.valsato.pk.services

import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valsato.pk.R
import com.valsato.pk.models.data.delivery.LoadboardBookingPaylogData
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.activities.BookingActivity
import com.valsato.pk.screens.activities.RideSearchingActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.bookings.activity.ScheduledBookingDetailActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.IndexCallback
import com.valsato.pk.screens.helpers.SmsCodeListener
import com.valsato.pk.utils.BookingUtils
import com.valsato.pk.utils.ValsatoUtils
import com.valsato.pk.utils.NotificationHelper2
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class NotificationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    companion object {
        private const val TAG = "WorkManager"
        /**
         * Clears every auto-cancellation booking and every notification from the helper, then
         * cancels all WorkManager work for the app, not only work tagged with one trip.
         */
        fun cancelAll(context: Context) {
            PreferenceStore.clearAutoCancellationBookings()
            NotificationHelper2.clearAll(context)
            WorkManager.getInstance(context).cancelAllWork()
            ValsatoUtils.logMessage(TAG, "All works Cancelled")
        }

        /**
         * Undoes one trip's scheduled reminder. The work tag and the "cbnid" notification id are
         * both built from the same tripId that scheduleWork used.
         */
        fun cancelByTripId(context: Context, tripId: String) {
            PreferenceStore.removeAutoCancellationAsync(tripId)
            NotificationHelper2.cancelNotification("cbnid$tripId", context)
            WorkManager.getInstance(context).cancelAllWorkByTag(tripId)
            ValsatoUtils.logMessage(TAG, "Cancelled")
        }

        /**
         * Stores the scheduling time and the booking details as input data, so doWork can rebuild
         * the notification without any other state.
         */
        fun scheduleWork(context: Context, bookingType: Int, tripId: String, tripNo: String, notificationMsg: String, serviceCode: Int) {
            val timestamp = System.currentTimeMillis()
            val data = Data.Builder()
                    .putLong("TIME", timestamp)
                    .putString("booking_id", tripId)
                    .putString("TRIP_NO", tripNo)
                    .putString("MESSAGE", notificationMsg)
                    .putInt("ALARM_BOOKING_TYPE", bookingType)
                    .putInt("SERVICE_CODE", serviceCode)
                    .build()

            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()


            // The tripId tag is what cancelByTripId matches. The work waits five minutes and then
            // also waits until a network connection is available.
            val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                    .addTag(tripId)
                    .setInitialDelay(5, TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()

            WorkManager.getInstance(context).enqueue(request)
            ValsatoUtils.logMessage(TAG, "Registered")
        }

        /**
         * Same request as scheduleWork, except the delay is the given number of minutes instead of
         * a fixed five.
         */
        fun scheduleWorkAfterMinutes(context: Context, bookingType: Int, tripId: String, tripNo: String, notificationMsg: String, minutes: Long, serviceCode: Int) {
            val timestamp = System.currentTimeMillis()
            val data = Data.Builder()
                    .putLong("TIME", timestamp)
                    .putString("booking_id", tripId)
                    .putString("TRIP_NO", tripNo)
                    .putString("MESSAGE", notificationMsg)
                    .putInt("ALARM_BOOKING_TYPE", bookingType)
                    .putInt("SERVICE_CODE", serviceCode)
                    .build()

            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()


            val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                    .addTag(tripId)
                    .setInitialDelay(minutes, TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()

            WorkManager.getInstance(context).enqueue(request)
            ValsatoUtils.logMessage(TAG, "Registered")
        }

        fun showBookingExpired(context: Context, tripNo: String, tripId: String) {
            val mainActivityIntent = Intent().apply {
                setClass(context, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK starts MainActivity as the only activity in a
                // fresh task when the user taps the notification.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("BOOKING_EXPIRED", true)
                putExtra("booking_id", tripId)
                putExtra("BOOKING_NO", tripNo)
            }
            // Uses the same "cbnid" id as the reminder, so this notification takes the place of an
            // earlier reminder for the trip.
            NotificationHelper2(context).showNotification(
                    context,
                    context.getString(R.string.all_partners_busy),
                    context.getString(R.string.try_offering_higher_fare),
                    mainActivityIntent,
                    "cbnid$tripId"
            )
        }

        /**
         * The callback receives the status that was used. It is 0 when the trip-details request
         * fails, and in that case no work is scheduled.
         */
        fun checkBookingPaylog(context: Context, tripData: LoadboardBookingPaylogData, callback: IndexCallback) {
            // If the open BookingActivity already shows this trip, its current status is used
            // directly without a network request, and work is always scheduled.
            if (context is BookingActivity && context.isCurrentTrip(tripData.trip_id!!)) {
                scheduleWork(context, 0, tripData.trip_id!!, tripData.trip_no!!, context.getString(R.string.alarm_booking_open_msg), context.tripStatusCodeNow)
                NotificationHelper2.showPaylogNotification(context, tripData, context.tripStatusCodeNow)
                callback.onIndexSelected(context.tripStatusCodeNow)
            } else {
                UserRepository().getTripDetailsWithId(object : NoOpApiCallback() {
                    override fun onError(errorMessage: String) {
                        NotificationHelper2.showPaylogNotification(context, tripData, 0)
                        callback.onIndexSelected(0)
                    }

                    override fun onActiveTripStatus(response: ActiveTripStatusResponse) {
                        val tripStatus = response.data.tripStatusCode
                        // Work is scheduled only when the fetched status passes these checks. The
                        // notification and the callback happen either way.
                        if (ValsatoUtils.isStatusCode21Or22(tripStatus) || ValsatoUtils.isStatusCode25(tripStatus)) {
                            // The trip status is passed in the serviceCode position, so doWork
                            // reads it back as SERVICE_CODE.
                            scheduleWork(context, 0, tripData.trip_id!!, tripData.trip_no!!, context.getString(R.string.alarm_booking_open_msg), tripStatus)
                        }
                        NotificationHelper2.showPaylogNotification(context, tripData, tripStatus)
                        callback.onIndexSelected(tripStatus)
                    }
                }, tripData.trip_id)
            }
        }

        /**
         * Same flow as checkBookingPaylog, but the trip is identified by its id and number instead
         * of a paylog record.
         */
        fun checkTripStatus(context: Context, tripId: String, tripNo: String, callback: IndexCallback) {
            if (context is BookingActivity && context.isCurrentTrip(tripId)) {
                scheduleWork(context, 0, tripId, tripNo, context.getString(R.string.alarm_booking_open_msg), context.tripStatusCodeNow)
                NotificationHelper2.showTripNotification(context, tripId, tripNo, context.tripStatusCodeNow)
                callback.onIndexSelected(context.tripStatusCodeNow)
            } else {
                UserRepository().getTripDetailsWithId(object : NoOpApiCallback() {
                    override fun onError(errorMessage: String) {
                        NotificationHelper2.showTripNotification(context, tripId, tripNo, 0)
                        callback.onIndexSelected(0)
                    }

                    override fun onActiveTripStatus(response: ActiveTripStatusResponse) {
                        val tripStatus = response.data.tripStatusCode
                        if (ValsatoUtils.isStatusCode21Or22(tripStatus) || ValsatoUtils.isStatusCode25(tripStatus)) {
                            scheduleWork(context, 0, tripId, tripNo, context.getString(R.string.alarm_booking_open_msg), tripStatus)
                        }
                        NotificationHelper2.showTripNotification(context, tripId, tripNo, tripStatus)
                        callback.onIndexSelected(tripStatus)
                    }
                }, tripId)
            }
        }

        fun checkRideSearching(context: Context, tripId: String, tripNo: String, callback: SmsCodeListener) {
            // Bidding for the trip is stopped first, on every path, before any expired notice is
            // shown.
            ScreenNavigator.getInstance().stopBiddingServiceForTrip(context, tripId, true)
            // When the searching screen for this trip is open, the expired notice is shown at once
            // and the callback gets an empty string.
            if (context is RideSearchingActivity && context.isTripIdMatching(tripId)) {
                showBookingExpired(context, tripNo, tripId)
                callback.onCodeReceived("")
            } else {
                UserRepository().getTripDetailsWithId(object : NoOpApiCallback() {
                    override fun onError(errorMessage: String) {
                        showBookingExpired(context, tripNo, tripId)
                        callback.onCodeReceived("")
                    }

                    override fun onActiveTripStatus(response: ActiveTripStatusResponse) {
                        val tripStatus = response.data.tripStatusCode

                        // On a matching status, pending work and the notification for the trip are
                        // cancelled, and then type 2 data is posted directly instead of being
                        // scheduled.
                        if (ValsatoUtils.isStatusCode21Or22(tripStatus) || ValsatoUtils.isTripStatusCode25(tripStatus)) {
                            cancelByTripId(context, tripId)
                            // The trip id here goes under "tripId", while scheduled work uses
                            // "booking_id".
                            val data = Data.Builder()
                                    .putLong("TIME", System.currentTimeMillis())
                                    .putString("tripId", tripId)
                                    .putString("TRIP_NO", tripNo)
                                    .putString("MESSAGE", context.getString(R.string.alarm_booking_expired_msg))
                                    .putInt("ALARM_BOOKING_TYPE", 2)
                                    .build()
                            EventBus.getDefault().post(data)
                        } else {
                            // The callback is called only when the status does not match. The
                            // expired notice below is shown on both branches.
                            callback.onCodeReceived("")
                        }
                        showBookingExpired(context, tripNo, tripId)
                    }
                }, tripId)
            }
        }
    }

    /**
     * Returns success even when the user is logged out, so WorkManager does not retry. In that
     * case nothing is shown or posted.
     */
    override fun doWork(): Result {
        if (PreferenceStore.isLoggedIn()) {
            ValsatoUtils.logMessage(TAG, "doWork() called")
            val intent = Intent()
            val data = inputData
            // If "booking_id" is missing, the string "null" is used as the id.
            val bookingId = data.getString("booking_id").toString()
            // A missing type defaults to 1, which makes it take the same path as types 0 and 1.
            val type = data.getInt("ALARM_BOOKING_TYPE", 1)
            val serviceCode = data.getInt("SERVICE_CODE", -1)

            if (type <= 1) {
                // For service codes 100 and 101, only "batch_id" is added and no target class is
                // set.
                if (BookingUtils.isCode100OrCode101(serviceCode))
                    intent.putExtra("batch_id", bookingId)
                else {
                    intent.setClass(applicationContext, ScheduledBookingDetailActivity::class.java)
                    intent.putExtra("booking_id", bookingId)
                }
                intent.putExtra("BOOKING_HISTORY", false)
                intent.putExtra("ALARM_BOOKING_TYPE", type)
                // Records the booking together with its type so the auto-cancellation list matches
                // the reminder that was shown.
                PreferenceStore.addAutoCancellationBooking(bookingId, type)
            } else if (type == 1000) {
                // Type 1000 opens MainActivity with no extras. Any other type leaves the intent
                // without a target class.
                intent.setClass(applicationContext, MainActivity::class.java)
            }
            // The "cbnid" id lets cancelByTripId remove this notification later.
            NotificationHelper2(applicationContext)
                    .showNotification(applicationContext, data.getString("TRIP_NO"), data.getString("MESSAGE"), intent, "cbnid$bookingId")
            // The raw input Data is posted, so subscribers read the same keys that scheduleWork
            // wrote.
            EventBus.getDefault().post(data)
        }
        return Result.success()
    }
}
