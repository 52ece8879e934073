/*
 * Two Robolectric tests for a signed-in user, who is started before any screen or ViewModel is
 * built. The first checks the summary and policies sheet's ViewModel against the loaded settings.
 * The second drives an hourly booking: vehicle tile, booking screen, stop screen, back to the
 * booking screen, then the searching screen. It then reads the booked trip from the backend to
 * check what was sent.
 */
package com.valsato.pk.bookbytime.viewmodel

import android.app.Activity
import android.content.Intent
import com.valsato.pk.Compose
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.dal.dataclass.response.PolicyItem
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.raltelor.base.UiState
import com.valsato.pk.screens.activities.RideSearchingActivity
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity
import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Book by time: the summary and policies sheet's ViewModel over the settings the app loads from the
 * backend stand-in, and an hourly booking's stops as the booking screen sends them.
 */
@RunWith(RobolectricTestRunner::class)
class BookByTimeTest {

    @Test
    fun summaryAndPoliciesComeFromTheLoadedSettings() {
        SignedIn.start("03001110091")
        PreferenceStore.setSelectedLanguage("en")
        val vm = BbtSummaryAndPolicyViewModel()

        vm.loadPolicies()
        // Success is compared by equality, so the one policy must match in both its fields.
        assertEquals(UiState.Success(listOf(PolicyItem("Waiting", "Billed by the hour"))), vm.policies.value)
        // "3" gives the plural "hours" and "1" the singular "hour", so both counts are checked.
        assertEquals("Booking a Car for 3 hours", vm.formatSummary("3", "Car"))
        assertEquals("Booking a Bike for 1 hour", vm.formatSummary("1", "Bike"))
    }

    /** An hourly booking from its home tile, with a stop added on the stop screen (after the screen's "Hourly Rental"
     * entry): booked with that stop and no drop-off, the placeholder sent neither as a stop nor as the drop-off. */
    @Test
    fun hourlyBookingWithAStopSendsTheStop() {
        SignedIn.start("03001110093")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonUtils.handleVehicleSelection(VehicleListData(statusCode = "52", type = "BBT", name = "Car"),
            PlacesResult("Saddar", "Saddar", 24.8607, 67.0011), home, true) {}
        // The intent that handleVehicleSelection started on the home activity becomes the booking
        // screen's launch intent.
        val screen = Robolectric.buildActivity(CreateRideBookingActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val vm = CreateRideBookingActivity.getCreateRideViewModelOf(screen)
        SignedIn.await("fare") { vm.uiState.value.let { !it.isLoading && it.fareEstimationData != null } }
        // The hourly-only fare is kept so the wait further down can tell the new estimate with the
        // stop from this one.
        val hourly = vm.uiState.value.fareEstimationData!!.actualFare
        Views.tap(CreateRideBookingActivity.getBinding(screen).layoutPickUpDropOff.ivPickUpDropOffCardEdit)
        // The request that opened the stop screen is kept, because its result is delivered back to
        // the booking screen against this same intent.
        val opened = shadowOf(screen).nextStartedActivityForResult
        val stops = Robolectric.buildActivity(StopSelectionActivity::class.java, opened.intent).setup().get()
        Compose.tap(stops, "Add stop") // the address screen answers with the place
        // Stands in for the address screen that "Add stop" opened, finishing it with RESULT_OK and
        // the chosen place.
        shadowOf(stops).receiveResult(shadowOf(stops).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("CONFIRM_DROPOFF_ADDRESS_RESULT", PlacesResult("Sea View", "Sea View", 24.7840, 67.0300)))
        // Dropping one-character texts and the two button labels leaves the listed places in
        // order: pickup, the new stop, then the placeholder.
        assertEquals(listOf("Saddar", "Sea View", "Hourly Rental"), Compose.texts(stops).filter { it.length > 1 && it != "Add stop" && it != "Confirm" })
        SignedIn.await("stop screen's fare") { Compose.enabled(stops, "Confirm") }
        Compose.tap(stops, "Confirm")
        // Hands the stop screen's own result code and intent to the booking screen, as if it had
        // just finished.
        shadowOf(screen).receiveResult(opened.intent, shadowOf(stops).resultCode, shadowOf(stops).resultIntent)
        SignedIn.await("fare with the stop") { vm.uiState.value.let { !it.isLoading && it.fareEstimationData!!.actualFare != hourly } }
        val stop = CreateRideBookingActivity.getBinding(screen).layoutMultipleStops.tvMultipleStopsMiddleAddress
        assertTrue("the booking screen shows the stop: '${stop.text}', shown ${stop.isShown}", stop.isShown && stop.text.toString() == "Sea View")

        Views.tap(CreateRideBookingActivity.getBinding(screen).ivTick)
        var next: Intent? = null // the screen also asks for location permission
        SignedIn.await("the searching screen") {
            // Each nextStartedActivity call consumes one intent, so other intents are drained
            // until the searching screen's intent turns up. Keeping a found intent in next stops
            // later polls from losing it.
            next = next ?: generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component?.className == RideSearchingActivity::class.java.name }
            next != null
        }
        // The trip id extra passed to the searching screen names the trip to read back from the
        // backend.
        val booked = SignedIn.call("GET", "api/v1/users/getActiveTrip?tid=" + next!!.getStringExtra("tripId"))["data"].asJsonObject
        assertEquals(listOf("Sea View"), booked["stops"].asJsonArray.map { it.asJsonObject["address"].asString })
        // The drop-off is checked as a JSON null, not as the placeholder's text.
        assertTrue("no drop-off: ${booked["end_address"]}", booked["end_address"].isJsonNull)
    }
}
