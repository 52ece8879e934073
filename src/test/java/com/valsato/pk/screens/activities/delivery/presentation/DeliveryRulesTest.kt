/*
 * Each test signs in with its own phone number and drives one DeliveryViewModel through its steps:
 * newVm sets the pickup, atDropOffForm moves to DELIVER_TO, addDropOff fills a drop-off and its
 * parcel until BATCH_VIEW, and awaitFares polls until the fares are in. Only uiState tells which
 * step is showing. Validation failures leave the step unchanged and put text in the form field's
 * errorText. DeliveryStateHolder.items is read directly rather than through the view model, as the
 * batch that removal and a refused booking leave behind.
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Send parcels: the rules of the drop-off and parcel forms, the batch list and its fares, and the booking
 * call, through DeliveryViewModel as the app builds it (DeliveryRepositoryImpl, PlaceRepositoryImpl) against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryRulesTest {

    /**
     * Gulshan is farther from Saddar than Clifton (about 0.09 and 0.10 degrees of latitude and
     * longitude apart, against 0.01 and 0.03), so its quote should be higher.
     */
    private val saddar = PlacesResult("Saddar", "Saddar", 24.8607, 67.0011)
    private val clifton = PlacesResult("Clifton", "Clifton", 24.87, 67.03)
    private val gulshan = PlacesResult("Gulshan", "Gulshan", 24.95, 67.10)

    /** Signs in and builds the view model with the repositories the app gives it, at the pickup form. */
    private fun newVm(phone: String): DeliveryViewModel {
        SignedIn.start(phone)
        // One named preferences file serves as both arguments of AppPreferencesWrapper.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("delivery-rules", Context.MODE_PRIVATE)
        val wrapper = AppPreferencesWrapper(prefs, prefs)
        val vm = DeliveryViewModel(DeliveryRepositoryImpl(wrapper), wrapper, AppHelper(), Dispatchers.IO, PlaceRepositoryImpl())
        // onCancel runs before any place is set, so the pickup is entered on a cancelled view
        // model.
        vm.onCancel()
        // Only the step and the pickup are given; the other four arguments stay null.
        vm.handleIntent(DeliveryStep.PICK_FROM, saddar, null, null, null, null)
        return vm
    }

    /** Confirms the pickup, leaving the drop-off form open. */
    private fun atDropOffForm(phone: String): DeliveryViewModel {
        val vm = newVm(phone)
        vm.onContinue()
        assertEquals(DeliveryStep.DELIVER_TO, vm.uiState.value.screen)
        return vm
    }

    /**
     * The first onContinue moves from DELIVER_TO to PARCEL_DETAILS. The second adds the parcel to
     * the batch. With cod given, COD is switched on and the amount typed in between the two.
     */
    private fun addDropOff(vm: DeliveryViewModel, place: PlacesResult, name: String, cod: String? = null) {
        vm.handleIntent(null, null, place, null, null, null)
        vm.onNameChanged(name)
        vm.onMobileChanged("03007654321")
        vm.onContinue()
        if (cod != null) { vm.onCodChanged(true); vm.onParcelValueChanged(cod) }
        vm.onContinue()
        assertEquals(DeliveryStep.BATCH_VIEW, vm.uiState.value.screen)
    }

    /**
     * Waits until loading ends, the batch has count rows, each with a fare, and totalFare equals
     * their sum as text; for example, fares "120" and "180" need a total of "300".
     */
    private fun awaitFares(vm: DeliveryViewModel, count: Int) = SignedIn.await("$count fares") {
        val s = vm.uiState.value
        !s.isLoading && s.batchList.size == count && s.batchList.all { it.fare.isNotEmpty() } &&
            s.totalFare == s.batchList.sumOf { it.fare.toInt() }.toString()
    }

    @Test
    fun dropOffNeedsPlaceReceiverNameAndTenDigitMobileWhilePickupNeedsNoName() {
        val vm = newVm("03001114101")
        // The pickup form takes an empty sender name and still moves on to DELIVER_TO.
        vm.onNameChanged("")
        vm.onContinue()
        assertEquals("the sender's name may stay empty", DeliveryStep.DELIVER_TO, vm.uiState.value.screen)

        // Name and mobile are valid here, so only the missing drop-off place keeps the form on
        // DELIVER_TO.
        vm.onNameChanged("Sara")
        vm.onMobileChanged("03007654321")
        vm.onContinue()
        assertEquals("no drop-off place yet", DeliveryStep.DELIVER_TO, vm.uiState.value.screen)
        vm.handleIntent(null, null, clifton, null, null, null)
        // A name of one space counts as empty.
        vm.onNameChanged(" ")
        vm.onContinue()
        assertEquals(DeliveryStep.DELIVER_TO, vm.uiState.value.screen)
        assertTrue(vm.deliverToForm.value.name.errorText.isNotEmpty())
        vm.onNameChanged("Sara")
        // "0300-765-43" holds nine digits, so it is refused. "0300 7654321" below holds the full
        // number with a space and passes.
        vm.onMobileChanged("0300-765-43")
        vm.onContinue()
        assertEquals(DeliveryStep.DELIVER_TO, vm.uiState.value.screen)
        assertTrue(vm.deliverToForm.value.mobile.errorText.isNotEmpty())
        vm.onMobileChanged("0300 7654321")
        vm.onContinue()
        assertEquals(DeliveryStep.PARCEL_DETAILS, vm.uiState.value.screen)
    }

    @Test
    fun parcelOverTheCodLimitOrCodWithoutAmountIsNotAdded() {
        val vm = atDropOffForm("03001114102")
        vm.handleIntent(null, null, clifton, null, null, null)
        vm.onNameChanged("Sara")
        vm.onMobileChanged("03007654321")
        vm.onContinue()
        // COD switched on with no amount gives an error on the parcel value and stays on
        // PARCEL_DETAILS.
        vm.onCodChanged(true)
        vm.onContinue()
        assertEquals(DeliveryStep.PARCEL_DETAILS, vm.uiState.value.screen)
        assertTrue(vm.parcelState.value.parcelValue.errorText.isNotEmpty())

        // The field keeps only the digits: "Rs 10,001" becomes "10001", which is over the limit,
        // so no row is added.
        vm.onParcelValueChanged("Rs 10,001")
        assertEquals("10001", vm.parcelState.value.parcelValue.textFieldValue)
        vm.onContinue()
        assertEquals(DeliveryStep.PARCEL_DETAILS, vm.uiState.value.screen)
        assertTrue(vm.uiState.value.batchList.isEmpty())

        // 10000 is accepted, so the limit includes 10000.
        vm.onParcelValueChanged("10000")
        vm.onContinue()
        assertEquals(DeliveryStep.BATCH_VIEW, vm.uiState.value.screen)
        assertEquals("10000", vm.uiState.value.batchList.single().parcel.parcelValue.textFieldValue)
    }

    @Test
    fun codParcelIsQuotedAtTheCodRateAndTotalIsTheSum() {
        val vm = atDropOffForm("03001114103")
        addDropOff(vm, clifton, "Sara")
        awaitFares(vm, 1)
        // addAnotherParcel reopens the drop-off form, so addDropOff can be called again for the
        // same place.
        vm.addAnotherParcel()
        addDropOff(vm, clifton, "Omar", cod = "500")
        awaitFares(vm, 2)
        // Rows keep the order they were added: the plain parcel first, the COD one second.
        val (plain, cod) = vm.uiState.value.batchList.map { it.fare.toInt() }
        assertTrue("same place, COD costs more: $plain / $cod", cod > plain)
        assertTrue(vm.uiState.value.isCod)
    }

    @Test
    fun removingDropOffRenumbersAndRequotesAndLastOneReturnsToTheForm() {
        val vm = atDropOffForm("03001114104")
        addDropOff(vm, clifton, "Sara")
        awaitFares(vm, 1)
        vm.addAnotherParcel()
        addDropOff(vm, gulshan, "Omar")
        awaitFares(vm, 2)
        val gulshanFare = vm.uiState.value.batchList[1].fare

        // Removing the first row leaves Gulshan alone. Its index drops to 0, and the total is
        // quoted again until it equals Gulshan's fare from before.
        vm.removeItem(vm.uiState.value.batchList[0].id)
        SignedIn.await("requote") { !vm.uiState.value.isLoading && vm.uiState.value.totalFare == gulshanFare }
        val left = vm.uiState.value.batchList.single()
        assertEquals(0, left.index)
        assertEquals("Gulshan", left.deliverTo.location?.address)

        // Removing the last row sends the screen back to the drop-off form and empties the shared
        // items.
        vm.removeItem(left.id)
        assertEquals(DeliveryStep.DELIVER_TO, vm.uiState.value.screen)
        assertTrue(DeliveryStateHolder.items.isEmpty())
    }

    @Test
    fun refusedBookingShowsTheBackendMessageAndKeepsTheBatch() {
        val vm = atDropOffForm("03001114105")
        addDropOff(vm, clifton, "Sara")
        awaitFares(vm, 1)
        // Logging out on the backend makes the next booking call fail.
        SignedIn.call("POST", "api/v1/users/logout")

        // onContinue on BATCH_VIEW is the booking call.
        vm.onContinue()
        SignedIn.await("booking refused") { vm.uiState.value.error != null }
        // The error shown is the backend's own text. No batch is set, loading ends, and the single
        // row stays in the items.
        assertEquals("Session expired, please log in again", vm.uiState.value.error)
        assertNull(vm.createdBatch.value)
        assertEquals(false, vm.uiState.value.isLoading)
        assertEquals(1, DeliveryStateHolder.items.size)
    }

    @Test
    fun bookedDropOffCarriesTheReceiversNameAndMobile() {
        val vm = atDropOffForm("03001114106")
        addDropOff(vm, clifton, "Sara")
        awaitFares(vm, 1)
        vm.onContinue()
        // The wait stops on either outcome, so a refusal fails at the !! below instead of waiting
        // for a batch.
        SignedIn.await("batch created") { vm.createdBatch.value != null || vm.uiState.value.error != null }
        val id = vm.createdBatch.value!!.id!!
        // The booked drop-off is read back from the first booking of the created batch.
        val dropoff = SignedIn.call("GET", "v2/batch/$id/bookings")["data"].asJsonObject["bookings"].asJsonArray[0]
            .asJsonObject["dropoff"].asJsonObject
        // takeIf turns a JSON null name into a Kotlin null, so a missing name fails the comparison
        // instead of throwing in asString.
        assertEquals("Sara", dropoff["name"]?.takeIf { !it.isJsonNull }?.asString)
        assertEquals("923007654321", dropoff["phone"].asString) // the booked mobile, sent back in the 92 form the app reads
    }
}
