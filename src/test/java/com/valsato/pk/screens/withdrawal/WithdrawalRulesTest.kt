package com.valsato.pk.screens.withdrawal

import com.squareup.picasso.PicassoProvider
import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.Views
import com.valsato.pk.settle
import com.valsato.pk.models.response.MobileMoneyResponse
import com.valsato.pk.models.response.WalletBankInfoResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.activities.PaymentRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Withdraw money: the two forms of PaymentRequestActivity (mobile wallet and bank) against the backend
 * stand-in: what each refuses before anything is sent, and the payout details they show again.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalRulesTest {

    private fun openScreen(): PaymentRequestActivity {
        Robolectric.setupContentProvider(PicassoProvider::class.java) // a device creates it before the app; Robolectric on demand
        return Robolectric.buildActivity(PaymentRequestActivity::class.java).setup().get()
    }

    private inline fun <reified F> PaymentRequestActivity.form(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    private fun storedPayout(): WalletBankInfoResponse {
        var info: WalletBankInfoResponse? = null
        UserRepository().getWalletInfo(object : NoOpApiCallback() {
            override fun onWalletBankInfo(response: WalletBankInfoResponse) { info = response }
        })
        SignedIn.await("payout details") { info != null }
        return info!!
    }

    /** The mobile form takes only a number that starts with 03 and has 11 digits, then an amount of at least the
     * settings' minimum (500); the first failure is shown on its field and nothing is sent. */
    @Test
    fun mobileFormRefusesBadNumberAndSmallAmount() {
        SignedIn.start("03001110222")
        val screen = openScreen()
        val form = screen.form<WithdrawalMethodMobileFragment>()
        form.binding.etAmount.setText("100")
        for (bad in listOf("0300111022", "9230011102", "")) {
            form.binding.etMobileNumber.error = null
            form.binding.etMobileNumber.setText(bad)
            Views.tap(form.binding.bookingBtn)
            assertEquals(bad, screen.getString(R.string.error_phone_number_1), form.binding.etMobileNumber.error?.toString())
            assertNull(form.binding.etAmount.error)
        }
        form.binding.etMobileNumber.setText("03001110222")
        form.binding.etAmount.setText("")
        Views.tap(form.binding.bookingBtn)
        assertEquals(screen.getString(R.string.error_field_empty), form.binding.etAmount.error?.toString())
        form.binding.etAmount.setText("100")
        Views.tap(form.binding.bookingBtn)
        assertEquals("Amount cannot be less than Rs. 500", form.binding.etAmount.error?.toString())
        assertNull(storedPayout().getData().mobile_details)
    }

    /** The bank form asks for a bank, then title, account number, amount and CNIC in turn; a CNIC shorter than 13
     * characters and an amount below the minimum are refused, and nothing is sent. */
    @Test
    fun bankFormChecksEachFieldInTurn() {
        SignedIn.start("03001110223")
        val screen = openScreen()
        Views.tap(screen.findViewById(R.id.tvBank)) // the bank tab slides its form in, over frames the host does not draw
        settle(screen.findViewById(R.id.vpFragments))
        val form = screen.form<WithdrawalMethodBankFrag>()
        val b = form.view!!
        val spinner = b.findViewById<android.widget.Spinner>(R.id.spinnerBankNames)
        val title = b.findViewById<com.valsato.pk.screens.helpers.widgets.FontEditText>(R.id.etAccountTitle)
        val account = b.findViewById<com.valsato.pk.screens.helpers.widgets.FontEditText>(R.id.etAccountNumber)
        val amount = b.findViewById<com.valsato.pk.screens.helpers.widgets.FontEditText>(R.id.etAmount)
        val cnic = b.findViewById<com.valsato.pk.screens.helpers.widgets.FontEditText>(R.id.et_cnic)

        Views.tap(b.findViewById(R.id.bookingBtn))
        assertEquals(screen.getString(R.string.please_select_bank_name), ShadowToast.getTextOfLatestToast())
        spinner.setSelection(2)
        val empty = screen.getString(R.string.error_field_empty)
        Views.tap(b.findViewById(R.id.bookingBtn))
        assertEquals(empty, title.error?.toString())
        title.setText("Test User")
        Views.tap(b.findViewById(R.id.bookingBtn))
        assertEquals(empty, account.error?.toString())
        account.setText("PK36SCBL0000001123456702")
        Views.tap(b.findViewById(R.id.bookingBtn))
        assertEquals(empty, amount.error?.toString())
        amount.setText("100")
        Views.tap(b.findViewById(R.id.bookingBtn))
        assertEquals(empty, cnic.error?.toString())
        cnic.setText("421011234567")
        Views.tap(b.findViewById(R.id.bookingBtn))
        assertEquals(screen.getString(R.string.error_field_cnic), cnic.error?.toString())
        cnic.setText("4210112345671")
        Views.tap(b.findViewById(R.id.bookingBtn))
        assertEquals("Amount cannot be less than Rs. 500", amount.error?.toString())
        assertNull(storedPayout().getData().bank_details)
    }

    /** An amount that is not a whole number (1500.50) is refused on its field in both forms, and nothing is sent. */
    @Test
    fun formsRefuseAnAmountThatIsNotWholeRupees() {
        SignedIn.start("03001110225")
        val screen = openScreen()
        val exceeds = screen.getString(R.string.withdraw_amount_exceeds_wallet_error)
        val mobile = screen.form<WithdrawalMethodMobileFragment>()
        mobile.binding.etMobileNumber.setText("03001110225")
        mobile.binding.etAmount.setText("1500.50")
        Views.tap(mobile.binding.bookingBtn)
        assertEquals(exceeds, mobile.binding.etAmount.error?.toString())

        Views.tap(screen.findViewById(R.id.tvBank))
        settle(screen.findViewById(R.id.vpFragments))
        val b = screen.form<WithdrawalMethodBankFrag>().view!!
        b.findViewById<android.widget.Spinner>(R.id.spinnerBankNames).setSelection(2)
        b.findViewById<android.widget.EditText>(R.id.etAccountTitle).setText("Test User")
        b.findViewById<android.widget.EditText>(R.id.etAccountNumber).setText("PK36SCBL0000001123456702")
        b.findViewById<android.widget.EditText>(R.id.et_cnic).setText("4210112345671")
        val amount = b.findViewById<android.widget.EditText>(R.id.etAmount)
        amount.setText("1500.50")
        Views.tap(b.findViewById(R.id.bookingBtn))
        assertEquals(exceeds, amount.error?.toString())
        val sent = storedPayout().getData()
        assertNull(sent.mobile_details)
        assertNull(sent.bank_details)
    }

    /** The bank details sent with a withdrawal come back on the next visit, here before the screen's first frame: the
     * bank form shows the same bank, account title and account number once it is made. */
    @Test
    fun bankFormShowsTheStoredDetails() {
        SignedIn.start("03001110224")
        com.valsato.pk.repositories.user.refundedMonth()
        var sent: MobileMoneyResponse? = null
        UserRepository().requestBankTransfer("Askari Bank", "Test User", "PK36SCBL0000001123456702", "600", "4210112345671",
            object : NoOpApiCallback() {
                override fun onMobileMoney(response: MobileMoneyResponse) { sent = response }
            })
        SignedIn.await("bank withdrawal") { sent != null }
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val opening = Robolectric.buildActivity(PaymentRequestActivity::class.java).create().start()
        val end = System.currentTimeMillis() + 1000
        SignedIn.await("the details come before the first frame") { System.currentTimeMillis() > end }
        val screen = opening.resume().visible().get()
        val b = screen.form<WithdrawalMethodBankFrag>().view!!
        val account = b.findViewById<android.widget.EditText>(R.id.etAccountNumber)
        SignedIn.await("details shown") { account.text.isNotEmpty() }
        assertEquals("PK36SCBL0000001123456702", account.text.toString())
        assertEquals("Test User", b.findViewById<android.widget.EditText>(R.id.etAccountTitle).text.toString())
        assertEquals("Askari Bank", b.findViewById<android.widget.Spinner>(R.id.spinnerBankNames).selectedItem.toString())
    }
}
