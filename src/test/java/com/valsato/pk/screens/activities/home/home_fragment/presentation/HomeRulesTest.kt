package com.valsato.pk.screens.activities.home.home_fragment.presentation

import android.preference.PreferenceManager
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.di.DriversRepository_Factory
import com.valsato.pk.screens.activities.home.home_fragment.data.HomeRepositoryImpl
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home screen through HomeScreenViewModel with HomeRepositoryImpl, as the home screen builds it, against the backend
 * stand-in: the tile a tap selects, and the "trips in progress" chip.
 */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app).let { AppPreferencesWrapper(it, it) }

    private fun homeViewModel() = HomeRepositoryImpl(prefs).let {
        HomeScreenViewModel(it, DriversRepository_Factory.create().get(), prefs, Dispatchers.IO, AppHelper(),
            GeocodeUseCase(app, it, Dispatchers.IO))
    }

    /** The grid highlights serviceItems.indexOf(selectedVehicle) (HomeFragment): a tapped tile is the one
     * highlighted, and it is kept as the home service that the next home screen comes up with. */
    @Test
    fun tappedTileIsHighlightedAndKeptForTheNextHome() = runBlocking {
        SignedIn.start("03001114021")
        val vm = homeViewModel()
        vm.fetchServices()
        SignedIn.await("service tiles") { vm.uiState.value.serviceItems.isNotEmpty() }
        val mini = vm.uiState.value.serviceItems.indexOfFirst { it.getStatusCode() == 44 }

        vm.sendVehicleSelection(vm.uiState.value.serviceItems[mini], mini).join()
        val state = vm.uiState.value
        assertEquals(44, state.selectedVehicle?.getStatusCode())
        assertEquals(mini, state.serviceItems.indexOf(state.selectedVehicle))

        val next = homeViewModel()
        assertEquals(44, next.uiState.value.selectedVehicle?.getStatusCode())
        assertEquals(mini, next.uiState.value.serviceItems.indexOf(next.uiState.value.selectedVehicle))
    }

    /** The chip counts the user's bookings still in progress: an expired one is left out. */
    @Test
    fun tripsInProgressChipCountsOnlyRunningBookings() {
        SignedIn.start("03001114022")
        val trips = (1..3).map {
            SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
                "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
                "dropoff_info":{"lat":"24.87","lng":"67.03","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString
        }
        TestPassengerApp.backend.expire(trips[0])

        val vm = homeViewModel()
        SignedIn.await("trips in progress") { vm.uiState.value.bookingsCount != 0 }
        Thread.sleep(500)
        assertEquals(2, vm.uiState.value.bookingsCount)
    }
}
