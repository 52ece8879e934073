/*
 * Books a bank-transfer cash request through CashRepository and checks that a partner accepting it
 * is shown as a toast on an open CashServiceNotAvailableActivity. The order matters: the socket is
 * connected first, then the screen is set up and left open, and only then is the booking made and
 * accepted on TestPassengerApp.backend.
 */
package com.valsato.pk.screens.cash

import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.communication.sockets.SocketEventHandler
import com.valsato.pk.dal.dataclass.request.cash.CashRequest
import com.valsato.pk.dal.dataclass.request.cash.CashRequestDropoffInfo
import com.valsato.pk.dal.dataclass.request.cash.CashRequestExtraInfo
import com.valsato.pk.dal.dataclass.request.cash.CashRequestTripInfo
import com.valsato.pk.dal.dataclass.request.cash.CashResponse
import com.valsato.pk.dal.datasource.repository.CashRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import network.errors.ResponseCallback
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Cash services: a bank-transfer cash booking sent through CashRepository (as the cash screen's view model
 * builds it); when a partner takes it, the stand-in's VALSATO_CASH_BOOKING_UPDATED reaches the socket listeners that
 * BaseActivity registers for an open screen (here the cash not-available screen), which show its message.
 */
@RunWith(RobolectricTestRunner::class)
class CashBookingUpdateTest {

    @Test
    fun takenCashBookingIsAnnouncedOnOpenScreen() {
        SignedIn.start("03001110019")
        PreferenceStore.setLoggedIn(true)
        var connected: String? = null
        // Waits until the connection callback hands back a value, so the socket is up before the
        // update is sent.
        SocketEventHandler.getInstance().checkConnection { connected = it }
        SignedIn.await("socket") { connected != null }
        // The screen is set up and never paused or destroyed, so it is still open when the update
        // arrives.
        Robolectric.buildActivity(CashServiceNotAvailableActivity::class.java).setup()

        val user = PreferenceStore.getUser()
        // Service 29 for an amount of 500, with the stored user's id and token sent alongside the
        // trip, drop-off and IBAN.
        val request = CashRequest(CashRequestTripInfo("29", "500", "ANDROID", "24.8607", "67.0011"),
            CashRequestDropoffInfo("24.8607", "67.0011", "Saddar, Karachi"), CashRequestExtraInfo(iban = "PK36SCBL0000001123456702"),
            user._id, user.token_id)
        var booked: CashResponse? = null
        // Only onSuccess is overridden; booked stays null until a reply is parsed.
        CashRepository.getInstance().requestCash(request, object : ResponseCallback<CashResponse> {
            override fun onSuccess(response: CashResponse) { booked = response }
        })
        SignedIn.await("cash booking") { booked != null }

        assertTrue(TestPassengerApp.backend.partnerAccept(booked!!.data!!.trip_id))
        // The toast text must be exactly this message.
        SignedIn.await("cash booking update shown") { ShadowToast.getTextOfLatestToast() == "Partner is on the way" }
    }
}
