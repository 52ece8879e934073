/*
 * Builds and posts the app's notifications and clears them again. Every show method ends in the
 * companion's post. That method drops a notice that has neither title nor text, and picks its id:
 * the explicit id, else the tag's hashCode, else 1001. It wraps the tap intent in a PendingIntent
 * keyed by that id and posts under the tag. Trip notices use tripTag and no explicit id, so all
 * notices of one trip share a single slot, and the newest replaces the last.
 * cancelNotification(tag) removes them together. Many public methods are aliases that forward to
 * one another, and the instance holds no state but its context.
 */
package com.valsato.pk.utils

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.BookingConversion
import com.valsato.pk.dal.dataclass.data.raltelor.PdBookingRenewal
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorNotificationData
import com.valsato.pk.dal.dataclass.response.ReengageCustomerResponse
import com.valsato.pk.dal.dataclass.response.UpdateCashBookingResponse
import com.valsato.pk.dal.dataclass.response.UpdateDropOffResponse
import com.valsato.pk.dal.dataclass.response.bidding.Bid
import com.valsato.pk.dal.dataclass.response.bidding.PartnerOfferData
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.models.data.NotificationData
import com.valsato.pk.models.data.ReceivedMessage
import com.valsato.pk.models.data.ValsatoCashRemoteMessage
import com.valsato.pk.models.data.delivery.LoadboardBookingPaylogData
import com.valsato.pk.screens.activities.InTripActivity
import com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity
import com.valsato.pk.screens.helpers.OfferResponseBroadcast
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.DialogManager

/**
 * The app's notifications: trip and booking updates, chat messages, offers and the alarms of
 * scheduled bookings. A trip's status opens its trip's screen and an offer its booking's waiting
 * screen; the others open the app.
 * Notifications of a trip are posted under the tag "cbnid" + trip id, so the trip's screen can
 * clear them.
 */
class NotificationHelper2(private val context: Context) {

    /** The "finding a partner" notification of a booking in bidding. */
    fun showWaitingDialog(title: String?, message: String?, tripId: String?) {
        // The fixed id 879 makes a repeat replace the previous notice and lets onOfferAccepted
        // cancel it. Nothing is posted when both title and message are blank.
        post(context, null, WAITING_NOTIFICATION_ID, title, message, null)
    }

    fun showNotification(context: Context, title: String?, message: String?, intent: Intent?, tag: String?) {
        // Posting again with the same tag reuses the same id and so replaces the earlier notice.
        // Untagged calls all share id 1001.
        post(context, tag, tag?.hashCode() ?: GENERAL_NOTIFICATION_ID, title, message, intent)
    }

    fun showValsatoCashNotification(context: Context, data: ValsatoCashRemoteMessage?) {
        // The id comes from the tag: bookingId "42" gives tag "cbnid42" and id
        // "cbnid42".hashCode(). A blank bookingId gives no tag and id 1001.
        post(context, tripTag(data?.bookingId), null, appName(context), data?.message, null)
    }

    fun showPartnerOfferNotification(context: Context, data: PartnerOfferData?) {
        showBidOffers(context, data)
    }

    /** The latest partner offer of a booking, posted under the id of the offering partner: Accept and Decline answer it
     * (OfferResponseBroadcast), a tap opens the booking's waiting screen. */
    fun showBidOffers(context: Context, data: PartnerOfferData?) {
        // Without an offer detail nothing is posted. The offer's title is the heading and the app
        // name is the body text.
        val offer = data?.offerDetail ?: return
        val opens = Intent(context, CustomerWaitingActivity::class.java).putExtra("BOOKING_HISTORY", false).putExtra("booking_id", offer.tripId)
        post(context, null, data.notificationIdForOffer, data.titleForOfferNotification, appName(context), opens,
            offerAction(context, OfferResponseBroadcast.OfferAccept::class.java, R.string.accept, offer, data.serviceCode),
            offerAction(context, OfferResponseBroadcast.OfferDecline::class.java, R.string.decline, offer, data.serviceCode))
    }

    private fun offerAction(context: Context, receiver: Class<*>, label: Int, offer: Bid, serviceCode: Int?): NotificationCompat.Action {
        val answer = Intent(context, receiver).putExtra("BID_OFFER_DETAIL", offer).putExtra("SERVICE_CODE", serviceCode ?: 0)
        // The request code combines the receiver class with the driver id. Accept and Decline for
        // one driver therefore get separate PendingIntents, and FLAG_UPDATE_CURRENT refreshes the
        // extras when the same driver offers again. A null driver adds the text "null", so
        // driverless offers share one code.
        val pending = PendingIntent.getBroadcast(context, (receiver.name + offer.driver?.id).hashCode(), answer,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Icon 0: the action shows only its label.
        return NotificationCompat.Action(0, context.getString(label), pending)
    }

    fun showRalteLorNotification(context: Context, data: RalteLorNotificationData?) {
        val english = ValsatoUtils.isEnglishLanguage()
        // A renewal push is kept for the Pick & Drop screen's renewal prompt (RequestTabViewModel.getPdBookingRenewal).
        if (data?.key == "pd_booking_renewal_customer") {
            // Saved before post is called, so the renewal is kept even when a blank title and
            // message stop the notice.
            PreferenceStore.saveObject(PdBookingRenewal(data.bookingId, data.driverName, data.bookingAmount))
        }
        post(
            context, tripTag(data?.bookingId), null,
            if (english) data?.title else data?.titleUrdu,
            if (english) data?.message else data?.messageUrdu, null
        )
    }

    fun showGeneralNotification(context: Context, data: NotificationData?) {
        showNotification(context, data)
    }

    fun showCashBookingUpdatedNotification(context: Context, response: UpdateCashBookingResponse?) {
        // The title is always the app name, and the notice goes in the trip's slot.
        post(context, tripTag(response?.trip_id), null, appName(context), response?.message, null)
    }

    fun showDropOffUpdatedNotification(context: Context, response: UpdateDropOffResponse?) {
        post(context, tripTag(response?.trip_id), null, appName(context), response?.message, null)
    }

    fun showBookingConversionNotification(context: Context, conversion: BookingConversion?, tripId: String?) {
        val english = ValsatoUtils.isEnglishLanguage()
        post(
            context, tripTag(tripId), null,
            if (english) conversion?.titleEn else conversion?.titleUr,
            if (english) conversion?.subTitleEn else conversion?.subTitleUr, null
        )
    }

    fun showReengageNotification(context: Context, response: ReengageCustomerResponse?) {
        // One fixed id, so a newer re-engagement notice replaces the older one.
        post(context, null, REENGAGE_NOTIFICATION_ID, response?.title, response?.message, null)
    }

    fun showReengageCustomerNotification(context: Context, response: ReengageCustomerResponse?) =
        showReengageNotification(context, response)

    /* ---- Trip status ---- */

    fun showTripStatus(context: Context, response: TripStatusResponse?) = showTripStatusNotification(context, response)

    fun show(context: Context, response: TripStatusResponse?) = showTripStatusNotification(context, response)

    fun notifyTripUpdate(context: Context?, response: TripStatusResponse?) {
        // A null context is skipped without posting.
        if (context != null) showTripStatusNotification(context, response)
    }

    fun showTripNotification(context: Context, response: TripStatusResponse?) = showTripStatusNotification(context, response)

    /** The screen that the trip's new status belongs to. */
    fun handleTripStatus(activity: Activity?, response: TripStatusResponse?) {
        // Routes only when both the activity and the response's data are present.
        if (activity != null && response?.data != null) ValsatoUtils.routeTripStatus(activity, response)
    }

    companion object {
        /**
         * Untagged ids. Tagged notices derive their ids from the tag, and the system tells apart
         * two notices with the same id but different tags.
         */
        private const val GENERAL_NOTIFICATION_ID = 1001
        private const val WAITING_NOTIFICATION_ID = 879
        private const val REENGAGE_NOTIFICATION_ID = 1002
        private const val BATCH_NOTIFICATION_ID = 1003

        /** Notifications of one trip go under "cbnid" + its id. */
        private fun tripTag(tripId: String?): String? = if (tripId.isNullOrBlank()) null else "cbnid$tripId"

        /**
         * The app's label as shown in the launcher. It is used as the fallback title.
         */
        private fun appName(context: Context): String =
            context.applicationInfo.loadLabel(context.packageManager).toString()

        /** Posts one notification; with no intent of its own it opens the app's launch screen. */
        private fun post(context: Context, tag: String?, id: Int?, title: String?, text: String?, intent: Intent?,
                         vararg actions: NotificationCompat.Action) {
            // Returns when both are blank. A notice with only one of them still posts, and a blank
            // title becomes the app name further on.
            if (title.isNullOrBlank() && text.isNullOrBlank()) return
            // When neither an intent nor a launch intent exists, nothing is posted.
            val target = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: return
            // The flags are added to the caller's intent object itself. NEW_TASK lets the activity
            // start from a non-activity context.
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // For example, id null and tag "cbnid7" give "cbnid7".hashCode(). With neither id nor
            // tag, the id is 1001.
            val notificationId = id ?: tag?.hashCode() ?: GENERAL_NOTIFICATION_ID
            // The request code equals the notification id, so each slot has its own PendingIntent.
            // FLAG_UPDATE_CURRENT swaps in the extras of the newest post, such as a newer
            // TRIP_DATA. FLAG_IMMUTABLE meets the mutability flag that recent Android versions
            // require.
            val pendingIntent = PendingIntent.getActivity(
                context, notificationId, target,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Apps without an icon fall back to the platform info icon.
            val icon = if (context.applicationInfo.icon != 0) context.applicationInfo.icon else android.R.drawable.ic_dialog_info
            // Auto-cancel removes the notice when it is tapped. The action buttons are appended in
            // the order they were passed.
            val notification = NotificationCompat.Builder(context, ValsatoUtils.createDefaultNotificationChannel())
                .setSmallIcon(icon)
                .setContentTitle(if (title.isNullOrBlank()) appName(context) else title)
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .also { builder -> actions.forEach { builder.addAction(it) } }
                .build()
            try {
                // Keyed by tag and id together, so the same tag and id always replace the earlier
                // notice.
                NotificationManagerCompat.from(context).notify(tag, notificationId, notification)
            } catch (e: SecurityException) {
                // No permission to post notifications: the update is only shown in the app.
                ValsatoUtils.logMessage("NotificationHelper2", e.message)
            }
        }

        private fun manager(context: Context): NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        @JvmStatic
        fun showBatchNotification(context: Context, title: String?, text: String?) {
            // Fixed id: only the latest batch notice is kept.
            post(context, null, BATCH_NOTIFICATION_ID, title, text, null)
        }

        @JvmStatic
        fun showTripStatusNotification(context: Context, response: TripStatusResponse?) {
            // Without trip data nothing is posted.
            val data = response?.data ?: return
            val title = if (data.trip_no.isNullOrBlank()) appName(context)
            else context.getString(R.string.booking_no, data.trip_no)
            // A blank server message falls back to the raw status text.
            val text = if (response.message.isNotBlank()) response.message else response.status
            // A tap opens the trip's screen, which routes by the trip's status.
            post(context, tripTag(data.trip_id), null, title, text, Intent(context, InTripActivity::class.java).putExtra("TRIP_DATA", response))
        }

        /** The alarm of a scheduled booking that opens now. */
        @JvmStatic
        fun showTripNotification(context: Context, tripId: String?, tripNo: String?, tripStatusCode: Int) {
            // The title is "booking no" plus the trip number, or the app name when there is no
            // number. The text is always the alarm message.
            val title = if (tripNo.isNullOrBlank()) appName(context) else context.getString(R.string.booking_no, tripNo)
            post(context, tripTag(tripId), null, title, context.getString(R.string.alarm_booking_open_msg), null)
        }

        /** The alarm of a scheduled load-board booking that opens now. */
        @JvmStatic
        fun showPaylogNotification(context: Context, data: LoadboardBookingPaylogData?, tripStatusCode: Int) {
            if (data == null) return
            // Takes the message in the app's language. If that one is blank, the generic alarm
            // text is used instead.
            val text = if (ValsatoUtils.isEnglishLanguage()) data.message else data.message_ur
            showTripNotificationText(context, data.trip_id, data.trip_no,
                if (text.isNullOrBlank()) context.getString(R.string.alarm_booking_open_msg) else text)
        }

        private fun showTripNotificationText(context: Context, tripId: String?, tripNo: String?, text: String?) {
            val title = if (tripNo.isNullOrBlank()) appName(context) else context.getString(R.string.booking_no, tripNo)
            post(context, tripTag(tripId), null, title, text, null)
        }

        @JvmStatic
        fun showRebookingNotification(context: Context, data: NotificationData?) = showNotification(context, data)

        @JvmStatic
        fun showNotification(context: Context, data: NotificationData?) {
            if (data == null) return
            // The server's code is the id, so pushes with the same code replace one another. A
            // missing code falls back to 1001.
            post(context, null, data.code ?: GENERAL_NOTIFICATION_ID, data.title, data.message, null)
        }

        @JvmStatic
        fun showNotification(context: Context, message: ReceivedMessage?) = showChatNotification(context, message)

        @JvmStatic
        fun showChatNotification(context: Context, message: ReceivedMessage?) {
            // The count goes up before posting, even when post drops a blank message.
            if (message == null) return
            // Not read yet: the trip screen's chat badge counts it until the chat is opened.
            ValsatoUtils.incrementUnreadCount(message.trip_id)
            // The sender's name is the title. In the trip's shared slot, a chat message replaces a
            // status notice of the same trip, and the reverse.
            post(context, tripTag(message.trip_id), null, message.full_name, message.message, null)
        }

        /** A chat message that arrived in a push; [data] is the message part of the push. */
        @JvmStatic
        fun showMessageNotification(context: Context, data: Any?) {
            // Payloads of any other type are ignored.
            if (data is ReceivedMessage) showChatNotification(context, data)
        }

        /** A notification the passenger tapped inside the app: its message in a dialog. */
        @JvmStatic
        fun openNotificationTarget(activity: Activity, data: NotificationData?) {
            // Shows nothing when there is no message text.
            if (data == null || data.message.isNullOrBlank()) return
            DialogManager.INSTANCE.showAdminNotificationDialog(activity, data.message)
        }

        /** A finished or expired trip: the screen its status leads to. */
        @JvmStatic
        fun showExpiredStatus(activity: Activity, response: TripStatusResponse?) {
            // Routes only when the response carries trip data.
            if (response?.data != null) ValsatoUtils.routeTripStatus(activity, response)
        }

        @JvmStatic
        fun playNotificationTone(context: Context) {
            ValsatoUtils.playChatAlert(context)
        }

        /** An offer was accepted: the "finding a partner" notification goes. */
        @JvmStatic
        fun onOfferAccepted(context: Context?) {
            cancelNotification(WAITING_NOTIFICATION_ID, context)
        }

        @JvmStatic
        fun cancelNotification(id: Int, context: Context?) {
            // Cancels only the untagged notice with this id. Notices posted under a tag stay.
            if (context != null) manager(context).cancel(id)
        }

        /** Removes the notifications posted under the tag (a trip's "cbnid" + id, ...). */
        @JvmStatic
        fun cancelNotification(tag: String?, context: Context?) {
            if (tag == null || context == null) return
            val manager = manager(context)
            // Removes every active notice carrying this tag, whatever its id.
            for (active in manager.activeNotifications) {
                if (tag == active.tag) manager.cancel(active.tag, active.id)
            }
            // Also clears the tag's hashCode slot that post uses when a tagged notice has no
            // explicit id.
            manager.cancel(tag, tag.hashCode())
        }

        @JvmStatic
        fun dismissNotification(tag: String?, context: Context) = cancelNotification(tag, context)

        @JvmStatic
        fun clearNotification(tag: String?, context: Context?) {
            if (context != null) cancelNotification(tag, context)
        }

        @JvmStatic
        fun clearNotifications(context: Context) {
            // Removes all of this app's notices, including the waiting notice and offers; clearAll
            // does the same.
            manager(context).cancelAll()
        }

        @JvmStatic
        fun clearAll(context: Context) {
            manager(context).cancelAll()
        }
    }
}
