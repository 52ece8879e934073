package com.valsato.pk.screens.complain

import android.widget.TextView
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.dal.dataclass.response.CheckForReversalResponse
import com.valsato.pk.models.data.TripHistoryData
import com.valsato.pk.screens.activities.ProblemReversalActivity
import network.errors.ResponseCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 21 (help, complaints): a department's predefined messages and the refund check of a trip cancelled for a fee, through
 * ComplainDepartmentReasonViewModel and GeneralRepository, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ComplainDepartmentReasonViewModelTest {

    private fun feeCancelledTrip(): String {
        val trip = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString
        TestPassengerApp.backend.partnerAccept(trip)
        TestPassengerApp.backend.partnerAdvance(trip)
        SignedIn.call("PUT", "api/v1/trips/$trip/cancel/customer", "reason=late")
        return trip
    }

    @Test
    fun messagesAreNumberedAndRefundIsChecked() {
        SignedIn.start("03001110021")
        val vm = ComplainDepartmentReasonViewModel()
        vm.loadPreDefineMessages("complaint")
        SignedIn.await("messages") { vm.getPreDefineMessages().value!!.isNotEmpty() }
        assertEquals("1) Partner asked me to cancel", vm.getPreDefineMessages().value!![0].messageModified)

        val trip = feeCancelledTrip()
        var answer: CheckForReversalResponse? = null
        vm.checkForReversal(trip, object : ResponseCallback<CheckForReversalResponse> {
            override fun onResponse(response: CheckForReversalResponse) { answer = response }
        })
        SignedIn.await("reversal check") { answer != null }
        assertTrue(answer!!.isSuccess)
    }

    /** A second refund request of a fee already reversed is refused (subcode 1069): the reason screen opens the
     * reversal notice, which tells the user it was already done. */
    @Test
    fun secondRefundRequestShowsAlreadyReversed() {
        SignedIn.start("03001110121")
        val trip = feeCancelledTrip()
        SignedIn.call("POST", "api/v1/users/trip/refund/$trip", "{}")
        val screen = Robolectric.buildActivity(ComplainDepartmentReasonActivity::class.java).setup().get()
        val data = TripHistoryData().apply { trip_id = trip; tripNo = "T-1" }
        while (shadowOf(screen).nextStartedActivity != null) Unit // BaseActivity's permission request
        screen.viewModel.checkForReversal(trip, ReversalResponseCallback(screen, data)) // as a "114" message's click
        SignedIn.await("reversal notice") { shadowOf(screen).peekNextStartedActivity() != null }
        val notice = Robolectric.buildActivity(ProblemReversalActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("Reversal already did", notice.findViewById<TextView>(R.id.tVIssueNumber).text.toString())
    }
}
