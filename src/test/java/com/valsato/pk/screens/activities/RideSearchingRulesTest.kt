package com.valsato.pk.screens.activities

import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.communication.sockets.SocketEventHandler
import com.valsato.pk.databinding.PartnerOfferItemBinding
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity
import com.valsato.pk.screens.bookings.activity.customer_wating.CustomerWaitingActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.ValsatoUtils
import org.robolectric.shadows.ShadowDialog
import com.valsato.pk.R
import com.valsato.pk.Views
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
 * The searching screen (RideSearchingActivity) opened as the booking screen opens it
 * (ScreenNavigator.openRideSearching), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RideSearchingRulesTest {

    private fun book(): String = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23","lat":"24.8607","lng":"67.0011","stops":[{"lat":"24.88","lng":"67.03","address":"Tariq Road"}]},
        "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},"dropoff_info":{"lat":"24.90","lng":"67.05","address":"Gulshan"}}""")
        .getAsJsonObject("data")["trip_id"].asString

    private fun searching(tripId: String, trip: TripDetails = TripDetails().apply { trip_id = tripId }): RideSearchingActivity {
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

    /** The waiting screen that the searching screen's poll opens once partners have made offers. */
    private fun waiting(tripId: String): CustomerWaitingActivity {
        val screen = searching(tripId)
        val app = RuntimeEnvironment.getApplication() // the bidding service answers the bind, as in the first test
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BiddingService::class.java),
            Robolectric.setupService(BiddingService::class.java).onBind(null))
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION) // the map loads the booking once shown
        screen.requestTripStatus(tripId)
        return Robolectric.buildActivity(CustomerWaitingActivity::class.java,
            awaitOpened(screen, CustomerWaitingActivity::class.java.name)).setup().get()
    }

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

    /** The screen's cancel button cancels the search and reopens the booking; a booking the backend no longer lets go
     * (here expired) stays as it is and the backend's reason is shown. */
    @Test
    fun cancelButtonCancelsTheSearchOrShowsTheBackendsRefusal() {
        SignedIn.start("03001111002")
        PreferenceStore.setLoggedIn(true) // signed in, the app joins the socket (as BaseActivity does), where pushes arrive
        var connected: String? = null
        SocketEventHandler.getInstance().checkConnection { connected = it }
        SignedIn.await("socket") { connected != null }
        val expired = book()
        val refused = searching(expired)
        assertTrue(TestPassengerApp.backend.expire(expired))
        Views.tap(refused.findViewById<android.view.View>(R.id.cancelSearchingRideBtn))
        SignedIn.await("refusal toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This booking can no longer be cancelled", ShadowToast.getTextOfLatestToast())
        assertEquals("expired", status(expired))

        // opened as the booking screen opens it (RideCategoryActivityNew), which stores the ride as the current trip
        val tripId = book()
        val screen = searching(tripId, ValsatoUtils.buildTripDetails(23, tripId, "", "", "", "Sawari", null, false, "0",
            PlacesResult("Saddar", "Saddar", 24.8607, 67.0011), PlacesResult("Gulshan", "Gulshan", 24.90, 67.05)))
        ShadowToast.reset()
        Views.tap(screen.findViewById<android.view.View>(R.id.cancelSearchingRideBtn))
        SignedIn.await("cancelled") { status(tripId).contains("cancel", true) }
        // the passenger's own cancel reopens the booking with the ride's points, with no partner's cancellation (toast)
        awaitOpened(screen, CreateRideBookingActivity::class.java.name)
        assertTrue("the cancelled ride's searching screen goes away", screen.isFinishing)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    /** Once partners make offers the waiting screen shows them, with its share and the stop; its cancel asks
     * (the dialog reads), then shows the backend's cancellation prompt, whose keep leaves the booking open; the screen's
     * cross shows the prompt again, and its confirm cancels the booking. */
    @Test
    fun waitingScreensCancelDialogsReadAndCancelTheBooking() {
        SignedIn.start("03001111003")
        val tripId = book()
        assertTrue(TestPassengerApp.backend.partnerOffer(tripId))
        val waiting = waiting(tripId)
        SignedIn.await("offers") { waiting.findViewById<View>(R.id.btnCancel)?.isShown == true }
        assertEquals(listOf(true, "Tariq Road"), listOf(waiting.findViewById<View>(R.id.ivShare).isShown, waiting.findViewById<TextView>(R.id.tvMultipleStopsMiddleAddress).text.toString()))

        Views.tap(waiting.findViewById<View>(R.id.btnCancel))
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(listOf(R.string.are_you_sure_to_cancel, R.string.no, R.string.yes).map { waiting.getString(it) },
            listOf(R.id.tvMessage, R.id.btnNo, R.id.btnYes).map { ask.findViewById<TextView>(it).text.toString() })
        Views.tap(ask.findViewById<View>(R.id.btnYes))
        SignedIn.await("cancellation prompt") { ShadowDialog.getLatestDialog().let { it !== ask && it.isShowing && it.findViewById<View>(R.id.tvDetails) != null } }
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.findViewById<TextView>(R.id.tvDetails).text.isNotBlank())
        val before = status(tripId)
        Views.tap(prompt.findViewById<View>(R.id.ivNegative)) // keep: the booking stays as it was
        assertTrue(!prompt.isShowing)

        Views.tap(waiting.findViewById<View>(R.id.ivCancelBtn)) // the screen's cross asks straight away
        SignedIn.await("cancellation prompt again") { ShadowDialog.getLatestDialog().let { it !== prompt && it.isShowing && it.findViewById<View>(R.id.tvDetails) != null } }
        assertEquals(before, status(tripId)) // read after the prompt's own round trip, so a cancel sent by the keep has landed
        Views.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivPositive))
        SignedIn.await("cancelled") { status(tripId).contains("cancel", true) }
    }

    /** The waiting screen shows every partner's offer in view; a row's decline drops that offer, and a row's
     * accept gives the ride to its partner. */
    @Test
    fun offerRowsAreDeclinedAndAcceptedByTheirButtons() {
        SignedIn.start("03001111004")
        val tripId = book()
        repeat(2) { assertTrue(TestPassengerApp.backend.partnerOffer(tripId)) } // two partners offer
        val list = waiting(tripId).findViewById<RecyclerView>(R.id.rvPartnersOffers)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.getGlobalVisibleRect(Rect()) }
        SignedIn.await("both offers in view") { row(0) != null && row(1) != null }

        Views.tap(DataBindingUtil.getBinding<PartnerOfferItemBinding>(row(0)!!)!!.btnOfferCancel)
        SignedIn.await("declined") { SignedIn.call("GET", "api/v2/bids/$tripId")["data"].asJsonObject["bids"].asJsonArray.size() == 1 }
        SignedIn.await("one offer left") { list.adapter!!.itemCount == 1 && row(0) != null }
        Views.tap(DataBindingUtil.getBinding<PartnerOfferItemBinding>(row(0)!!)!!.btnOfferAccept)
        SignedIn.await("accepted") { status(tripId) == "accepted" }
    }
}
