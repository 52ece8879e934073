package com.valsato.pk.screens.activities.address_selection.presentation.activity

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import com.valsato.pk.SignedIn
import com.valsato.pk.dal.datasource.repository.places.PlaceRepositoryImpl
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneType
import com.valsato.pk.screens.activities.create_ride.CreateRideBookingActivity
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import com.valsato.pk.utils.CommonUtils
import app.maps.MapType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The address screen (SelectAddressActivity and its SelectAddressActivityViewModel) opened with the extras its
 * real callers put, against the backend stand-in: where the chosen place goes, and the tab it opens on.
 */
@RunWith(RobolectricTestRunner::class)
class AddressSelectionRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app).let { AppPreferencesWrapper(it, it) }
    private val pickup = PlacesResult(null, "Saddar, Karachi", 24.8607, 67.0011)

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** A pin dropped and confirmed: the stops screen (MULTIPLE_STOPS) gets it back as its result; a ride
     * (MOBILITY) goes on to the ride booking screen named by the caller, with the pickup and the drop-off. */
    @Test
    fun chosenPlaceIsReturnedOrHandedToTheNextScreenByEntryPoint() {
        SignedIn.start("03001114001")
        val stops = Robolectric.buildActivity(SelectAddressActivity::class.java, CommonUtils.buildSelectAddressIntent(app,
            locationType = SelectAddressStopType.DROP_OFF, from = SelectAddressEntryPoint.MULTIPLE_STOPS)).setup().get()
        stops.addressSelectionViewModel.onDroppedPin("24.8445,67.0416")
        stops.addressSelectionViewModel.onNextStepClicked()
        idle()
        assertTrue(stops.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(stops).resultCode)
        val returned = shadowOf(stops).resultIntent.getParcelableExtra<PlacesResult>("CONFIRM_DROPOFF_ADDRESS_RESULT")!!
        assertEquals(listOf(24.8445, 67.0416), listOf(returned.latitude, returned.longitude))

        val ride = Robolectric.buildActivity(SelectAddressActivity::class.java, CommonUtils.buildAddressIntent(app,
            SelectAddressEntryPoint.MOBILITY, 44, SelectAddressStopType.DROP_OFF, null, currentAddress = pickup,
            navigateToFromVehicleListAdrToCrb = CreateRideBookingActivity::class.java.canonicalName)).setup().get()
        ride.addressSelectionViewModel.onDroppedPin("24.9065,67.1608")
        ride.addressSelectionViewModel.onNextStepClicked()
        idle()
        val next = shadowOf(ride).nextStartedActivity
        assertEquals(CreateRideBookingActivity::class.java.name, next.component!!.className)
        assertEquals(67.1608, next.getParcelableExtra<PlacesResult>("places_result")!!.longitude, 1e-9)
        assertEquals("Saddar, Karachi", next.getParcelableExtra<PlacesResult>("PLACES_RESULT_BRING_PICK_UP")!!.address)
        assertEquals(44, next.getIntExtra("SERVICE_CODE", 0))
        assertTrue(ride.isFinishing)
    }

    /** The tab last chosen is stored and the next address screen opens on it (Area here); Map by default. */
    @Test
    fun lastChosenTabIsWhereTheNextScreenOpens() = runBlocking {
        val intent = CommonUtils.buildSelectAddressIntent(app, from = SelectAddressEntryPoint.MULTIPLE_STOPS)
        fun opened() = SelectAddressActivityViewModel(prefs, Dispatchers.IO, PlaceRepositoryImpl(), AppHelper()).apply {
            handleIntent(intent)
            SignedIn.await("tabs") { uiState.value.tabList.isNotEmpty() }
        }
        val first = opened()
        assertEquals(MapType.MapView2.label, first.uiState.value.startDestination)
        first.onTabChanged(null, 2).join()
        assertEquals(listOf(false, false, true), first.uiState.value.tabList.map { it.isSelected })

        val next = opened()
        assertEquals(MapType.AreaType.label, next.uiState.value.startDestination)
        assertEquals(listOf(false, false, true), next.uiState.value.tabList.map { it.isSelected })
    }

    /** Back on the Area tab: from a zone's areas it steps back to the zones (the screen stays); once an area is
     * picked it confirms that area, which goes back to the caller. */
    @Test
    fun backOnTheAreaTabStepsBackToZonesOrConfirmsThePickedArea() {
        SignedIn.start("03001114003")
        prefs.setUserAddressTab(2)
        val screen = Robolectric.buildActivity(SelectAddressActivity::class.java, CommonUtils.buildSelectAddressIntent(app,
            locationType = SelectAddressStopType.DROP_OFF, from = SelectAddressEntryPoint.MULTIPLE_STOPS)).setup().get()
        val zones = screen.zonesViewModel
        fun pickZone(name: String) {
            SignedIn.await("zones") { zones.uiStateFlow.value.zoneScreen == ZoneType.ZONE && zones.uiStateFlow.value.list.contains(name) }
            zones.onItemSelected(zones.uiStateFlow.value.list.indexOf(name), screen)
            SignedIn.await("areas") { zones.uiStateFlow.value.zoneScreen == ZoneType.AREA }
        }
        pickZone("Saddar")
        screen.onBackPressedDispatcher.onBackPressed()
        SignedIn.await("back to zones") { zones.uiStateFlow.value.zoneScreen == ZoneType.ZONE }
        assertFalse(screen.isFinishing)

        pickZone("Saddar")
        zones.onItemSelected(0, screen)
        idle()
        screen.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val area = shadowOf(screen).resultIntent.getParcelableExtra<PlacesResult>("CONFIRM_DROPOFF_ADDRESS_RESULT")!!
        assertEquals("Karachi Cantt Station, Saddar", area.address)
        assertEquals(24.8445, area.latitude, 1e-6)
    }
}
