package com.valsato.pk.viewmodel

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valsato.pk.R
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.communication.sockets.SocketEventHandler
import com.valsato.pk.communication.sockets.SocketManager
import com.valsato.pk.dal.dataclass.data.TrackingData
import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.dal.dataclass.response.cancel_fee.CancelFeeResponse
import com.valsato.pk.dal.dataclass.response.CommonServicesData
import com.valsato.pk.dal.dataclass.response.TrackingResponse
import com.valsato.pk.dal.dataclass.response.UpdateDropOffResponse
import com.valsato.pk.di.DriversRepository_Factory
import com.valsato.pk.models.data.SendMessageResponse
import com.valsato.pk.models.data.ReceivedMessage
import com.valsato.pk.models.data.User
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.models.response.ConversationChatResponse
import com.valsato.pk.models.response.ConversationResponse
import com.valsato.pk.models.response.GetConversationIdResponse
import com.valsato.pk.models.response.UpdateConversationStatusResponse
import com.valsato.pk.models.response.UploadFileResponse
import com.valsato.pk.repositories.call.CallRepository
import com.valsato.pk.repositories.call.NoOpCallListener
import com.valsato.pk.repositories.chat.ChatCallback
import com.valsato.pk.repositories.chat.ChatRepository
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.activities.InTripActivity
import com.valsato.pk.screens.activities.RideSearchingActivity
import com.valsato.pk.screens.bookings.activity.FeedbackActivity
import com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import kotlinx.coroutines.Dispatchers
import network.errors.ResponseCallback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * After a ride is booked: the app's RideViewModel, UserRepository and ChatRepository (socket)
 * against the backend stand-in. Login and booking are set up over plain HTTP (both have their own tests).
 */
@RunWith(RobolectricTestRunner::class)
class TripFlowTest {
    private val http = OkHttpClient()
    private val base get() = TestPassengerApp.backend.baseUrl()
    companion object { private var user: User? = null } // one login per run: a new login renews the token
    private lateinit var tripId: String
    private val phone = "03001234567"

    private fun call(path: String, body: RequestBody? = null, vararg headers: Pair<String, String>): JsonObject {
        val b = Request.Builder().url(base + path)
        if (body != null) b.post(body)
        headers.forEach { b.header(it.first, it.second) }
        return http.newCall(b.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    @Before
    fun loginAndBook() {
        PreferenceStore.saveServicesMap(Gson().fromJson(call("api/v1/common/services")["data"], CommonServicesData::class.java))
        val u = user ?: login().also { user = it }
        PreferenceStore.saveUser(u)
        PreferenceStore.setLoggedIn(true)
        val trip = """{"trip":{"service_code":"23","lat":"24.8607","lng":"67.0011"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},"dropoff_info":{"lat":"24.90","lng":"67.05","address":"Gulshan"}}"""
        tripId = call("api/v1/trips/create", trip.toRequestBody("application/json".toMediaType()),
            "x-app-user-id" to u._id, "x-app-user-token" to u.token_id)["data"].asJsonObject["trip_id"].asString
    }

    private fun login(): User {
        val csrf = call("api/v2/csrf/token", FormBody.Builder().build(), "phone" to phone)["data"].asJsonObject["csrf_token"].asString
        call("api/v1/users/checkUser", FormBody.Builder().add("ph", phone).build(), "x-csrf-token" to csrf)
        call("api/v1/users/verifyUser", FormBody.Builder().add("ph", phone).add("code", TestPassengerApp.backend.lastOtp(phone)).build())
        val reg = call("api/v1/users/register", FormBody.Builder().add("phone", phone).add("full_name", "Ali").build())
        return Gson().fromJson(reg["data"], User::class.java)
    }

    private fun viewModel() = RideViewModel(Dispatchers.Unconfined, DriversRepository_Factory.create().get(),
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).let { AppPreferencesWrapper(it, it) })

    /** Lets the main looper run (answers are delivered there) until the value arrives. */
    private fun <T> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what within 20 s")
    }

    private fun <T> answer(what: String, start: (ResponseCallback<T>) -> Unit): T {
        var got: Any? = null
        start(object : ResponseCallback<T> {
            override fun onSuccess(response: T) { got = response }
            override fun onFailure(code: Int, message: String) { got = AssertionError("$what: $code $message") }
        })
        val r = await(what) { got }
        if (r is AssertionError) throw r
        @Suppress("UNCHECKED_CAST") return r as T
    }

    private fun tripStatus(): ActiveTripStatusResponse {
        var got: ActiveTripStatusResponse? = null
        // as RideSearchingActivity.requestTripStatus polls it
        UserRepository().getInProgressDetails(object : NoOpApiCallback() {
            override fun onActiveTripStatus(response: ActiveTripStatusResponse) { got = response }
        }, tripId)
        return await("trip status") { got }
    }

    /** Also catches the trip status never reaching RideSearchingActivity's callback (UserCallback.onTripDetails). */
    @Test
    fun searchingTripIsPolledThenCancelled() {
        assertEquals("searching", tripStatus().status)
        answer<CancelBookingResponse>("cancel") { viewModel().cancelBooking(0, tripId, "Changed my mind", false, it) }
        assertTrue(tripStatus().status.contains("cancel", true))
        // another test of this class may leave a trip of the same user running: the cancelled one is no longer it
        assertNotEquals(tripId, TestPassengerApp.backend.runningTripId(phone))
    }

    /** An expired search (BOOKING_EXPIRED and its trip-notification) while the searching screen is open: the ride expired
     * dialog with the booking number, whose Done leads home. */
    @Test
    fun expiredSearchShowsTheExpiredDialogThenHome() {
        var connected: String? = null
        SocketEventHandler.getInstance().checkConnection { connected = it }
        await("socket") { connected }
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(RideSearchingActivity::class.java, Intent().putExtra("tripId", tripId)).setup().get()

        assertTrue(TestPassengerApp.backend.expire(tripId))
        val dialog = await("ride expired dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(tripStatus().data.trip_no, dialog.findViewById<TextView>(R.id.tvBookingNumber).text.toString())
        Views.tap(dialog.findViewById(R.id.doneBtn))
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** A partner's offer (bid-placed) while the app is in the background is shown as a notification whose actions answer
     * it (OfferResponseBroadcast): Decline drops it and the trip waits on; Accept makes its partner the trip's. Its tap
     * opens the booking's waiting screen. */
    @Test
    fun offerDeclinedThenAcceptedFromItsNotification() {
        var connected: String? = null
        SocketEventHandler.getInstance().checkConnection { connected = it }
        await("socket") { connected }
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val searching = Robolectric.buildActivity(RideSearchingActivity::class.java, Intent().putExtra("tripId", tripId)).setup().pause().stop()
        val bids = { call("api/v2/bids/$tripId", null, "x-app-user-id" to user!!._id, "x-app-user-token" to user!!.token_id)["data"].asJsonObject["bids"].asJsonArray }
        fun offered(): Notification {
            assertTrue(TestPassengerApp.backend.partnerOffer(tripId))
            return await("offer notification") { manager.allNotifications.firstOrNull { it.actions?.size == 2 } }
        }

        val declined = offered()
        assertEquals(listOf(app.getString(R.string.accept), app.getString(R.string.decline)), declined.actions.map { it.title.toString() })
        val opens = shadowOf(declined.contentIntent).savedIntent
        assertEquals(CustomerWaitingActivity::class.java.name, opens.component!!.className)
        assertEquals(tripId, opens.getStringExtra("booking_id"))
        declined.actions[1].actionIntent.send()
        await("declined") { bids().takeIf { it.isEmpty } }
        assertEquals("open", tripStatus().status)

        val accepted = offered() // the same partner offers again
        accepted.actions[0].actionIntent.send()
        await("accepted") { tripStatus().takeIf { it.status == "accepted" } }
        searching.destroy() // else, as a searching screen, it also takes a later test's expiry (both count as on top)
    }

    @Test
    fun acceptedTripIsTrackedAndDropOffChanged() {
        var connected: String? = null
        SocketEventHandler.getInstance().checkConnection { connected = it }
        await("socket") { connected }
        var pushed: TrackingResponse? = null // InTripActivity follows the partner on these pushes
        CallRepository.getInstance().cancelRequest(object : NoOpCallListener() {
            override fun onTrackingUpdate(response: TrackingResponse) { pushed = response }
        })
        assertTrue(TestPassengerApp.backend.partnerAccept(tripId))
        assertEquals(tripId, await("tracking push") { pushed }.data!!.tripId)
        val track = answer<TrackingResponse>("tracking") { viewModel().fetchTracking(tripId, "23", it) }
        assertEquals(tripId, track.data!!.tripId)
        assertTrue(track.data!!.getETATime(TrackingData.TrackingStatus.STARTED).toInt() >= 0)
        val drop = answer<UpdateDropOffResponse>("drop-off") { viewModel().updateDropOff(tripId, "24.95", "67.10", "Clifton", it) }
        assertTrue(drop.isSuccess)
        assertEquals("Clifton", tripStatus().data.end_address)
    }

    /** An accepted ride's cancel, which the trip screen warns is charged: the fee check asks a fee, and the cancel
     * charges that fee (the trip's history, which the cancelled booking's detail shows). */
    @Test
    fun acceptedTripsCancelChargesTheFeeChecked() {
        assertTrue(TestPassengerApp.backend.partnerAccept(tripId))
        val fee = answer<CancelFeeResponse>("fee check") { viewModel().fetchCancelFee(tripId, "accepted", it) }.data.penalty
        assertTrue("an accepted ride's cancel is charged", fee > 0)
        answer<CancelBookingResponse>("cancel") { viewModel().cancelBooking(23, tripId, "Changed my mind", false, it) }
        val history = call("api/v1/users/getTripHistory?trip_id=$tripId", null, "x-app-user-id" to user!!._id, "x-app-user-token" to user!!.token_id)
        assertEquals(fee.toString(), history["data"].asJsonArray[0].asJsonObject["cancel_fee"].asString)
    }

    /** The partner finishes the ride while its trip screen is open: the screen opens the rating screen, and the
     * trip check that the push starts finds the finished ride still to rate, so home is not opened over it. */
    @Test
    fun finishedTripOpensTheRatingScreenAlone() {
        var connected: String? = null
        SocketEventHandler.getInstance().checkConnection { connected = it }
        await("socket") { connected }
        val app = RuntimeEnvironment.getApplication() // the status change plays the chat alert: Robolectric plays a sound it knows
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.chat_alert_sound}"), ShadowMediaPlayer.MediaInfo(500, 0))
        UserRepository().getProfile(NoOpApiCallback()) // the settings, which the trip screen reads, as the splash loads them
        await("settings") { PreferenceStore.getSettings().settings }
        assertTrue(TestPassengerApp.backend.partnerAccept(tripId))
        val trip = Robolectric.buildActivity(InTripActivity::class.java, Intent().putExtra("TRIP_DATA", tripStatus())).setup()
        val screen = trip.get()
        repeat(3) { TestPassengerApp.backend.partnerAdvance(tripId) }
        val opened = mutableListOf<String>()
        fun collect() = generateSequence { shadowOf(screen).nextStartedActivity }.mapNotNullTo(opened) { it.component?.className }
        await("rating screen") { collect(); opened.takeIf { FeedbackActivity::class.java.name in it } }
        val end = System.currentTimeMillis() + 2_000 // the trip check's answer follows within this
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); collect(); Thread.sleep(20) }
        assertFalse("home opened over the rating screen: $opened", MainActivity::class.java.name in opened)
        trip.pause().stop().destroy()
        SocketManager.reset() // as home does, where rating leads: the trip screen hears no later trip
    }

    /** Also catches socket replies never reaching ChatRepository or CallRepository (onSuccess(Object) was not routed to onResponse). */
    @Test
    fun chatWithPartnerOverSocket() {
        assertTrue(TestPassengerApp.backend.partnerAccept(tripId))
        val chat = ChatRepository()
        val app = RuntimeEnvironment.getApplication()
        val got = HashMap<String, Any>()
        val cb = object : ChatCallback {
            override fun onErrorCode(code: Int, error: String) { got["error"] = "$code $error" }
            override fun onConversation(r: ConversationResponse) {}
            override fun onStatusUpdated(r: UpdateConversationStatusResponse) {}
            override fun onMessageSent(r: SendMessageResponse) { got["sent"] = r }
            override fun onFileUploaded(r: UploadFileResponse) {}
            override fun onConversationId(r: GetConversationIdResponse) { got["id"] = r }
            override fun onConversationChat(r: ConversationChatResponse) { got["chat"] = r }
            override fun onError(error: String) { got["error"] = error }
            override fun onSuccess() {}
        }
        var connected: String? = null // as BaseActivity joins the socket before its screens talk on it
        SocketEventHandler.getInstance().checkConnection { connected = it }
        await("socket") { connected }
        chat.startConversation(app, cb, null, tripId)
        val id = (await("conversation id") { got["id"] ?: got["error"] } as? GetConversationIdResponse)?.conversationId
        assertTrue("conversation id: $got", !id.isNullOrBlank())
        chat.sendMessage(app, cb, "I am at the gate", id, null, "text", tripId, 23, null)
        assertTrue((await("sent") { got["sent"] } as SendMessageResponse).isSuccess)
        var pushed: ReceivedMessage? = null // as BaseActivity.registerCallbacks hears chat-receiver
        CallRepository.getInstance().subscribeTripStatus(object : NoOpCallListener() {
            override fun onMessageReceived(m: ReceivedMessage) { pushed = m }
        })
        assertTrue(TestPassengerApp.backend.partnerMessage(tripId, "Coming"))
        assertEquals("Coming", await("pushed message") { pushed }.message)
        chat.fetchConversation(app, cb, id)
        val msgs = (await("messages") { got["chat"] } as ConversationChatResponse).data
        assertEquals(listOf("I am at the gate", "Coming"), msgs.map { it.message })
    }
}
