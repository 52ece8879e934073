package com.valsato.pk.screens.complain

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evvotro.tellotalksdk.ui.activities.ConversationActivity
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.models.data.TripHistoryData
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.utils.TelloTalkManager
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
 * Complaints and refunds: the refund of a cancellation fee asked from the complaint reason screen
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

    /** A reason picked on the reason screen of a booking (as a booking's Complaint opens it) opens the department's
     * chat with the booking number and that reason's message. */
    @Test
    fun reasonPickedForABookingOpensTheChatWithThatReason() {
        SignedIn.start("03001110226")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignedIn.await("chat departments") { TelloTalkManager.getInstance().getDepartments().size == 3 }
        while (shadowOf(home).nextStartedActivity != null) Unit
        ScreenNavigator.getInstance().openComplainDepartmentReason(home, "trip_history_customer", null, "B-7")
        val screen = Robolectric.buildActivity(ComplainDepartmentReasonActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val reasons = screen.binding.reasonList
        SignedIn.await("reasons") { shadowOf(Looper.getMainLooper()).idle(); reasons.findViewHolderForAdapterPosition(0) != null }
        while (shadowOf(screen).nextStartedActivity != null) Unit // BaseActivity's permission request
        Views.tap(reasons.findViewHolderForAdapterPosition(0)!!.itemView) // "Partner asked me to cancel"
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
        assertEquals("Booking # B-7 Partner asked me to cancel", chat.getStringExtra(ConversationActivity.EXTRA_TEXT))
    }

    /** The detail form of problem code "110" asks the amounts paid, and still does once a rotation has recreated the
     * screen (the app passes no "110" in its own flow, so the form is shown directly). */
    @Test
    fun code110AsksTheAmountsAfterARotation() {
        SignedIn.start("03001110227")
        val screen = Robolectric.buildActivity(ComplaintSubmissionActivity::class.java).setup()
        screen.get().showFragment(ComplaintDetailFragment.newInstance("110"), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().findViewById<View>(R.id.amount_paid_by_partner).isShown)
        val rotated = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rotated.supportFragmentManager.fragments.last() is ComplaintDetailFragment) // restored, not re-added
        assertTrue(rotated.findViewById<View>(R.id.amount_paid_by_partner).isShown)
    }
}
