/*
 * Checks the bookings pager against trips made on TestPassengerApp.backend for one signed-in user:
 * one left searching, one accepted and advanced three times, one cancelled by the customer. The
 * trips are created before MainActivity is set up with NAVIGATE_TO 2, and the test then reads the
 * BookingsFragment and its child tab fragments from the fragment managers. Taps on tabs and rows
 * only record started intents, so the test reads each intent itself and builds the detail activity
 * from one of them. The ride, idle and recycler helpers are shared by each step: they create a
 * trip, let queued main-thread work run, and find a list under a view.
 */
package com.valsato.pk.screens.bookings.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.settle
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.screens.activities.RideSearchingActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.activities.home.home_fragment.presentation.home.HomeFragment
import com.valsato.pk.screens.bookings.activity.InProgressBookingDetailActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * My bookings: the bookings pager that MainActivity shows for NAVIGATE_TO 2 (ScreenNavigator.openBookingHistory),
 * with its tabs' lists from the kronos routes of the services map, and a running booking's detail, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BookingsRulesTest {

    /**
     * Posts the same service 23 trip from Saddar to Clifton and returns data.trip_id, so every
     * call adds a new trip for the signed-in user.
     */
    private fun ride(): String = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString

    /**
     * Ten steps of 100 ms move the main looper's clock forward one second, running posted and
     * delayed work that comes due.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Searches depth-first in child order and returns the first RecyclerView, the view itself if
     * it is one, or null when the tree has none.
     */
    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    /** The completed tab lists the finished and the cancelled booking (not the running one); a tap opens a cancelled
     * booking's detail and a finished booking's invoice. */
    @Test
    fun completedTabListsEndedBookingsAndOpensEachByItsState() {
        SignedIn.start("03001130017")
        PreferenceStore.setLoggedIn(true)
        // The id is dropped: this trip is only there to be the single row of the in-progress tab
        // checked further down.
        ride() // still searching: in progress
        val finished = ride()
        TestPassengerApp.backend.partnerAccept(finished)
        // Three advances are enough for this booking to be listed as ended and to open an invoice
        // when tapped.
        repeat(3) { TestPassengerApp.backend.partnerAdvance(finished) }
        val cancelled = ride()
        // The cancel reason is sent form-encoded.
        SignedIn.call("PUT", "api/v1/trips/$cancelled/cancel/customer", "reason=Booked%20by%20mistake")

        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("NAVIGATE_TO", 2)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        // single() fails if there is no BookingsFragment or more than one, and the same holds for
        // the completed tab on the next line.
        val bookings = main.supportFragmentManager.fragments.filterIsInstance<BookingsFragment>().single()
        val completed = bookings.childFragmentManager.fragments.filterIsInstance<CompletedBookingsFragment>().single()
        val list = recycler(completed.requireView())!!
        SignedIn.await("completed list") { list.adapter!!.itemCount > 0 }
        // Two rows, the finished and the cancelled trip; the searching one is not counted.
        assertEquals(2, list.adapter!!.itemCount)

        Views.tap(bookings.requireView().findViewById(R.id.bh_completedTV))
        // Lets the pager finish its page change before any row is tapped.
        settle(bookings.requireView().findViewById(R.id.bh_viewPager))
        // The result is a set, so row order does not matter; each pair is the started screen's
        // simple class name and its id, read from tripId or else booking_id because the two
        // screens take different extras.
        val opened = (0 until 2).map { position ->
            Views.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
            val next = shadowOf(main).nextStartedActivity
            next.component!!.className.substringAfterLast('.') to (next.getStringExtra("tripId") ?: next.getStringExtra("booking_id"))
        }.toSet()
        assertEquals(setOf("CancelledBookingDetailActivity" to cancelled, "InvoiceActivity" to finished), opened)
        // Each row's date must match the pattern, for example "Mar 07, 09:05 PM".
        val dates = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.dateTv).text.toString() }
        assertTrue("$dates", dates.all { Regex("[A-Z][a-z]{2} \\d{2}, \\d{2}:\\d{2} [AP]M").matches(it) })

        // the in-progress tab's booking: its detail lists its lines, tracks the running trip and goes back
        Views.tap(bookings.requireView().findViewById(R.id.bh_inProgressTV))
        settle(bookings.requireView().findViewById(R.id.bh_viewPager))
        val running = recycler(bookings.childFragmentManager.fragments.filterIsInstance<InProgressBookingsFragment>().single().requireView())!!
        // Runs idle on every poll so the list can bind; it waits for exactly one row, the trip
        // left searching.
        SignedIn.await("in-progress row") { idle(); running.childCount == 1 }
        Views.tap(running.getChildAt(0))
        // Robolectric does not launch the started intent, so the detail activity is built from it
        // here.
        val detail = Robolectric.buildActivity(InProgressBookingDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        SignedIn.await("the booking's time and service lines") { idle(); recycler(detail.window.decorView)!!.childCount >= 2 }
        Views.tap(detail.findViewById(R.id.ibd_trackValsatoRL))
        var tracked = false
        // tracked stays true once set, and every poll drains all started intents looking for
        // RideSearchingActivity.
        SignedIn.await("the running trip") { idle(); tracked = tracked || generateSequence { shadowOf(detail).nextStartedActivity }.any { it.component?.className == RideSearchingActivity::class.java.name }; tracked }
        Views.tap(detail.findViewById(R.id.ibd_backIV))
        assertTrue(detail.isFinishing)
        Views.tap(bookings.requireView().findViewById(R.id.fragmentBookingsBackButton))
        // Leaving the bookings screen puts HomeFragment back in the main container.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainActivityContainerView) is HomeFragment)
    }
}
