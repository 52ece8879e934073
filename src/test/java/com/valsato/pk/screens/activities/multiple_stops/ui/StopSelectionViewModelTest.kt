package com.valsato.pk.screens.activities.multiple_stops.ui

import android.content.Context
import android.content.Intent
import com.valsato.pk.SignedIn
import com.valsato.pk.dal.datasource.repository.MultipleStopsRepositoryImpl
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import jalvario.data.MultipleStopsDataWrapperImpl
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The stop screen's ViewModel with the app's shared stop store, its fare source (api/v3/users/estimation/fare on the
 * stand-in) and preferences. Stops added, removed and read only run by taps in RideBookingRulesTest.
 */
@RunWith(RobolectricTestRunner::class)
class StopSelectionViewModelTest {

    // As the address search returns a place: no display tag.
    private fun place(name: String, lat: Double, lng: Double) = PlacesResult(name, name, lat, lng)

    private val store = MultipleStopsDataWrapperImpl()

    private fun viewModel(): StopSelectionViewModel {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "common_preferences", Context.MODE_PRIVATE)
        return StopSelectionViewModel(store, MultipleStopsRepositoryImpl(), Dispatchers.IO, AppPreferencesWrapper(prefs, prefs))
    }

    /** Book by time: an hourly rental (service codes 50..53) gets the "Hourly Rental" row after its pickup and is
     * priced for the hours booked (booking_hours). */
    @Test
    fun hourlyRentalIsPricedByItsBookedHours() {
        SignedIn.start("03001110092")
        fun fareFor(hours: Int): Int {
            store.setPlaces(listOf(place("Saddar", 24.8607, 67.0011)))
            val vm = viewModel()
            vm.loadFromIntent(Intent().putExtra("SERVICE_CODE", 50).putExtra("booking_hours", hours))
            SignedIn.await("fare for $hours hours") { vm.uiState.value.fare > 0 && !vm.uiState.value.isLoading }
            assertEquals(listOf("Saddar", "Hourly Rental"), vm.uiState.value.multipleStops!!.map { it.name })
            return vm.uiState.value.fare
        }
        assertTrue("three hours cost more than one", fareFor(3) > fareFor(1))
    }
}
