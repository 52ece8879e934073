package com.valsato.pk.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.screens.activities.InTripActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Notifications: an admin message pushed to a signed-in passenger while no screen is open, through the
 * push service's handler: kept as the admin message the screens show, and shown as a system notification.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun adminMessageIsKeptAndShownWhenNoScreenIsOpen() {
        SignedIn.start("03001110024")
        PreferenceStore.setLoggedIn(true) // as ValsatoUtils.onLoginSuccess does
        val app = RuntimeEnvironment.getApplication()
        PushNotificationHandler(app).handlePushNotification(
            mapOf("event" to "3", "data" to """{"title":"Eid offer","message":"Rides 20% off today"}"""))

        assertTrue(PreferenceStore.getAdminMessage().contains("Rides 20% off today"))
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(listOf("Eid offer"), shown.map { it.extras.getString(Notification.EXTRA_TITLE) })
        assertEquals("Rides 20% off today", shown[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** A trip-status push is shown only for the signed-in passenger's own trip; another passenger's is dropped. Its tap
     * opens that trip's screen. */
    @Test
    fun tripStatusIsShownOnlyForOwnTrip() {
        SignedIn.start("03001110124")
        val app = RuntimeEnvironment.getApplication()
        fun push(passenger: String, tripNo: String) = PushNotificationHandler(app).handlePushNotification(mapOf("event" to "1",
            "data" to """{"status":"accepted","message":"Partner $tripNo is on the way","data":{"trip_id":"t$tripNo","trip_no":"$tripNo","passenger_id":"$passenger","status":"accepted"}}"""))
        push("another-passenger", "501")
        push(SignedIn.user!!._id, "502")

        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(listOf("Partner 502 is on the way"), shown.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() })
        val opens = shadowOf(shown[0].contentIntent).savedIntent // a tap opens the trip's screen on that trip
        assertEquals(InTripActivity::class.java.name, opens.component!!.className)
        assertEquals("t502", opens.getParcelableExtra<TripStatusResponse>("TRIP_DATA")!!.data.trip_id)
    }

    /** A partner's arrival pushed while no screen is open: the app fetches the running trip and shows what it says of
     * the trip's state, under the trip's tag. */
    @Test
    fun arrivalPushShowsTheTripsStateFromTheBackend() {
        SignedIn.start("03001110224")
        PreferenceStore.setLoggedIn(true)
        val app = RuntimeEnvironment.getApplication()
        val trip = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},"dropoff_info":{"lat":"24.90","lng":"67.05","address":"Gulshan"}}""")["data"].asJsonObject
        val tripId = trip["trip_id"].asString
        TestPassengerApp.backend.partnerAccept(tripId)
        TestPassengerApp.backend.partnerAdvance(tripId)
        PushNotificationHandler(app).handlePushNotification(mapOf("event" to "BOOKING_ARRIVED", "trip_id" to tripId, "trip_no" to trip["trip_no"].asString))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        SignedIn.await("arrival shown") { manager.activeNotifications.isNotEmpty() }
        assertEquals(listOf("cbnid$tripId" to "Your partner has arrived"),
            manager.activeNotifications.map { it.tag to it.notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString() })
    }
}
