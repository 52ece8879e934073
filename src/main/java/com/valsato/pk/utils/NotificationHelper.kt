/*
 * Builds the ongoing notifications shown while a booking waits for a partner and while location is
 * being fetched, and promotes a service to the foreground with one of them. The waiting
 * notification's text depends on whether PreferenceStore holds a bidding event for the booking.
 * Tapping the waiting notification opens the customer waiting screen for that booking id.
 */
package com.valsato.pk.utils

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.screens.activities.SplashActivity
import com.valsato.pk.screens.helpers.PreferenceStore

object NotificationHelper {
    fun createWaitingNotification(context: Context, tripId: String): Notification {
        // The activity is named by a string, so renaming or moving that class breaks this intent
        // without a compile error.
        val notificationIntent = Intent().setClassName(context, "com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity")
        notificationIntent.putExtra("BOOKING_HISTORY", false)
        notificationIntent.putExtra("booking_id", tripId)
        // Request code 0 with FLAG_UPDATE_CURRENT means a later call for another trip updates the
        // extras of the existing matching PendingIntent. As a result, earlier notifications open
        // the latest booking_id.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val notification: NotificationCompat.Builder =
            buildNotificationBuilder(context, pendingIntent!!, tripId)
        return notification.build()
    }

    fun createLocationNotification(context: Context): Notification {
        val notificationIntent = Intent(context, SplashActivity::class.java)
        val intent = PendingIntent.getActivity(
            context, 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(
                context,
                ValsatoUtils.createChannel(context, "valsato_u_channel_id_for_loc", "Valsato Location")
            )
                .setContentTitle("Valsato")
                .setContentText("Fetching Location")
                .setSmallIcon(R.drawable.customer_notification_icon)
                .setContentIntent(intent)
                .setOngoing(true)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText("Fetching Location")
                )
        return builder.build()
    }

    /**
     * Every path uses notification id 878, so a later call replaces the earlier foreground
     * notification of that service. Any exception from startForeground is printed and swallowed,
     * so the caller is not told when promotion fails.
     */
    fun startForegroundSafely(service: Service, notification: Notification) {
        try {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                service.startForeground(878, notification)
            } else {
                service.startForeground(
                    878, notification,
                    android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun buildNotificationBuilder(
        context: Context,
        notificationPendingIntent: PendingIntent?,
        bookingId: String
    ): NotificationCompat.Builder {
        val title: String
        var body: String
        // With no bidding event stored for bookingId, the please-wait and finding-partner strings
        // are used; otherwise the taking-too-long and add-a-tip strings are used. All are read
        // from the application context rather than the passed one.
        if (PreferenceStore.getBiddingEvent(bookingId) == null) {
            title = PassengerApp.getAppContext().getString(R.string.please_wait)
            body =
                PassengerApp.getAppContext().getString(R.string.finding_partner_for_you)
        } else {
            title = PassengerApp.getAppContext().getString(R.string.taking_too_long)
            body =
                PassengerApp.getAppContext().getString(R.string.speed_up_booking_add_a_tip)
        }
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(
                context,
                ValsatoUtils.createChannel(context, "valsato_u_channel_id_for_bidding", "Valsato Bidding")
            )
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.customer_notification_icon)
                .setContentIntent(notificationPendingIntent)
                .setOngoing(true)
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(body)
                )
        return builder
    }
}
