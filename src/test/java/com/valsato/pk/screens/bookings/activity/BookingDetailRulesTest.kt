package com.valsato.pk.screens.bookings.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.PicassoProvider
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Booking details: InProgressBookingDetailActivity opened as the in-progress tab opens it (booking_id,
 * BOOKING_HISTORY), with the booking from the kronos detail route, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BookingDetailRulesTest {

    private fun ride(): String = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString

    private fun open(bookingId: String): InProgressBookingDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), InProgressBookingDetailActivity::class.java)
            .putExtra("booking_id", bookingId).putExtra("BOOKING_HISTORY", true)
        val screen = Robolectric.buildActivity(InProgressBookingDetailActivity::class.java, intent).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return screen
    }

    /** The intents the screen started so far (the permission request it makes on start has no component). */
    private fun started(screen: InProgressBookingDetailActivity): List<Intent> =
        generateSequence { shadowOf(screen).nextStartedActivity }.toList()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A running booking shows its partner; one the partner has finished and rated is not shown but sent on to the
     * feedback screen with its trip status. */
    @Test
    fun runningBookingShowsItsPartnerAndARatedOneGoesToFeedback() {
        SignedIn.start("03001130027")
        PreferenceStore.setLoggedIn(true)
        Robolectric.setupContentProvider(PicassoProvider::class.java) // a device creates it before the app; Robolectric on demand
        val running = ride()
        TestPassengerApp.backend.partnerAccept(running)
        val partner = SignedIn.call("GET", "api/v1/users/getActiveTrip?tid=$running")["data"].asJsonObject
        val rated = ride()
        TestPassengerApp.backend.partnerAccept(rated)
        repeat(4) { TestPassengerApp.backend.partnerAdvance(rated) }

        val detail = open(running)
        SignedIn.await("partner shown") { texts(detail.window.decorView).contains(partner["full_name"].asString) }
        assertTrue(texts(detail.window.decorView).contains(partner["plate_no"].asString))
        val lines = texts(detail.window.decorView) // the booking time line: its key, then its time
        assertTrue("$lines", Regex("[A-Z][a-z]{2} \\d{2}, \\d{2}:\\d{2} [AP]M").matches(lines[lines.indexOf(detail.getString(R.string.booking_time)) + 1]))
        assertNull(started(detail).firstOrNull { it.component != null })

        val done = open(rated)
        var feedback: Intent? = null
        SignedIn.await("feedback opened") { feedback = feedback ?: started(done).firstOrNull { it.component != null }; feedback != null }
        assertEquals(FeedbackActivity::class.java.name, feedback!!.component!!.className)
        assertEquals(rated, feedback!!.getParcelableExtra<TripStatusResponse>("BOOKING_DETAIL")!!.data.trip_id)
    }
}
