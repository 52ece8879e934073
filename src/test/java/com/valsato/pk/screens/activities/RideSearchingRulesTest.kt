package com.valsato.pk.screens.activities

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity
import org.robolectric.shadows.ShadowDialog
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.services.BiddingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job 10: the searching screen (RideSearchingActivity) opened as the booking screen opens it
 * (ScreenNavigator.openRideSearching), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RideSearchingRulesTest {

    private fun book(): String = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23","lat":"24.8607","lng":"67.0011"},
        "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},"dropoff_info":{"lat":"24.90","lng":"67.05","address":"Gulshan"}}""")
        .getAsJsonObject("data")["trip_id"].asString

    private fun searching(tripId: String): RideSearchingActivity {
        val trip = TripDetails().apply { trip_id = tripId }
        val intent = Intent().putExtra("TRIP_DATA", trip).putExtra("tripId", tripId).putExtra("CALL_PENDING_API", true)
        return Robolectric.buildActivity(RideSearchingActivity::class.java, intent).setup().get()
    }

    /** The next screen the searching screen opens (its own checks may open others first). */
    private fun awaitOpened(screen: RideSearchingActivity, className: String): Intent {
        var found: Intent? = null
        SignedIn.await("$className opened") {
            found = found ?: generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component?.className == className }
            found != null
        }
        return found!!
    }

    private fun status(tripId: String) = SignedIn.call("GET", "api/v1/users/getActiveTrip?tid=$tripId")["status"].asString

    /** The screen's poll routes the booking: moved to the loadboard ("open", after a partner's offer) → the waiting
     * screen for this booking; accepted → the trip screen with the trip. */
    @Test
    fun pollOpensWaitingScreenWhenOpenAndTripScreenWhenAccepted() {
        SignedIn.start("03001111001")
        val tripId = book()
        val screen = searching(tripId)
        // Robolectric binds no service by itself: the bidding service answers the bind with its own binder, as on a device.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BiddingService::class.java),
            Robolectric.setupService(BiddingService::class.java).onBind(null))

        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION) // the map loads the booking once shown
        assertTrue(TestPassengerApp.backend.partnerOffer(tripId))
        screen.requestTripStatus(tripId)
        val waiting = awaitOpened(screen, "com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity")
        assertEquals(tripId, waiting.getStringExtra("booking_id"))

        assertTrue(TestPassengerApp.backend.partnerAccept(tripId))
        screen.requestTripStatus(tripId)
        val inTrip = awaitOpened(screen, InTripActivity::class.java.name)
        val data = inTrip.getParcelableExtra<TripStatusResponse>("TRIP_DATA")!!
        assertEquals(tripId, data.data.trip_id)
        assertTrue(data.status.equals("accepted", true))
    }

    /** The screen's cancel button cancels the search; a booking the backend no longer lets go (here expired) stays
     * as it is and the backend's reason is shown. */
    @Test
    fun cancelButtonCancelsTheSearchOrShowsTheBackendsRefusal() {
        SignedIn.start("03001111002")
        val expired = book()
        val refused = searching(expired)
        assertTrue(TestPassengerApp.backend.expire(expired))
        refused.findViewById<android.view.View>(R.id.cancelSearchingRideBtn).performClick()
        SignedIn.await("refusal toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This booking can no longer be cancelled", ShadowToast.getTextOfLatestToast())
        assertEquals("expired", status(expired))

        val tripId = book()
        val screen = searching(tripId)
        screen.findViewById<android.view.View>(R.id.cancelSearchingRideBtn).performClick()
        SignedIn.await("cancelled") { status(tripId).contains("cancel", true) }
    }

    /** Job 10: once partners make offers the waiting screen shows them; its cancel asks (the dialog reads), then shows
     * the backend's cancellation prompt, and its confirm cancels the booking. */
    @Test
    fun waitingScreensCancelDialogsReadAndCancelTheBooking() {
        SignedIn.start("03001111003")
        val tripId = book()
        val screen = searching(tripId)
        val app = RuntimeEnvironment.getApplication() // the bidding service answers the bind, as in the test above
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BiddingService::class.java),
            Robolectric.setupService(BiddingService::class.java).onBind(null))
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION) // the map loads the booking once shown
        assertTrue(TestPassengerApp.backend.partnerOffer(tripId))
        screen.requestTripStatus(tripId)
        val waiting = Robolectric.buildActivity(CustomerWaitingActivity::class.java,
            awaitOpened(screen, CustomerWaitingActivity::class.java.name)).setup().get()
        SignedIn.await("offers") { waiting.findViewById<View>(R.id.btnCancel)?.isShown == true }

        waiting.findViewById<View>(R.id.btnCancel).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(listOf(R.string.are_you_sure_to_cancel, R.string.no, R.string.yes).map { waiting.getString(it) },
            listOf(R.id.tvMessage, R.id.btnNo, R.id.btnYes).map { ask.findViewById<TextView>(it).text.toString() })
        ask.findViewById<View>(R.id.btnYes).performClick()
        SignedIn.await("cancellation prompt") { ShadowDialog.getLatestDialog().let { it !== ask && it.isShowing && it.findViewById<View>(R.id.tvDetails) != null } }
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.findViewById<TextView>(R.id.tvDetails).text.isNotBlank())
        prompt.findViewById<View>(R.id.ivPositive).performClick()
        SignedIn.await("cancelled") { status(tripId).contains("cancel", true) }
    }
}
