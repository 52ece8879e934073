package com.valsato.pk.screens.activities

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.Views
import com.valsato.pk.Compose
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.communication.sockets.SocketEventHandler
import com.valsato.pk.dal.dataclass.data.Track
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.bookings.activity.FeedbackActivity
import com.valsato.pk.viewmodel.TrackAnimationViewModel
import org.robolectric.Shadows.shadowOf
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import jalvario.data.MultipleStopsDataWrapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The trip screen (InTripActivity) opened with the trip status as ScreenNavigator.openTripStatusScreen
 * passes it (TRIP_DATA), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TripTrackingRulesTest {

    private fun acceptedTrip(service: String = "23"): String {
        val tripId = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"$service","lat":"24.8607","lng":"67.0011"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},"dropoff_info":{"lat":"24.90","lng":"67.05","address":"Gulshan"}}""")
            .getAsJsonObject("data")["trip_id"].asString
        assertTrue(TestPassengerApp.backend.partnerAccept(tripId))
        return tripId
    }

    /** The trip's status as the app reads it (UserRepository.getInProgressDetails). */
    private fun tripStatus(tripId: String): ActiveTripStatusResponse {
        var got: ActiveTripStatusResponse? = null
        UserRepository().getInProgressDetails(object : NoOpApiCallback() {
            override fun onActiveTripStatus(response: ActiveTripStatusResponse) { got = response }
        }, tripId)
        SignedIn.await("trip status") { got != null }
        return got!!
    }

    private fun open(tripId: String): InTripActivity =
        Robolectric.buildActivity(InTripActivity::class.java, Intent().putExtra("TRIP_DATA", tripStatus(tripId))).setup().get()

    private fun cancelDialog(screen: InTripActivity): Dialog {
        Views.tap(screen.findViewById<View>(R.id.cancelIv))
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    /** Before the partner arrives the trip can be cancelled, with a warning that it is charged (Continue keeps it);
     * once the partner has arrived the screen (opened for the trip, as from the splash or a push) offers no cancel. */
    @Test
    fun cancelIsOfferedWithAChargeWarningUntilThePartnerArrives() {
        SignedIn.start("03001111101")
        val tripId = acceptedTrip()
        val screen = open(tripId)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cancelIv).visibility)

        val dialog = cancelDialog(screen)
        assertEquals(screen.getString(R.string.you_will_be_charged_for_this_booking),
            dialog.findViewById<TextView>(R.id.tvErrorMessage).text.toString())
        Views.tap(dialog.findViewById<View>(R.id.ivNegative))
        assertEquals("accepted", tripStatus(tripId).status)

        assertEquals("arrived", TestPassengerApp.backend.partnerAdvance(tripId))
        assertTrue(open(tripId).findViewById<View>(R.id.cancelIv).visibility != View.VISIBLE)
    }

    /** A shop trip's screen (BookingActivity, which openTripStatusScreen opens for a service that is not a ride): a tap
     * on its drop-off opens the route screen with the route ending at the trip's drop-off, not at its pickup. */
    @Test
    fun dropOffTapOpensTheRouteToTheDropOff() {
        SignedIn.start("03001111105")
        val tripId = acceptedTrip("25")
        val screen = Robolectric.buildActivity(BookingActivity::class.java, Intent().putExtra("TRIP_DATA", tripStatus(tripId))).setup().get()
        Views.tap(screen.findViewById<View>(R.id.dropOffTv))
        assertEquals(StopSelectionActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
        val dropOff = MultipleStopsDataWrapperImpl().getStops()!!.last() // the route that the route screen shows
        assertEquals(listOf(24.90, 67.05), listOf(dropOff.latitude, dropOff.longitude))
    }

    /** The partner's marker on a shop trip's screen (BookingActivity queues the partner's tracking points in
     * TrackAnimationViewModel and moves the marker to each position it gives) goes through the points in order
     * and comes to rest at the last one. */
    @Test
    fun partnerMarkerGoesThroughTheTrackingPointsAndRestsAtTheLast() {
        ShadowChoreographer.setPaused(true) // frames come only as the clock moves, so a marker that never rests cannot hold the looper
        val model = TrackAnimationViewModel()
        model.addTracks(listOf(Track(24.87, 67.01), Track(24.88, 67.02)))
        val seen = ArrayList<ValsatoLatLng>()
        model.latLng.observeForever { seen += it }
        model.animateTo(ValsatoLatLng(24.86, 67.00))
        val at = { p: ValsatoLatLng -> listOf(p.latitude, p.longitude).map { Math.round(it * 1e6) / 1e6 } }
        val frames = { seconds: Int -> repeat(seconds * 50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        frames(6) // each leg takes 2500 ms
        assertEquals(listOf(24.88, 67.02), at(seen.last()))
        assertTrue("passes the first point", seen.any { at(it) == listOf(24.87, 67.01) })
        val atRest = seen.size
        frames(10)
        assertEquals("no move once at rest", atRest, seen.size)
    }

    /** A confirmed cancel the backend refuses (the trip ended meanwhile) shows the backend's reason and leaves the
     * trip as it is; an accepted one is cancelled. */
    @Test
    fun confirmedCancelIsSentAndARefusalShowsTheBackendsReason() {
        SignedIn.start("03001111102")
        val ended = acceptedTrip()
        val stale = open(ended)
        repeat(3) { TestPassengerApp.backend.partnerAdvance(ended) }
        Views.tap(cancelDialog(stale).findViewById<View>(R.id.ivPositive))
        SignedIn.await("refusal toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This booking can no longer be cancelled", ShadowToast.getTextOfLatestToast())
        assertEquals("finished", tripStatus(ended).status)

        val tripId = acceptedTrip()
        val screen = open(tripId)
        Views.tap(cancelDialog(screen).findViewById<View>(R.id.ivPositive))
        SignedIn.await("cancelled") { tripStatus(tripId).status.contains("cancel", true) }
    }

    /** A partner who stops answering before the pickup: the trip screen offers "Request a new partner", and a tap
     * on it has the backend give the trip another partner. */
    @Test
    fun aPartnerWhoDoesNotRespondIsReplacedOnRequest() {
        SignedIn.start("03001111104")
        val tripId = acceptedTrip()
        val first = tripStatus(tripId).data.driver_id
        assertTrue(TestPassengerApp.backend.partnerNoShow(tripId))
        Views.tap(open(tripId).findViewById(R.id.btnRequest))
        SignedIn.await("another partner") { tripStatus(tripId).let { it.status == "accepted" && it.data.driver_id != first } }
    }

    /** The trip screen follows the partner's pushes: its status reads on the way, arrived, on your way; a
     * partner's message is counted on the chat badge; the finished trip leads to the rating screen. */
    @Test
    fun tripScreenFollowsThePartnerFromAcceptedToFinished() {
        SignedIn.start("03001111103")
        PreferenceStore.setLoggedIn(true)
        val app = RuntimeEnvironment.getApplication() // the status change plays the chat alert: Robolectric plays a sound it knows
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.chat_alert_sound}"), ShadowMediaPlayer.MediaInfo(500, 0))
        val tripId = acceptedTrip()
        var connected: String? = null // as BaseActivity joins the socket before the trip screen opens
        SocketEventHandler.getInstance().checkConnection { connected = it }
        SignedIn.await("socket") { connected != null }
        val screen = open(tripId)
        val status = screen.findViewById<TextView>(R.id.tvStatus)
        assertEquals(screen.getString(R.string.valsato_on_its_way), status.text.toString())
        val prompt = listOf(R.id.btnComing, R.id.btnContactPhone).map { screen.findViewById<View>(it) } // the arrival prompt
        assertEquals(listOf(false, false, false, false), (prompt + listOf(R.id.btnRequest, R.id.rlChatMsgView).map { screen.findViewById<View>(it) }).map { it.isShown })

        assertEquals("arrived", TestPassengerApp.backend.partnerAdvance(tripId))
        SignedIn.await("arrived") { status.text.toString() == screen.getString(R.string.valsato_partner_arrived) }
        assertEquals(listOf(true, true), prompt.map { it.isShown })
        assertTrue(TestPassengerApp.backend.partnerMessage(tripId, "I am at the gate"))
        SignedIn.await("chat badge") { screen.findViewById<TextView>(R.id.chatBadge).text.toString() == "1" }
        // the partner card's chat button opens the chat; the share button hands the tracking to the share sheet
        Views.tap(screen.findViewById(R.id.msgIv))
        Views.tap(screen.findViewById(R.id.ivShare))
        val opened = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        assertTrue("$opened", opened.any { it.component?.className == ChatActivityNew::class.java.name })
        assertTrue("$opened", opened.any { it.action == Intent.ACTION_CHOOSER })
        val shared = opened.first { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, Regex("\\(phone: 0300\\d{7}\\)") in shared) // the partner's number
        assertEquals("started", TestPassengerApp.backend.partnerAdvance(tripId))
        SignedIn.await("started") { status.text.toString() == screen.getString(R.string.your_are_on_your_way) }
        assertEquals("finished", TestPassengerApp.backend.partnerAdvance(tripId))
        SignedIn.await("rating screen") { screen.isFinishing }
        val rating = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == FeedbackActivity::class.java.name }

        // Rated once the partner has rated (pushed): the worst smiley with one of its reasons
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, rating).setup().get()
        assertEquals("feedback", TestPassengerApp.backend.partnerAdvance(tripId))
        Compose.icons(feedback).first()()
        val reasons = feedback.findViewById<RecyclerView>(R.id.rvComments)
        assertTrue(reasons.adapter!!.itemCount > 0)
        Views.tap(reasons.findViewHolderForAdapterPosition(0)!!.itemView)
        Views.tap(feedback.findViewById<View>(R.id.sendBtn))
        SignedIn.await("rating sent") { feedback.isFinishing }
        assertEquals("completed", tripStatus(tripId).status)
    }
}
