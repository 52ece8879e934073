/*
 * One test walks the whole send-parcels flow: a pickup at Saddar, a plain drop-off at Clifton and
 * a COD drop-off of 500 at the farther Gulshan. It then waits for each fare and books the batch.
 * The bookings the backend holds for the batch are read back through v2/batch/{id}/bookings. They
 * must match the screen in order, COD value and fare.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import android.content.Context
import com.valsato.pk.SignedIn
import com.valsato.pk.dal.datasource.repository.places.PlaceRepositoryImpl
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.delivery.data.DeliveryRepositoryImpl
import com.valsato.pk.screens.helpers.AppPreferencesWrapper
import com.valsato.pk.utils.AppHelper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Send parcels: pickup, two drop-offs (one COD) with fares from api/v2/batch/getFareEstimation, then the
 * batch is created (POST v2/batch), through DeliveryViewModel and DeliveryRepositoryImpl against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryViewModelTest {

    /**
     * Only the move to PARCEL_DETAILS is checked here; the second onContinue adds the parcel to
     * the batch.
     */
    private fun dropOff(vm: DeliveryViewModel, place: PlacesResult, name: String, cod: String?) {
        vm.handleIntent(null, null, place, null, null, null)
        vm.onNameChanged(name)
        vm.onMobileChanged("03007654321")
        vm.onContinue()
        assertEquals(DeliveryStep.PARCEL_DETAILS, vm.uiState.value.screen)
        if (cod != null) { vm.onCodChanged(true); vm.onParcelValueChanged(cod) }
        vm.onContinue()
    }

    @Test
    fun parcelsAreQuotedThenBookedAsOneBatch() {
        SignedIn.start("03001110014")
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("delivery-test", Context.MODE_PRIVATE)
        val prefsWrapper = AppPreferencesWrapper(prefs, prefs)
        val vm = DeliveryViewModel(DeliveryRepositoryImpl(prefsWrapper), prefsWrapper, AppHelper(), Dispatchers.IO, PlaceRepositoryImpl())
        // The view model is cancelled before the pickup is set, as in DeliveryRulesTest.
        vm.onCancel()

        vm.handleIntent(DeliveryStep.PICK_FROM, PlacesResult("Saddar", "Saddar", 24.8607, 67.0011), null, null, null, null)
        vm.onContinue()
        assertEquals(DeliveryStep.DELIVER_TO, vm.uiState.value.screen)
        dropOff(vm, PlacesResult("Clifton", "Clifton", 24.87, 67.03), "Sara", null)
        // A total that is empty or not a number counts as 0, so the wait ends only when a positive
        // total is shown and loading has finished.
        SignedIn.await("first fare") { !vm.uiState.value.isLoading && vm.uiState.value.totalFare.toIntOrNull() ?: 0 > 0 }
        vm.addAnotherParcel()
        dropOff(vm, PlacesResult("Gulshan", "Gulshan", 24.95, 67.10), "Omar", "500")
        SignedIn.await("both fares") { !vm.uiState.value.isLoading && vm.uiState.value.batchList.all { it.fare.isNotEmpty() } }
        val state = vm.uiState.value
        assertEquals(null, state.error)
        val fares = state.batchList.map { it.fare.toInt() }
        // fares[0] is Clifton and fares[1] is Gulshan, in the order they were added.
        assertTrue("the farther drop-off costs more: $fares", fares[1] > fares[0])
        assertEquals(fares.sum(), state.totalFare.toInt())

        vm.onContinue()
        SignedIn.await("batch created") { vm.createdBatch.value != null || vm.uiState.value.error != null }
        val id = vm.createdBatch.value!!.id!!
        val bookings = SignedIn.call("GET", "v2/batch/$id/bookings")["data"].asJsonObject["bookings"].asJsonArray
        // The bookings come back in the order the parcels were added.
        assertEquals(listOf("Clifton", "Gulshan"), bookings.map { it.asJsonObject["dropoff"].asJsonObject["address"].asString })
        // Only the second booking carries COD: cod_value is "500" there and JSON null on the
        // first.
        assertTrue(bookings[1].asJsonObject["details"].asJsonObject["cod_value"].asString == "500" && bookings[0].asJsonObject["details"].asJsonObject["cod_value"].isJsonNull)
        assertEquals("each booking is booked at the fare shown", fares, bookings.map { it.asJsonObject["details"].asJsonObject["fare"].asInt })
    }
}
