package com.valsato.pk.screens.complain

import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.dal.dataclass.response.CheckForReversalResponse
import network.errors.ResponseCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 21 (help, complaints): a department's predefined messages and the refund check of a trip cancelled for a fee, through
 * ComplainDepartmentReasonViewModel and GeneralRepository, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ComplainDepartmentReasonViewModelTest {

    @Test
    fun messagesAreNumberedAndRefundIsChecked() {
        SignedIn.start("03001110021")
        val vm = ComplainDepartmentReasonViewModel()
        vm.loadPreDefineMessages("complaint")
        SignedIn.await("messages") { vm.getPreDefineMessages().value!!.isNotEmpty() }
        assertEquals("1) Partner asked me to cancel", vm.getPreDefineMessages().value!![0].messageModified)

        val trip = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString
        TestPassengerApp.backend.partnerAccept(trip)
        TestPassengerApp.backend.partnerAdvance(trip)
        SignedIn.call("PUT", "api/v1/trips/$trip/cancel/customer", "reason=late")
        var answer: CheckForReversalResponse? = null
        vm.checkForReversal(trip, object : ResponseCallback<CheckForReversalResponse> {
            override fun onResponse(response: CheckForReversalResponse) { answer = response }
        })
        SignedIn.await("reversal check") { answer != null }
        assertTrue(answer!!.isSuccess)
    }
}
