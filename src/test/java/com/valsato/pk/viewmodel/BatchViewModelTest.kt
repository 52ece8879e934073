package com.valsato.pk.viewmodel

import com.valsato.pk.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 15 (track and manage a delivery batch): the live batch screen's bookings and its cancel, through
 * BatchViewModel and BatchRepository (v2/batch/{id}/bookings, v2/batch/{id}/customer/cancel) against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BatchViewModelTest {

    @Test
    fun batchListsItsDropOffsInOrderThenCancels() {
        SignedIn.start("03001110015")
        val batch = SignedIn.call("POST", "v2/batch", """{"pickup":{"lat":"24.8607","lng":"67.0011","name":"Ali","phone":"03001234567",
            "address":"Saddar"},"meta":{"service_code":"21"},"bookings":[
            {"dropoff":{"lat":"24.87","lng":"67.03","address":"Clifton","name":"Sara","phone":"03007654321"},"details":{"cod_value":"500"}},
            {"dropoff":{"lat":"24.90","lng":"67.08","address":"Gulshan","name":"Omar","phone":"03009876543"}}]}"""
        )["data"].asJsonObject["_id"].asString
        val vm = BatchViewModel()

        vm.fetchBatches(batch)
        SignedIn.await("batch bookings") { vm.batchBookings.value != null }
        assertEquals(listOf("Clifton", "Gulshan"), vm.batchesFlow.value.map { it.dropoff?.address })
        assertEquals(batch, vm.batchBookings.value!!.data.batch?.batch_id)

        vm.cancelBatch(batch, "Changed plans")
        SignedIn.await("batch cancel") { vm.cancelBatchResponse.value != null }
        assertNull(vm.errors.value)
        vm.fetchBatches(batch)
        SignedIn.await("cancelled batch") { vm.batchBookings.value?.data?.batch?.status == "cancelled" }
        assertEquals(listOf("cancelled", "cancelled"), vm.batchesFlow.value.map { it.details?.status })

        vm.cancelBatch(batch, "")
        SignedIn.await("second cancel refused") { vm.errors.value != null }
        assertNotNull(vm.errors.value!!.message)
    }
}
