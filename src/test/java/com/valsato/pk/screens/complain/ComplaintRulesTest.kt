package com.valsato.pk.screens.complain

import android.view.View
import android.widget.TextView
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.models.data.TripHistoryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 21 (complaints and refunds): the refund of a cancellation fee asked from the complaint reason screen
 * (ComplainDepartmentReasonActivity with ReversalResponseCallback), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ComplaintRulesTest {

    /** A first refund request of a fee that can be reversed shows the penalty notice, which has only an OK button
     * and cannot be cancelled; OK closes it and the reason screen. */
    @Test
    fun reversibleFeeShowsNoticeAndOkClosesTheScreen() {
        SignedIn.start("03001110225")
        val trip = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString
        TestPassengerApp.backend.partnerAccept(trip)
        TestPassengerApp.backend.partnerAdvance(trip)
        SignedIn.call("PUT", "api/v1/trips/$trip/cancel/customer", "reason=late")
        val screen = Robolectric.buildActivity(ComplainDepartmentReasonActivity::class.java).setup().get()
        while (shadowOf(screen).nextStartedActivity != null) Unit // BaseActivity's permission request
        val data = TripHistoryData().apply { trip_id = trip; tripNo = "T-1" }
        screen.viewModel.checkForReversal(trip, ReversalResponseCallback(screen, data)) // as a "114" message's click

        SignedIn.await("penalty notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val notice = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.cancellation_penalty_msg), notice.findViewById<TextView>(R.id.tvErrorMessage).text.toString())
        assertEquals(View.GONE, notice.findViewById<View>(R.id.ivNegative).visibility)
        assertFalse(shadowOf(notice).isCancelable)
        assertNull(shadowOf(screen).nextStartedActivity)
        Views.tap(notice.findViewById(R.id.ivPositive))
        assertFalse(notice.isShowing)
        assertTrue(screen.isFinishing)
    }
}
