package com.valsato.pk.screens.fragments

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.text.NumberFormat
import java.util.Locale
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Wallet: the history list of WalletHistoryFragment (drawer Wallet on MainActivity) against the backend
 * stand-in, whose wallet holds the cancellation fees charged, 20 rows a page, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class WalletHistoryRulesTest {

    private var fees = 0

    /** Books, has a partner arrive and cancels for a fee (added to [fees]); returns the booking number. */
    private fun feeCancelledTrip(): String {
        val data = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject
        val trip = data["trip_id"].asString
        TestPassengerApp.backend.partnerAccept(trip)
        TestPassengerApp.backend.partnerAdvance(trip)
        fees += SignedIn.call("PUT", "api/v1/trips/$trip/cancel/customer", "reason=late")["data"].asJsonObject["cancel_fee"].asInt
        Thread.sleep(3) // distinct creation times keep the stand-in's newest-first order fixed
        return SignedIn.call("GET", "api/v1/users/getActiveTrip?tid=$trip")["data"].asJsonObject["trip_no"].asString
    }

    /** Lets answers still under way arrive. */
    private fun settle() {
        val end = System.currentTimeMillis() + 500
        SignedIn.await("settle") { System.currentTimeMillis() > end }
    }

    private fun rows(home: MainActivity) = home.findViewById<RecyclerView>(R.id.walletHistoryRV).adapter!!.itemCount

    private fun tripNoAt(home: MainActivity, position: Int): String {
        val list = home.findViewById<RecyclerView>(R.id.walletHistoryRV)
        list.scrollToPosition(position)
        SignedIn.await("row $position laid out") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvTripId).text.toString()
    }

    /** The first page is shown with the total (kept as the user's credit); scrolling to its end asks for the next
     * page once and appends it under the first, and paging stops when the backend names no next page. */
    @Test
    fun pagesAreAppendedInOrderUntilTheLast() {
        SignedIn.start("03001110220")
        val numbers = (1..21).map { feeCancelledTrip() } // oldest first
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.showFragment(WalletHistoryFragment())
        SignedIn.await("first page") { home.findViewById<RecyclerView>(R.id.walletHistoryRV)?.adapter?.itemCount == 20 }
        assertEquals((-fees).toString(), PreferenceStore.getUser().credit)
        assertEquals("Rs. " + NumberFormat.getNumberInstance(Locale.US).format(-fees), home.findViewById<TextView>(R.id.totalAmountTv).text.toString())
        val list = home.findViewById<RecyclerView>(R.id.walletHistoryRV)
        SignedIn.await("rows laid out") { list.childCount > 0 }

        list.scrollBy(0, 100_000) // a fling to the end: its scroll events come before the next page has arrived
        list.scrollBy(0, -1)
        SignedIn.await("second page") { rows(home) >= 21 }
        settle()
        assertEquals(21, rows(home)) // the next page is asked for once and appended once
        assertEquals(numbers[20], tripNoAt(home, 0))
        assertEquals(numbers[1], tripNoAt(home, 19))
        assertEquals(numbers[0], tripNoAt(home, 20))
        tripNoAt(home, 0)
        tripNoAt(home, 20) // the end again: no next page is named, so nothing more is asked for
        settle()
        assertEquals(21, rows(home))
    }

    /** Coming back to the wallet reloads it from the first page in place of the rows shown before. */
    @Test
    fun returningReloadsFromTheFirstPage() {
        SignedIn.start("03001110221")
        val first = feeCancelledTrip()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        home.get().showFragment(WalletHistoryFragment())
        SignedIn.await("wallet") { home.get().findViewById<RecyclerView>(R.id.walletHistoryRV)?.adapter?.itemCount == 1 }
        val second = feeCancelledTrip()
        home.pause().stop().start().resume()
        SignedIn.await("reloaded") { rows(home.get()) != 1 }
        settle()
        assertEquals(2, rows(home.get()))
        assertEquals(second, tripNoAt(home.get(), 0))
        assertEquals(first, tripNoAt(home.get(), 1))
    }
}
