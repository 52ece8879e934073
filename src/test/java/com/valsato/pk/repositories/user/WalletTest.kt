package com.valsato.pk.repositories.user

import com.valsato.pk.R
import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.models.response.MobileMoneyResponse
import com.valsato.pk.models.response.WalletBankInfoResponse
import com.valsato.pk.models.response.WalletHistoryResponse
import com.valsato.pk.screens.activities.PaymentRequestActivity
import com.valsato.pk.screens.withdrawal.WithdrawalMethodMobileFragment
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 20 (wallet): the page WalletHistoryFragment loads through UserRepository.getTripHistory, after a cancellation
 * that cost a fee, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Test
    fun cancellationFeeIsListedAndCharged() {
        SignedIn.start("03001110020")
        val trip = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString
        TestPassengerApp.backend.partnerAccept(trip)
        TestPassengerApp.backend.partnerAdvance(trip)
        val fee = SignedIn.call("PUT", "api/v1/trips/$trip/cancel/customer", "reason=late")["data"].asJsonObject["cancel_fee"].asInt

        var page: WalletHistoryResponse? = null
        UserRepository().getTripHistory(object : NoOpApiCallback() {
            override fun onWalletHistory(response: WalletHistoryResponse) { page = response }
        }, "")
        SignedIn.await("wallet page") { page != null }
        assertEquals((-fee).toString(), page!!.total_amount)
        assertEquals(1, page!!.data.size)
    }

    /** PaymentRequestActivity: a withdrawal to a mobile wallet, whose details come back with the next request. */
    @Test
    fun withdrawalKeepsPayoutDetails() {
        SignedIn.start("03001110021")
        var sent: MobileMoneyResponse? = null
        UserRepository().requestMobileMoney("4210112345671", "03001110021", "500", object : NoOpApiCallback() {
            override fun onMobileMoney(response: MobileMoneyResponse) { sent = response }
        })
        SignedIn.await("withdrawal") { sent != null }
        var info: WalletBankInfoResponse? = null
        UserRepository().getWalletInfo(object : NoOpApiCallback() {
            override fun onWalletBankInfo(response: WalletBankInfoResponse) { info = response }
        })
        SignedIn.await("payout details") { info != null }
        assertEquals("03001110021", info!!.getData().mobile_details!!.number)
    }

    /** The mobile withdrawal form refuses an amount above the wallet balance (here 0) before anything is sent. */
    @Test
    fun withdrawalAboveTheBalanceIsRefused() {
        SignedIn.start("03001110120")
        Robolectric.setupContentProvider(PicassoProvider::class.java) // a device creates it before the app; Robolectric on demand
        val screen = Robolectric.buildActivity(PaymentRequestActivity::class.java).setup().get()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<WithdrawalMethodMobileFragment>().single()
        form.binding.etMobileNumber.setText("03001110120")
        form.binding.etAmount.setText("1000")
        screen.attemptMobileWithdraw(null)
        assertEquals(screen.getString(R.string.withdraw_amount_exceeds_wallet_error), form.binding.etAmount.error?.toString())
        var info: WalletBankInfoResponse? = null
        UserRepository().getWalletInfo(object : NoOpApiCallback() {
            override fun onWalletBankInfo(response: WalletBankInfoResponse) { info = response }
        })
        SignedIn.await("payout details") { info != null }
        assertNull(info!!.getData().mobile_details)
    }
}
