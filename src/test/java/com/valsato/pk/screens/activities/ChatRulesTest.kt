package com.valsato.pk.screens.activities

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.Views
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.communication.sockets.SocketEventHandler
import com.valsato.pk.models.data.ReceivedMessage
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.models.response.ConversationChatResponse
import com.valsato.pk.repositories.chat.ChatCallbackAdapter
import com.valsato.pk.repositories.chat.ChatRepository
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.bookings.activity.FeedbackActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.widgets.FontEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Chat with the partner on ChatActivityNew, opened as the trip screens open it (ScreenNavigator.openChat with
 * the trip's status) for an accepted ride on the backend stand-in, with the socket joined as BaseActivity joins it.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var tripId: String
    private lateinit var trip: ActiveTripStatusResponse
    // one passenger for the class: the socket stays joined as the first one signed in
    private val PHONE = "03001110212"

    private fun <T> await(what: String, get: () -> T?): T {
        var got: T? = null
        SignedIn.await(what) { got = get(); got != null }
        return got!!
    }

    /** A signed-in passenger's ride taken by a partner (partner wrote [partnerFirst] before the chat opens, if given),
     *  then the chat screen opened on it. */
    private fun openChat(phone: String, partnerFirst: String? = null): ActivityController<ChatActivityNew> {
        SignedIn.start(phone)
        PreferenceStore.setLoggedIn(true)
        tripId = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23","lat":"24.8607","lng":"67.0011"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},"dropoff_info":{"lat":"24.90","lng":"67.05","address":"Gulshan"}}""")["data"]
            .asJsonObject["trip_id"].asString
        var connected: String? = null
        SocketEventHandler.getInstance().checkConnection { connected = it }
        await("socket") { connected }
        assertTrue(TestPassengerApp.backend.partnerAccept(tripId))
        if (partnerFirst != null) assertTrue(TestPassengerApp.backend.partnerMessage(tripId, partnerFirst))
        var status: ActiveTripStatusResponse? = null
        UserRepository().getInProgressDetails(object : NoOpApiCallback() {
            override fun onActiveTripStatus(response: ActiveTripStatusResponse) { status = response }
        }, tripId)
        trip = await("trip status") { status }
        val inTrip = Robolectric.buildActivity(Activity::class.java).setup().get()
        ScreenNavigator.getInstance().openChat(inTrip, trip)
        val chat = Robolectric.buildActivity(ChatActivityNew::class.java, shadowOf(inTrip).nextStartedActivity).setup()
        while (shadowOf(chat.get()).nextStartedActivity != null) Unit // BaseActivity's permission request
        return chat
    }

    /** The conversation as shown: (own message?, text) per row that the list lays out on screen. */
    private fun shown(screen: ChatActivityNew): List<Pair<Boolean, String>> {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        val list = screen.findViewById<RecyclerView>(R.id.messagesContainer)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            (list.getChildViewHolder(row).itemViewType == 1) to row.findViewById<TextView>(R.id.txtMessage).text.toString()
        }
    }

    /** The conversation as the stand-in keeps it (the socket's get-conversation-info). */
    private fun onServer(): List<String> {
        var got: ConversationChatResponse? = null
        val repo = ChatRepository()
        repo.startConversation(app, object : ChatCallbackAdapter() {
            override fun onConversationId(r: com.valsato.pk.models.response.GetConversationIdResponse) {
                repo.fetchConversation(app, object : ChatCallbackAdapter() {
                    override fun onConversationChat(r: ConversationChatResponse) { got = r }
                }, r.conversationId)
            }
        }, trip.data.driver_id, tripId)
        return await("conversation") { got }.data.map { it.message }
    }

    /** Opening the chat loads the trip's history (partner's rows on the partner's side); a typed message is trimmed,
     *  sent to the partner and shown at once as the passenger's own; a blank one is not sent; every message stays
     *  shown, in order. */
    @Test
    fun historyLoadedThenTypedMessageSentAndShown() {
        val screen = openChat(PHONE, partnerFirst = "I have arrived").get()
        SignedIn.await("history") { shown(screen).isNotEmpty() }
        assertEquals(listOf(false to "I have arrived"), shown(screen))
        assertTimesShown(screen)

        val edit = screen.findViewById<FontEditText>(R.id.messageEdit)
        val send = screen.findViewById<android.view.View>(R.id.chatSendButton)
        fun tap() = send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 10f, 0))
        edit.setText("   ")
        tap()
        edit.setText("  Coming out now  ")
        tap()
        assertEquals("", edit.text.toString())
        edit.setText("Two minutes")
        tap()
        SignedIn.await("both sent") { onServer().size == 3 }
        assertTrue(TestPassengerApp.backend.partnerMessage(tripId, "Waiting at the gate"))
        val all = listOf(false to "I have arrived", true to "Coming out now", true to "Two minutes", false to "Waiting at the gate")
        // the list keeps its end in view: it shows the conversation's last rows (several, each as tall as its text)
        SignedIn.await("every message, in order") { shown(screen).let { it.size >= 3 && it == all.takeLast(it.size) } }
        assertEquals(all.map { it.second }, onServer())
        assertTimesShown(screen)
        Views.tap(screen.findViewById(R.id.ivBackBtn))
        assertTrue(screen.isFinishing)
    }

    /** Each row shown tells its time of day ("02:15 PM"), the partner's from the server as well as the passenger's own. */
    private fun assertTimesShown(screen: ChatActivityNew) {
        val list = screen.findViewById<RecyclerView>(R.id.messagesContainer)
        val times = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtDate).text.toString() }
        assertTrue("$times", times.isNotEmpty() && times.all { Regex("\\d\\d:\\d\\d [AP]M").matches(it) })
    }

    /** A partner's message for the trip on screen is added to the conversation and clears that trip's unread count; a
     *  message of another trip is not added but is shown as a notification and counted as unread. */
    @Test
    fun receivedMessageAddedOnlyForTheTripOnScreen() {
        val screen = openChat(PHONE).get()
        com.valsato.pk.dal.utils.ServiceLocator.getInstance(app).putString("UNREAD_MSG_COUNT", """{"$tripId":2.0,"other-trip":1.0}""")
        assertTrue(TestPassengerApp.backend.partnerMessage(tripId, "Where are you?")) // chat-receiver, as BaseActivity hears it
        SignedIn.await("pushed message") { shown(screen).isNotEmpty() }
        assertEquals(listOf(false to "Where are you?"), shown(screen))
        assertEquals(0, com.valsato.pk.utils.ValsatoUtils.getUnreadMessageCount(tripId))
        assertEquals(1, com.valsato.pk.utils.ValsatoUtils.getUnreadMessageCount("other-trip"))

        screen.onMessageReceived(ReceivedMessage().apply {
            trip_id = "other-trip"; message = "Your other ride"; full_name = "Bilal"; sender = "p2"; messageType = "text"
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false to "Where are you?"), shown(screen))
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(listOf("Your other ride"), shown.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() })
        assertEquals(2, com.valsato.pk.utils.ValsatoUtils.getUnreadMessageCount("other-trip"))
    }

    /** The predefined messages come from the backend's templates, one per code (English with its Urdu pair); picking
     *  one shows and sends it as "English///Urdu". */
    @Test
    fun predefinedMessagePickedIsShownAndSentInBothLanguages() {
        PreferenceStore.setShowPreDefinedChats(true) // the list was left open in an earlier chat
        val screen = openChat(PHONE).get()
        val list = screen.findViewById<RecyclerView>(R.id.rvPreDefinedChat)
        SignedIn.await("templates") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(2, list.adapter!!.itemCount)
        Views.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)

        val sent = "I am at the pickup point///I am at the pickup point"
        assertEquals(listOf(true to sent), shown(screen))
        assertEquals(listOf(sent), onServer())
    }

    /** When the partner finishes the trip on screen the chat opens the rating screen and closes; a status of another
     *  trip leaves the chat open. */
    @Test
    fun chatClosesForRatingWhenItsTripFinishes() {
        val chat = openChat(PHONE)
        val screen = chat.get()
        val other = com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse().apply {
            status = "finished"; data = com.valsato.pk.dal.dataclass.response.trip_status.TripDetails().apply { trip_id = "other-trip" }
        }
        screen.onTripStatusChanged(other)
        assertFalse(screen.isFinishing)

        TestPassengerApp.backend.partnerAdvance(tripId) // arrived
        TestPassengerApp.backend.partnerAdvance(tripId) // started
        TestPassengerApp.backend.partnerAdvance(tripId) // finished: trip-notification, as BaseActivity hears it
        SignedIn.await("chat closed") { screen.isFinishing }
        val rating = generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue("$rating", FeedbackActivity::class.java.name in rating)
    }
}
