package com.valsato.pk.services

import android.app.Notification
import android.app.NotificationManager
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.valsato.pk.R
import com.valsato.pk.Views
import com.valsato.pk.SignedIn
import com.valsato.pk.screens.activities.ChatWhatsappActivity
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.screens.bookings.activity.ScheduledBookingDetailActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/**
 * Notifications: pushes handled by PushNotificationHandler as the push service hands them over (while no
 * screen is open, unless said), and the trip reminders of NotificationWorker.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private fun texts() = shadowOf(manager).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

    /** A chat push is shown (sender's name, message) only when the signed-in passenger is its receiver. */
    @Test
    fun chatPushShownOnlyToItsReceiver() {
        SignedIn.start("03001110612")
        fun push(receiver: String, text: String) = PushNotificationHandler(app).handlePushNotification(mapOf("event" to "2",
            "data" to """{"data":{"trip_id":"t-$receiver","trip_no":"601","message":"$text","full_name":"Bilal","sender":"p1","receiver":"$receiver","messageType":"text"}}"""))
        push(SignedIn.user!!._id, "I am outside")
        push("another-passenger", "Not yours")

        val shown = shadowOf(manager).allNotifications
        assertEquals(listOf("I am outside"), texts())
        assertEquals("Bilal", shown[0].extras.getString(Notification.EXTRA_TITLE))
    }

    /** BOOKING_ACCEPTED ends the accepted trip's reminders (its work and its "cbnid" notification, not another trip's),
     *  stores it as the last trip and opens its booking screen. */
    @Test
    fun acceptedPushCancelsThatTripsRemindersAndOpensItsBooking() {
        SignedIn.start("03001110712")
        PreferenceStore.setLoggedIn(true)
        NotificationWorker.scheduleWork(app, 0, "tripA", "701", "Your booking opens", 23)
        NotificationWorker.scheduleWork(app, 0, "tripB", "702", "Your booking opens", 23)
        NotificationWorker.showBookingExpired(app, "701", "tripA")
        NotificationWorker.showBookingExpired(app, "702", "tripB")

        PushNotificationHandler(app).handlePushNotification(mapOf("event" to "BOOKING_ACCEPTED", "trip_id" to "tripA", "trip_no" to "701"))

        fun states(tag: String) = WorkManager.getInstance(app).getWorkInfosByTag(tag).get().map { it.state }
        assertEquals(listOf(WorkInfo.State.CANCELLED), states("tripA"))
        assertEquals(listOf(WorkInfo.State.ENQUEUED), states("tripB"))
        assertEquals(listOf("cbnidtripB"), manager.activeNotifications.map { it.tag })
        assertEquals("tripA", ServiceLocator.getInstance(app).findString("LAST_TRIP_ID", null))
        val booking = shadowOf(app).nextStartedActivity
        assertEquals("com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity", booking.component!!.className)
        assertEquals("tripA", booking.getStringExtra("booking_id"))
        assertFalse(booking.getBooleanExtra("BOOKING_HISTORY", true))
    }

    /** A due reminder of a scheduled booking is shown under the trip's "cbnid" tag and opens that booking's detail
     *  screen, and the booking is kept for the auto-cancellation prompt; for a signed-out user nothing is shown. */
    @Test
    fun dueReminderOpensItsScheduledBookingOnlyWhenSignedIn() {
        SignedIn.start("03001110812")
        val data = Data.Builder().putString("booking_id", "trip8").putString("TRIP_NO", "Booking 801")
            .putString("MESSAGE", "Your booking opens now").putInt("ALARM_BOOKING_TYPE", 0).putInt("SERVICE_CODE", 23).build()
        // WorkManager builds the worker with these parameters when the delay is over
        fun fire() = NotificationWorker(app, WorkerParameters::class.java.constructors.first()
            .newInstance(UUID.randomUUID(), data, listOf("trip8"), null, 0, 0, null, null, null, null, null, null) as WorkerParameters).doWork()

        PreferenceStore.setLoggedIn(false)
        fire()
        assertEquals(emptyList<String>(), texts())

        PreferenceStore.setLoggedIn(true)
        fire()
        assertEquals(listOf("Your booking opens now"), texts())
        val shown = manager.activeNotifications.single()
        assertEquals("cbnidtrip8", shown.tag)
        val opens = shadowOf(shown.notification.contentIntent).savedIntent
        assertEquals(ScheduledBookingDetailActivity::class.java.name, opens.component!!.className)
        assertEquals("trip8", opens.getStringExtra("booking_id"))
        assertEquals(0, opens.getIntExtra("ALARM_BOOKING_TYPE", -1))
        assertTrue(PreferenceStore.getAutoCancellationBookings().any { it.bookingId == "trip8" })
    }

    /** An admin message pushed while a screen is open is shown in that screen (title, text), not as a system
     *  notification; closed with its cross it is dropped, so it is not shown again when a screen resumes. One with a
     *  launch URL to show in the app (focused) shows its message until its button closes it. */
    @Test
    fun adminMessageShownInOpenScreenUntilClosed() {
        SignedIn.start("03001110912")
        PreferenceStore.setLoggedIn(true)
        val opener = Robolectric.buildActivity(Activity::class.java).setup()
        ScreenNavigator.getInstance().openChatWhatsapp(opener.get(), "03001234567", arrayListOf())
        val screen = Robolectric.buildActivity(ChatWhatsappActivity::class.java, shadowOf(opener.get()).nextStartedActivity).setup()
        PushNotificationHandler(app).handlePushNotification(
            mapOf("event" to "3", "data" to """{"title":"Eid offer","message":"Rides 20% off today"}"""))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Eid offer", dialog.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Rides 20% off today", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertEquals(emptyList<String>(), texts())
        Views.tap(dialog.findViewById<View>(R.id.ivCross))
        assertFalse(dialog.isShowing)
        screen.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        PushNotificationHandler(app).handlePushNotification(mapOf("event" to "3", // a launch URL to show in the app (focused)
            "data" to """{"message":"Rides 30% off tonight","launchUrl":"https://example.com/offers","focused":true}"""))
        shadowOf(Looper.getMainLooper()).idle()
        val focused = ShadowDialog.getLatestDialog()
        assertEquals("Rides 30% off tonight", focused.findViewById<TextView>(R.id.tvMessage).text.toString())
        Views.tap(focused.findViewById<View>(R.id.ivPositive))
        assertFalse(focused.isShowing)
        screen.pause().stop().destroy() // the app's activity count is process-wide: the other tests run with no screen
        opener.pause().stop().destroy()
    }
}
