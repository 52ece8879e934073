package com.valsato.pk.screens.activities.create_ride

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.valsato.pk.R
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.dal.dataclass.response.bookings.MultipleStopsRemoteResponse
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.RideSearchingActivity
import com.valsato.pk.Compose
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ride booking screen (CreateRideBookingActivity and its CreateRideViewModel) opened with the extras
 * the address screen puts (CommonUtils.buildSelectAddressIntent), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RideBookingRulesTest {

    private val saddar = PlacesResult("Saddar", "Saddar", 24.8607, 67.0011)
    private val gulshan = PlacesResult("Gulshan", "Gulshan", 24.9200, 67.0900)
    private val clifton = PlacesResult("Clifton", "Clifton", 24.8138, 67.0300)

    private fun open(code: Int, pickUp: PlacesResult, dropOff: PlacesResult?): CreateRideBookingActivity {
        val intent = Intent().putExtra("SERVICE_CODE", code).putExtra("PLACES_RESULT_BRING_PICK_UP", pickUp)
        if (dropOff != null) intent.putExtra("places_result", dropOff)
        return Robolectric.buildActivity(CreateRideBookingActivity::class.java, intent).setup().get()
    }

    private fun vm(screen: CreateRideBookingActivity) = CreateRideBookingActivity.getCreateRideViewModelOf(screen)

    private fun awaitFare(screen: CreateRideBookingActivity, what: String) =
        SignedIn.await(what) { vm(screen).uiState.value.let { !it.isLoading && it.fareEstimationData != null } }

    private fun confirm(screen: CreateRideBookingActivity): Intent {
        Views.tap(CreateRideBookingActivity.getBinding(screen).ivTick)
        var next: Intent? = null // the screen also asks for location permission
        SignedIn.await("the searching screen") {
            next = next ?: generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component?.className == RideSearchingActivity::class.java.name }
            next != null
        }
        return next!!
    }

    private fun trip(id: String) = SignedIn.call("GET", "api/v1/users/getActiveTrip?tid=$id")["data"].asJsonObject

    /** Confirm books the vehicle the screen was opened for at the bid picked on the wheel; the wheel starts on the
     * estimate's selected value; without a drop-off nothing is booked. */
    @Test
    fun confirmBooksTheVehicleAtTheBidPickedAndNeedsADropOff() {
        SignedIn.start("03001110701")

        val noDrop = open(44, saddar, null)
        awaitFare(noDrop, "fare without drop-off")
        Views.tap(CreateRideBookingActivity.getBinding(noDrop).ivTick)

        val screen = open(44, saddar, gulshan)
        awaitFare(screen, "fare")
        val state = vm(screen).uiState.value
        val fare = state.fareEstimationData!!.actualFare
        assertEquals(listOf(44), state.servicesList.map { it.serviceCode })
        assertEquals(fare.toString(), state.servicesList[0].fare)
        assertEquals(fare, state.customerBidAmount)

        vm(screen).onBidSelected(2)
        assertEquals(fare + 20, vm(screen).uiState.value.customerBidAmount)
        val next = confirm(screen)
        assertTrue("no booking without a drop-off", generateSequence { shadowOf(noDrop).nextStartedActivity }.none { it.component != null })
        assertEquals(1, SignedIn.call("GET", "api/v1/users/getRunningTrips")["data"].asJsonArray.size())
        val booked = trip(next.getStringExtra("tripId")!!)
        assertEquals(44, booked["service_code"].asInt)
        assertEquals((fare + 20).toString(), booked["customer_bid"].asString)
        assertEquals("Gulshan", booked["end_address"].asString)
    }

    /** The edit icon opens the stop screen, where two stops are added through the address screen and one is
     * removed by taps; confirm hands the route back, which is priced over the stop left and booked with it. */
    @Test
    fun stopsAddedAndRemovedOnTheStopScreenArePricedAndBooked() {
        SignedIn.start("03001110801")
        val screen = open(23, saddar, clifton)
        awaitFare(screen, "direct fare")
        val direct = vm(screen).uiState.value.fareEstimationData!!.actualFare

        Views.tap(CreateRideBookingActivity.getBinding(screen).layoutPickUpDropOff.ivPickUpDropOffCardEdit)
        val opened = shadowOf(screen).nextStartedActivityForResult
        val stops = Robolectric.buildActivity(StopSelectionActivity::class.java, opened.intent).setup().get()
        fun addStop(place: PlacesResult) { // "Add stop" opens the address screen, which answers with the place
            Compose.tap(stops, "Add stop")
            val search = shadowOf(stops).nextStartedActivityForResult
            shadowOf(stops).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("CONFIRM_DROPOFF_ADDRESS_RESULT", place))
        }
        fun rows() = Compose.texts(stops).filter { it.length > 1 && it != "Confirm" } // the rows' letter labels aside
        addStop(PlacesResult("Sea View", "Sea View", 24.7840, 67.0300))
        addStop(gulshan)
        assertEquals(listOf("Saddar", "Clifton", "Sea View", "Gulshan", "Add stop"), rows())
        Compose.icons(stops)[0]() // the cross of the second row (Clifton); the pickup has none
        assertEquals(listOf("Saddar", "Sea View", "Gulshan", "Add stop"), rows())
        SignedIn.await("stop screen's fare") { Compose.enabled(stops, "Confirm") }
        Compose.tap(stops, "Confirm")
        assertTrue(stops.isFinishing)
        shadowOf(screen).receiveResult(opened.intent, shadowOf(stops).resultCode, shadowOf(stops).resultIntent)
        SignedIn.await("fare via Sea View") { vm(screen).uiState.value.let { !it.isLoading && it.fareEstimationData!!.actualFare != direct } }

        val next = confirm(screen)
        val booked = trip(next.getStringExtra("tripId")!!)
        assertEquals(listOf("Sea View"), booked["stops"].asJsonArray.map { it.asJsonObject["address"].asString })
        assertEquals("Gulshan", booked["end_address"].asString)
    }

    /** During a trip the stop screen (ScreenNavigator.openStopSelectionReadOnly) shows the trip's route in order, read
     * only: no cross to remove a stop, no "Add stop", no confirm. */
    @Test
    fun tripRouteOpensReadOnlyWithItsStopsInOrder() {
        SignedIn.start("03001110009")
        val screen = open(23, saddar, clifton)
        screen.getActivityStackManager().openStopSelectionReadOnly(screen, saddar, clifton, listOf(MultipleStopsRemoteResponse("Gulshan", "24.92", "67.09", "B")))
        val stops = Robolectric.buildActivity(StopSelectionActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        assertEquals(listOf("Saddar", "Gulshan", "Clifton"), Compose.texts(stops).filter { it.length > 1 })
        assertEquals(0, Compose.icons(stops).size)
    }

    /** Each ride booked from the booking screen in one run opens the searching screen for its own trip, which
     * tells that a partner is being found and cancels that trip from its cancel button. */
    @Test
    fun eachRideBookedSearchesForItsOwnTripWithItsTexts() {
        SignedIn.start("03001110702")
        val booked = (1..2).map {
            val screen = open(23, saddar, gulshan)
            awaitFare(screen, "fare $it")
            val search = Robolectric.buildActivity(RideSearchingActivity::class.java, confirm(screen)).setup().get()
            val tripId = search.intent.getStringExtra("tripId")!!
            assertEquals(tripId, TestPassengerApp.backend.runningTripId("03001110702"))
            val texts = listOf(R.id.rideConfirmationTV, R.id.cancelSearchingRideBtn).map { search.findViewById<TextView>(it)!! }
            assertEquals(listOf(search.getString(R.string.finding_partner_for_you), search.getString(android.R.string.cancel)), texts.map { it.text.toString() })
            Views.tap(texts[1])
            SignedIn.await("ride $it cancelled") { trip(tripId)["status"].asString.contains("cancel", true) }
            tripId
        }
        assertEquals(2, booked.distinct().size)
    }
}
