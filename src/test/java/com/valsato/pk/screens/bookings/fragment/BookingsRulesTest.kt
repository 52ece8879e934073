package com.valsato.pk.screens.bookings.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 17 (my bookings): the bookings pager that MainActivity shows for NAVIGATE_TO 2 (ScreenNavigator.openBookingHistory),
 * with its tabs' lists from the kronos routes of the services map, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BookingsRulesTest {

    private fun ride(): String = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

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
        ride() // still searching: in progress
        val finished = ride()
        TestPassengerApp.backend.partnerAccept(finished)
        repeat(3) { TestPassengerApp.backend.partnerAdvance(finished) }
        val cancelled = ride()
        SignedIn.call("PUT", "api/v1/trips/$cancelled/cancel/customer", "reason=Booked%20by%20mistake")

        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("NAVIGATE_TO", 2)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        val bookings = main.supportFragmentManager.fragments.filterIsInstance<BookingsFragment>().single()
        val completed = bookings.childFragmentManager.fragments.filterIsInstance<CompletedBookingsFragment>().single()
        val list = recycler(completed.requireView())!!
        SignedIn.await("completed list") { list.adapter!!.itemCount > 0 }
        assertEquals(2, list.adapter!!.itemCount)

        val opened = (0 until 2).map { position ->
            val holder = list.adapter!!.createViewHolder(list, 0)
            list.adapter!!.bindViewHolder(holder, position)
            holder.itemView.performClick()
            val next = shadowOf(main).nextStartedActivity
            next.component!!.className.substringAfterLast('.') to (next.getStringExtra("tripId") ?: next.getStringExtra("booking_id"))
        }.toSet()
        assertEquals(setOf("CancelledBookingDetailActivity" to cancelled, "InvoiceActivity" to finished), opened)
    }
}
