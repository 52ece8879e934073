package com.valsato.pk.screens.cash

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.communication.sockets.SocketEventHandler
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.screens.bookings.activity.InProgressBookingDetailActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.services.PushNotificationHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Cash services: what the app does with a cash booking's updates (socket VALSATO_CASH_BOOKING_UPDATED, the
 * same event and the cash push "5" by push) when no screen is open and when one is, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CashRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private fun texts() = shadowOf(manager).allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }

    private fun signIn(phone: String) {
        SignedIn.start(phone)
        PreferenceStore.setLoggedIn(true)
        var connected: String? = null
        SocketEventHandler.getInstance().checkConnection { connected = it }
        SignedIn.await("socket") { connected != null }
    }

    /** A bank-transfer cash booking (service 29) made on the stand-in as the cash screen sends it. */
    private fun cashBooking(): String = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"29","amount":"500",
            "creator":"ANDROID","lat":"24.8607","lng":"67.0011"},"dropoff_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar, Karachi"},
            "extra_info":{"iban":"PK36SCBL0000001123456702"}}""")["data"].asJsonObject["trip_id"].asString

    /** With no screen open (the app in the background after a screen registered the socket listeners), a cash booking's update is shown as a system notification with its message, whether it
     * comes by socket or by push; a pushed update without a booking id shows nothing. */
    @Test
    fun updateWithNoScreenOpenIsANotification() {
        signIn("03001110119")
        Robolectric.buildActivity(CashServiceNotAvailableActivity::class.java).setup().pause().stop().destroy()
        val trip = cashBooking()
        assertTrue(TestPassengerApp.backend.partnerAccept(trip))
        val appName = app.applicationInfo.loadLabel(app.packageManager).toString() // the trip status's own is "Booking No. ..."
        SignedIn.await("cash notification") { texts() == listOf("Partner is on the way") &&
            shadowOf(manager).allNotifications[0].extras.getCharSequence(Notification.EXTRA_TITLE).toString() == appName }

        val push = PushNotificationHandler(app)
        push.handlePushNotification(mapOf("event" to "VALSATO_CASH_BOOKING_UPDATED", "trip_id" to "", "message" to "Lost update"))
        push.handlePushNotification(mapOf("event" to "VALSATO_CASH_BOOKING_UPDATED", "trip_id" to trip, "message" to "Cash delivered"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Cash delivered"), texts()) // in place of the booking's earlier one
    }

    /** A cash push ("5") while a screen is open makes its booking the last trip, is shown as a notification, and
     * opens that booking's in-progress detail screen. */
    @Test
    fun cashPushOpensItsBookingInTheOpenScreen() {
        signIn("03001110319")
        val trip = cashBooking()
        val host = Robolectric.buildActivity(CashServiceNotAvailableActivity::class.java).setup()
        val screen = host.get()
        PushNotificationHandler(app).handlePushNotification(mapOf("event" to "5",
            "data" to """{"trip_id":"$trip","message":"Your cash is on its way","invoice_payment_url":""}"""))
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        assertEquals(trip, ServiceLocator.getInstance(app).findString("LAST_TRIP_ID", null))
        assertEquals(listOf("Your cash is on its way"), texts())
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(InProgressBookingDetailActivity::class.java.name, next.component!!.className)
        assertEquals(trip, next.getStringExtra("booking_id"))
        host.pause().stop().destroy() // the app's activity count is process-wide
    }

    /** A cash screen turned on its first (pick-up) step comes back on that step, and its Next still checks the number. */
    @Test
    fun pickUpStepSurvivesRotation() {
        signIn("03001110419")
        val host = Robolectric.buildActivity(CashAddressSelectionActivity::class.java).setup()
        host.recreate()
        val screen = host.get()
        Views.tap(screen.findViewById(R.id.cpNextBtn))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cpErrorTV).visibility)
        host.pause().stop().destroy() // the app's activity count is process-wide
    }
}
