/*
 * Walks the help flow from the home drawer to the chat departments, a department's reasons and its
 * chat, and checks the refund notice for a trip cancelled after a partner accepted it. Each screen
 * that the app starts is built from the intent it started, after the earlier intents have been
 * drained, so each read picks up the right one. The list, row and texts helpers find a
 * RecyclerView, wait until a row is bound, and collect TextView texts, so rows can be chosen by
 * what they show rather than by position. The refund test makes a first refund call on the server,
 * then drives the reason screen's view model to run the reversal check.
 */
package com.valsato.pk.screens.complain

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvotro.tellotalksdk.ui.activities.ConversationActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.activities.home.home_fragment.presentation.home.HomeFragment
import com.valsato.pk.screens.bookings.fragment.BookingsFragment
import com.valsato.pk.utils.TelloTalkManager
import com.valsato.pk.Compose
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.openDrawer
import com.valsato.pk.settle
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
 * Help, complaints: from the drawer's Help to a department's reasons and its chat, and the refund check of a trip
 * cancelled for a fee, against the backend stand-in (and its chat server).
 */
@RunWith(RobolectricTestRunner::class)
class ComplainDepartmentReasonViewModelTest {

    /**
     * Creates a ride that the partner accepts and advances once, then cancels it as the customer
     * with the reason "late", and returns its id.
     */
    private fun feeCancelledTrip(): String {
        val trip = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString
        TestPassengerApp.backend.partnerAccept(trip)
        TestPassengerApp.backend.partnerAdvance(trip)
        SignedIn.call("PUT", "api/v1/trips/$trip/cancel/customer", "reason=late")
        return trip
    }

    /** The first RecyclerView under [root], laid out. */
    private fun list(root: View): RecyclerView {
        if (root is RecyclerView) return root
        // A child without a RecyclerView makes the recursive call throw; runCatching swallows that
        // and moves on, and the inline return leaves list with the first match.
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return list(root.getChildAt(i)) }
        // Reached when neither the view nor any of its descendants is a RecyclerView.
        throw NoSuchElementException()
    }

    /** The row that the list lays out for [position]. */
    private fun row(list: RecyclerView, position: Int): View {
        // Idles the main looper on every poll until the list has bound a holder for position.
        SignedIn.await("row $position") { shadowOf(Looper.getMainLooper()).idle(); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects TextView texts depth-first, in child order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Drawer Help: its texts, the call icon dialling the settings' support number, the mail icon listing the chat
     * server's departments; a department's numbered reasons, and one picked opening that department's chat with it; the
     * trip complaints department offering a new complaint (from the bookings) or its chat. */
    @Test
    fun helpDialsSupportAndAComplaintReasonOpensItsDepartmentsChat() {
        SignedIn.start("03001110021")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the chat manager holds three departments, the count the mail icon's list is
        // later expected to show.
        SignedIn.await("chat departments") { TelloTalkManager.getInstance().getDepartments().size == 3 }
        // Home counts as drawn once "Bike" is among its Compose texts.
        SignedIn.await("home") { "Bike" in Compose.texts(home) }
        openDrawer(home)
        val drawer = home.findViewById<RecyclerView>(R.id.recyclerView)
        // Position 4 has to be scrolled into view before a holder exists for it.
        drawer.scrollToPosition(4)
        SignedIn.await("drawer") { drawer.findViewHolderForAdapterPosition(4) != null }
        Views.tap(drawer.findViewHolderForAdapterPosition(4)!!.itemView) // Help
        settle(home.binding.drawerLayout) // the drawer closes
        val help = home.supportFragmentManager.findFragmentById(R.id.mainActivityContainerView)!!.requireView()
        assertEquals("Help", help.findViewById<TextView>(R.id.tvTitle).text.toString())

        // Drains the intents started so far, so the next read is the one from the call icon.
        while (shadowOf(home).nextStartedActivity != null) Unit
        Views.tap(help.findViewById(R.id.ivCall))
        // The call icon starts an intent whose data is this tel URI.
        assertEquals("tel:02111122233", shadowOf(home).nextStartedActivity.data.toString())
        Views.tap(help.findViewById(R.id.ivMail))
        val departments = Robolectric.buildActivity(ComplainDepartmentActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val rows = list(departments.window.decorView)
        shadowOf(Looper.getMainLooper()).idle()
        SignedIn.await("departments") { rows.adapter?.itemCount == 3 }

        while (shadowOf(departments).nextStartedActivity != null) Unit // BaseActivity's permission request
        // Rows are found by their text, not by position; single() fails if the name shows on no
        // row or on more than one.
        Views.tap((0..2).map { row(rows, it) }.single { "Payments and wallet" in texts(it) })
        val reasons = Robolectric.buildActivity(ComplainDepartmentReasonActivity::class.java, shadowOf(departments).nextStartedActivity).setup().get()
        val reasonRows = list(reasons.window.decorView)
        SignedIn.await("reasons") { reasonRows.adapter?.itemCount == 4 }
        // Each reason's messageModified carries its number in front, starting at "1) ".
        assertEquals("1) Partner asked me to cancel", reasons.viewModel.getPreDefineMessages().value!![0].messageModified)
        while (shadowOf(reasons).nextStartedActivity != null) Unit
        // Binding all four rows checks that they exist; only the first is tapped.
        Views.tap((0..3).map { row(reasonRows, it) }.first()) // the four reasons show; the first is picked
        val chat = shadowOf(reasons).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, chat.component!!.className)
        // The chat is opened for the department with id d3.
        assertEquals("d3", chat.getStringExtra(ConversationActivity.EXTRA_DEPARTMENT_ID))
        Views.tap(reasons.findViewById(R.id.ivBackBtn))
        assertTrue(reasons.isFinishing)

        // The departments list is still open after the reason screen finished, so its rows can be
        // tapped again.
        Views.tap((0..2).map { row(rows, it) }.single { "Trip complaints" in texts(it) })
        val booking = Robolectric.buildActivity(ComplainDepartmentBookingActivity::class.java, shadowOf(departments).nextStartedActivity).setup().get()
        assertEquals(listOf("Submit a new complaint", "View my complaint"),
            listOf(R.id.submitNewComplain, R.id.viewOldComplain).map { booking.findViewById<TextView>(it).text.toString() })
        while (shadowOf(booking).nextStartedActivity != null) Unit
        Views.tap(booking.findViewById(R.id.submitNewComplain))
        // The new-complaint button starts MainActivity, which must show BookingsFragment in its
        // main container.
        val bookings = Robolectric.buildActivity(MainActivity::class.java, shadowOf(booking).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bookings.supportFragmentManager.findFragmentById(R.id.mainActivityContainerView) is BookingsFragment)
        Views.tap(departments.findViewById(R.id.ivBackBtn))
        assertTrue(departments.isFinishing)
        // Leaving Help puts HomeFragment back in the main container.
        Views.tap(help.findViewById(R.id.fragmentContactUsBackButton))
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.mainActivityContainerView) is HomeFragment)
    }

    /** A second refund request of a fee already reversed is refused (subcode 1069): the reason screen opens the
     * reversal notice, which tells the user it was already done. */
    @Test
    fun secondRefundRequestShowsAlreadyReversed() {
        SignedIn.start("03001110121")
        val trip = feeCancelledTrip()
        // The first refund request goes straight to the server, so the check made from the screen
        // is the second.
        SignedIn.call("POST", "api/v1/users/trip/refund/$trip", "{}")
        val screen = Robolectric.buildActivity(ComplainDepartmentReasonActivity::class.java).setup().get()
        // Only the trip id and a trip number are set; nothing else is given to the callback.
        val data = TripHistoryData().apply { trip_id = trip; tripNo = "T-1" }
        while (shadowOf(screen).nextStartedActivity != null) Unit // BaseActivity's permission request
        screen.viewModel.checkForReversal(trip, ReversalResponseCallback(screen, data)) // as a "114" message's click
        // peek leaves the intent in place, so the next line can still take it.
        SignedIn.await("reversal notice") { shadowOf(screen).peekNextStartedActivity() != null }
        val notice = Robolectric.buildActivity(ProblemReversalActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The notice shows the already-refunded message in tVIssueNumber.
        assertEquals("The fee of this booking was already refunded.", notice.findViewById<TextView>(R.id.tVIssueNumber).text.toString())
    }
}
