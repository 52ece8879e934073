package com.valsato.pk.screens.bookings.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.Views
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Rate the trip, see the receipt: FeedbackActivity opened as the app opens it, with the trip status that
 * api/v1/users/getActiveTrip gives once the partner has finished and rated, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TripRatingRulesTest {

    /** A ride of [phone]'s new user that the partner drove to the end and rated; its id and its status reply. */
    private fun ratedByPartner(phone: String): Pair<String, ActiveTripStatusResponse> {
        SignedIn.start(phone)
        val trip = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString
        TestPassengerApp.backend.partnerAccept(trip)
        repeat(4) { TestPassengerApp.backend.partnerAdvance(trip) }
        var status: ActiveTripStatusResponse? = null
        UserRepository().getTripDetailsWithId(object : NoOpApiCallback() {
            override fun onActiveTripStatus(response: ActiveTripStatusResponse?) { status = response }
        }, trip)
        SignedIn.await("trip status") { status != null }
        return trip to status!!
    }

    private fun open(status: ActiveTripStatusResponse): FeedbackActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java).putExtra("BOOKING_DETAIL", status)
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        idle()
        return screen
    }

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun serverStatus(trip: String) = SignedIn.call("GET", "api/v1/users/getActiveTrip?tid=$trip")["status"].asString

    /** The clickable Compose nodes (the smileys, worst first) under [view]. */
    private fun smileys(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes ->
            nodes.flatMap { it.children }.ifEmpty { null }
        }.flatten().filter { it.config.contains(SemanticsActions.OnClick) }.toList()
        is ViewGroup -> (0 until view.childCount).flatMap { smileys(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun pick(screen: FeedbackActivity, smiley: Int) {
        smileys(screen.findViewById(R.id.cvSmileyRatingBar))[smiley].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun submit(screen: FeedbackActivity) {
        Views.tap(screen.findViewById<View>(R.id.sendBtn))
        idle()
    }

    /** Submit needs a picked smiley: with none the screen asks for one and sends nothing. */
    @Test
    fun submitWithoutAPickedSmileyAsksForARatingAndSendsNothing() {
        val (trip, status) = ratedByPartner("03001130013")
        val screen = open(status)

        submit(screen)
        assertEquals(screen.getString(R.string.please_rate_valsato_partner), ShadowToast.getTextOfLatestToast())
        assertEquals("feedback", serverStatus(trip))
    }

    /** The worst smiley is a rating of 1: it asks for a reason (its reasons and the report button show), it is sent,
     * and a low rating then opens the trip's invoice. */
    @Test
    fun worstSmileyIsALowRatingThatAsksAReasonAndOpensTheInvoice() {
        val (trip, status) = ratedByPartner("03001130023")
        val screen = open(status)

        pick(screen, 0)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnReportProblem).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.rvComments).visibility)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rvComments).adapter!!.itemCount) // "Partner was late"

        submit(screen)
        SignedIn.await("rating sent") { screen.isFinishing }
        assertEquals("completed", serverStatus(trip))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals("com.valsato.pk.screens.invoice.InvoiceActivity", next.component!!.className)
        assertEquals(trip, next.getStringExtra("booking_id"))
    }

    /** The best smiley is a rating of 5: no reason is asked, and after it is sent the screen goes home with thanks. */
    @Test
    fun bestSmileyIsATopRatingThatGoesHomeWithThanks() {
        val (trip, status) = ratedByPartner("03001130033")
        val screen = open(status)

        pick(screen, 4)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnReportProblem).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rvComments).visibility)

        submit(screen)
        SignedIn.await("rating sent") { screen.isFinishing }
        assertEquals("completed", serverStatus(trip))
        assertEquals(screen.getString(R.string.feedback_msg), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity.takeIf { it.component?.className?.endsWith("InvoiceActivity") == true })
    }

    /** The receipt lists the server's invoice of the trip: fare, no cancellation fee, and the fare as the total. */
    @Test
    fun receiptShowsTheServersInvoiceOfTheTrip() {
        val (trip, status) = ratedByPartner("03001130043")
        val screen = open(status)
        val fare = SignedIn.call("GET", "api/v1/users/getActiveTrip?tid=$trip")["data"].asJsonObject["trip_charges"].asString

        @Suppress("UNCHECKED_CAST")
        val invoice = screen.findViewById<RecyclerView>(R.id.feedbackInvoiceSummaryRV).adapter as ItemBindingAdapter<InvoiceSingleItem>
        SignedIn.await("invoice") { invoice.items.isNotEmpty() }
        assertEquals(listOf("Fare" to fare, "Cancellation fee" to "0", "Total" to fare), invoice.items.map { it.title_en to it.value })
    }
}
