package com.valsato.pk.screens.activities.home.home_fragment.presentation

import android.preference.PreferenceManager
import com.valsato.pk.SignedIn
import com.valsato.pk.di.DriversRepository_Factory
import com.valsato.pk.screens.activities.home.home_fragment.data.HomeRepositoryImpl
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.AppHelper
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Home: the service tiles of the region, through HomeScreenViewModel and HomeRepositoryImpl, against the
 * backend stand-in; the saved home service (23 by default) comes up selected and the mobility tiles are kept apart.
 * Then the pickup at the map centre and the saved/recent chips on home.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app).let { AppPreferencesWrapper(it, it) }

    private fun homeViewModel() = HomeRepositoryImpl(prefs).let {
        HomeScreenViewModel(it, DriversRepository_Factory.create().get(), prefs, Dispatchers.IO, AppHelper(),
            GeocodeUseCase(app, it, Dispatchers.IO))
    }

    private fun savePlace(form: String) = SignedIn.call("POST", "api/v1/users/savePlace", form)

    @Test
    fun regionServicesBecomeTilesWithTheHomeServiceSelected() {
        SignedIn.start("03001110004")
        val vm = homeViewModel()

        vm.fetchServices()
        SignedIn.await("service tiles") { vm.uiState.value.serviceCategories.isNotEmpty() }
        assertEquals(listOf(23, 70, 44, 45, 48, 21, 22, 25, 50, 60, 61, 62, 63, 103, 104, 105), vm.uiState.value.serviceCategories.map { it.getStatusCode() })
        assertEquals(23, vm.uiState.value.selectedVehicle?.getStatusCode())
        SignedIn.await("mobility tiles") { prefs.getMobilityServiceCategories() != null }
        assertEquals(listOf(23, 70, 44, 45, 48), prefs.getMobilityServiceCategories()!!.map { it.getStatusCode() })
    }

    /** Region services saved longer ago than the settings' refresh interval (hours) are fetched again. */
    @Test
    fun regionServicesOlderThanTheRefreshIntervalAreFetchedAgain() = runBlocking {
        SignedIn.start("03001110034")
        val hours = PreferenceStore.getRegionServiceUpdateTime() + 6L
        val saved = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours))
        PreferenceStore.setTimeValue(saved, "REGION_SERVICE_LAST_POSTED_TIME")
        val vm = homeViewModel()
        vm.fetchServices().join()
        assertTrue("services saved $hours hours ago are fetched again", vm.uiState.value.serviceCategories.isNotEmpty())
    }

    /** The map centre becomes the pickup: its reverse-geocoded text, named by the saved place within the pickup range. */
    @Test
    fun mapCentreBecomesTheGeocodedPickupNamedByASavedPlaceInRange() = runBlocking {
        SignedIn.start("03001110014")
        savePlace("add=Cantt%20Station&lat=24.8445&lng=67.0416&tag=HOME")
        val vm = homeViewModel()
        vm.loadRecents().join()

        vm.fetchLocation(LatLng(24.8448, 67.0417), 15f)
        SignedIn.await("pickup") { vm.placeSelection.value.first != null }
        assertEquals("Near Karachi Cantt Station Saddar Karachi", vm.placeSelection.value.first!!.address)
        assertEquals("HOME", vm.placeSelection.value.first!!.name)

        vm.fetchLocation(LatLng(24.9065, 67.1608), 15f)
        SignedIn.await("second pickup") { vm.placeSelection.value.first!!.address!!.contains("Airport") }
        assertEquals(null, vm.placeSelection.value.first!!.name)
    }

    /** No places: the Home and Work placeholders to save; then ride places only, delivery places kept apart. */
    @Test
    fun recentChipsAreRidePlacesOrHomeAndWorkPlaceholders() = runBlocking {
        SignedIn.start("03001110024")
        val vm = homeViewModel()
        vm.loadRecents().join()
        assertEquals(listOf("Home", "Work"), vm.uiState.value.recents.map { it.name })
        assertTrue(vm.uiState.value.recents.all { it.isDummyItem })

        savePlace("add=Sea%20View&lat=24.79&lng=67.065&tag=OTHER")
        savePlace("add=Tariq%20Road&lat=24.8728&lng=67.064&tag=WORK&is_delivery=true")
        vm.loadRecents().join()
        assertEquals(listOf("Sea View"), vm.uiState.value.recents.map { it.add })
        assertEquals(listOf("Tariq Road"), vm.uiState.value.deliveryRecents.map { it.add })
    }
}
