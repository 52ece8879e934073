package com.valsato.pk.repositories.user

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.Views
import com.valsato.pk.openDrawer
import com.valsato.pk.settle
import com.valsato.pk.screens.activities.PaymentRequestActivity
import com.valsato.pk.screens.activities.home.MainActivity
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.withdrawal.WithdrawalMethodBankFrag
import com.valsato.pk.screens.withdrawal.WithdrawalMethodMobileFragment
import com.valsato.pk.screens.withdrawal.WithdrawalSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A Pick & Drop month paid and then cancelled; returns the amount refunded to the wallet. */
fun refundedMonth(): Int {
    val booking = SignedIn.call("POST", "belaz/api/v1/booking", """{"pickup":{"address":"Saddar","label":"Home","lat":24.8607,"lng":67.0011},
        "dropoff":{"address":"Gulshan","label":"Office","lat":24.92,"lng":67.09},"pickup_time":"8:0","dropoff_time":"17:0",
        "seats":{"male":1,"female":0},"service_code":44,"start_date":"2026-12-21","type":"TWO_WAY","weekdays":[1]}""")["data"].asJsonObject["booking_id"].asString
    TestPassengerApp.backend.partnerOffer(booking)
    val offer = SignedIn.call("GET", "belaz/api/v1/offers/$booking")["offers"].asJsonArray[0].asJsonObject
    SignedIn.call("PUT", "belaz/api/v1/offers/" + offer["id"].asString, "state=accepted")
    SignedIn.call("POST", "belaz/api/v1/customer/pay", "offer_id=" + offer["id"].asString + "&payment_type=FULL_PAYMENT")
    SignedIn.call("PUT", "belaz/api/v1/bookings/$booking", "")
    return offer["amount"].asInt
}

/** Home as the program opens it, and the wallet from its drawer, as a finger opens them. */
fun openWallet(): MainActivity {
    val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    openDrawer(home)
    val drawer = home.findViewById<RecyclerView>(R.id.recyclerView)
    SignedIn.await("drawer") { drawer.findViewHolderForAdapterPosition(3) != null }
    Views.tap(drawer.findViewHolderForAdapterPosition(3)!!.itemView) // Wallet
    settle(home.binding.drawerLayout) // and slides out
    return home
}

/**
 * Wallet: from the drawer's Wallet, the history of a wallet that a paid and then cancelled Pick & Drop month
 * refunded, and the withdraw button's mobile form: an amount above the balance refused, one within it sent (the success
 * screen's words and close), after which the wallet lists the withdrawal with its date and Withdraw opens again with the
 * saved number; against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    private fun rows(home: MainActivity) = home.findViewById<RecyclerView>(R.id.walletHistoryRV)?.adapter?.itemCount ?: -1

    @Test
    fun refundedWalletListsRowsRefusesTooMuchAndSendsAWithdrawal() {
        SignedIn.start("03001110020")
        val refund = refundedMonth()
        val home = openWallet()
        SignedIn.await("wallet rows") { rows(home) == 1 }
        assertEquals("Rs. " + java.text.NumberFormat.getNumberInstance(java.util.Locale.US).format(refund),
            home.findViewById<TextView>(R.id.totalAmountTv).text.toString())

        Views.tap(home.findViewById(R.id.fragmentWalletButton))
        val screen = Robolectric.buildActivity(PaymentRequestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<WithdrawalMethodMobileFragment>().single()
        val fee = PreferenceStore.getSettings().settings.withdrawalFee.toString()
        assertTrue("fee note: " + form.binding.amountHint.text, form.binding.amountHint.text.contains(fee))
        assertTrue("request note shown", form.binding.requestApprovalDaysLabel.text.isNotEmpty())
        form.binding.etMobileNumber.setText("03001110020")
        form.binding.etAmount.setText((refund + 100).toString())
        Views.tap(form.binding.bookingBtn)
        assertEquals(screen.getString(R.string.withdraw_amount_exceeds_wallet_error), form.binding.etAmount.error?.toString())

        form.binding.etAmount.error = null
        form.binding.etAmount.setText("500")
        Views.tap(form.binding.jazzCashRadio) // the method it starts with, ticked once more
        assertTrue("JazzCash ticked", form.binding.jazzCashRadio.isChecked)
        while (shadowOf(screen).nextStartedActivity != null) Unit // BaseActivity's permission request
        Views.tap(form.binding.bookingBtn)
        SignedIn.await("withdrawal sent") { shadowOf(screen).peekNextStartedActivity() != null }
        val success = Robolectric.buildActivity(WithdrawalSuccessActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(success.getString(R.string.withdrawal_request_sent), success.findViewById<TextView>(R.id.tvDesc).text.toString())
        Views.tap(success.findViewById(R.id.closeIV))
        assertTrue(success.isFinishing)

        openWallet().let { again ->
            SignedIn.await("withdrawal listed") { rows(again) == 2 }
            val list = again.findViewById<RecyclerView>(R.id.walletHistoryRV)
            SignedIn.await("both rows laid out") { list.findViewHolderForAdapterPosition(1) != null }
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("-500", row.findViewById<TextView>(R.id.tvTotalAmount).text.toString())
            val date = row.findViewById<TextView>(R.id.tvDate).text.toString()
            assertTrue(date, date.matches(Regex("\\d{2} [A-Z][a-z]{2}, \\d{2}:\\d{2} [AP]M")))

            // Withdraw again: the saved number comes back before the screen's first frame and is shown once the form is made
            Views.tap(again.findViewById(R.id.fragmentWalletButton))
            val reopened = Robolectric.buildActivity(PaymentRequestActivity::class.java, shadowOf(again).nextStartedActivity).create().start()
            val end = System.currentTimeMillis() + 1000
            SignedIn.await("saved details") { System.currentTimeMillis() > end }
            val mobile = reopened.resume().visible().get().supportFragmentManager.fragments.filterIsInstance<WithdrawalMethodMobileFragment>().single()
            assertEquals("03001110020", mobile.binding.etMobileNumber.text.toString())
        }
    }

    /** The withdrawal details (fee slabs) may come back before the pager has made its forms: both show them once made. */
    @Test
    fun feeSlabsThatComeBeforeTheFormsAreShown() {
        SignedIn.start("03001110021")
        val controller = Robolectric.buildActivity(PaymentRequestActivity::class.java).create().start()
        val end = System.currentTimeMillis() + 1000
        SignedIn.await("answer") { System.currentTimeMillis() > end }
        assertNull(controller.get().supportFragmentManager.fragments.firstOrNull { it.view != null })
        val screen = controller.resume().visible().get()
        val mobile = screen.supportFragmentManager.fragments.filterIsInstance<WithdrawalMethodMobileFragment>().single()
        val bank = screen.supportFragmentManager.fragments.filterIsInstance<WithdrawalMethodBankFrag>().single()
        assertEquals(2, mobile.binding.slabsRecyclerView.adapter?.itemCount)
        assertEquals(2, bank.view!!.findViewById<RecyclerView>(R.id.recyclerViewSlabs).adapter?.itemCount)
    }
}
