/*
 * Drives the monthly commute view models under Robolectric against TestPassengerApp.backend. Each
 * test signs a number in, sends a two-way request through DefaultSignUpViewModel, and then works
 * RequestTabViewModel or ScheduleViewModel. Results are asynchronous, so they are read by polling
 * with SignedIn.await on one of three things: a StateFlow value, the last entry of a shared flow's
 * replay cache, or a LiveData value. The backend's partnerOffer and the push handler inject the
 * server-side events that the tabs react to.
 */
package com.valsato.pk.raltelor.viewmodel

import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.CancelScheduledBookingRequest
import com.valsato.pk.dal.dataclass.data.raltelor.Location
import com.valsato.pk.dal.dataclass.data.raltelor.PdBookingRenewal
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp
import com.valsato.pk.dal.dataclass.data.raltelor.Seats
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.services.PushNotificationHandler
import network.errors.ResponseCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.StringResourceManagerImpl

/**
 * Pick & Drop monthly commute: the rules of the requests tab (decline an offer, ask for a new partner, renew)
 * and of the schedule tab, on a request sent as the sign-up screen sends it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RalteLorRulesTest {

    /** Signs a user up, sends a two-way request from the sign-up view model, and loads the requests tab. */
    private fun openRequest(phone: String): Pair<RequestTabViewModel, String> {
        // Starts a session for this number, so the request below is sent as this user.
        SignedIn.start(phone)
        // The tests compare English messages, so English is selected before any view model is
        // built.
        PreferenceStore.setSelectedLanguage("en")
        var sent: BaseResponse? = null
        // The URL is the service map base for "belaz" plus the booking path. The start date
        // 2026-12-21 is what the schedule test later sees as its first day. Only onSuccess is
        // overridden, so a failed send leaves sent null and the await below never sees it set.
        DefaultSignUpViewModel().submitSignUp(PreferenceStore.getServiceMapUrl("belaz") + "api/v1/booking", RalteLorSignUp(
            pickup = Location("Saddar", "Home", 24.8607, 67.0011), dropoff = Location("Gulshan", "Office", 24.92, 67.09),
            pickup_time = "8:0", dropoff_time = "17:30", seats = Seats(0, 1), service_code = 44, start_date = "2026-12-21",
            type = "TWO_WAY", weekdays = mutableListOf(1, 3, 5), preference = "MIXED"),
            object : ResponseCallback<BaseResponse> { override fun onSuccess(response: BaseResponse) { sent = response } })
        // Blocks until the callback has run, so the booking exists before the requests tab loads.
        SignedIn.await("request sent") { sent != null }
        val requests = RequestTabViewModel(StringResourceManagerImpl(RuntimeEnvironment.getApplication()))
        // reset() starts the loads here. The await needs bookings to be a Success and partner
        // offers to have left Empty, meaning both loads have answered.
        requests.reset()
        SignedIn.await("open request") { requests.bookingsFlow.value is ResultWrapper.Success && requests.partnerOffersFlow.value !is ResultWrapper.Empty }
        // single() requires exactly one booking for this user, which is why each test signs in
        // with its own number. Either !! fails the test if the booking list or its id is missing.
        return requests to requests.bookingsFlow.value.data!!.single().bookingId!!
    }

    @Test
    fun decliningAnOfferSendsRejectedAndTheOfferLeavesTheList() {
        val (requests, bookingId) = openRequest("03001118001")
        // partnerOffer returns false if the backend could not post an offer for the booking, and
        // that fails the test here.
        assertTrue(TestPassengerApp.backend.partnerOffer(bookingId))
        // Reloads so that the offer just posted reaches partnerOffersFlow.
        requests.refreshBookings()
        SignedIn.await("offer") { requests.partnerOffersFlow.value is ResultWrapper.Success }
        val offer = requests.partnerOffersFlow.value.data!!.single()

        // showError is called with the offer id, and its effect is read on cancelOfferFlow. The
        // last entry of that flow's replay cache becomes Success once the decline is sent.
        requests.showError(offer.id)
        SignedIn.await("offer declined") { requests.cancelOfferFlow.replayCache.last() is ResultWrapper.Success }
        SignedIn.await("offers reloaded") { requests.partnerOffersFlow.value !is ResultWrapper.Empty }
        // With the only offer gone, the offers load answers with a Failure carrying the waiting
        // message rather than an empty Success. The safe cast gives null, and so fails the
        // comparison, for any other state.
        assertEquals("Partners will send offers soon", (requests.partnerOffersFlow.value as? ResultWrapper.Failure)?.errorResponse?.message)
    }

    @Test
    fun askingForANewPartnerNeedsABookingAndReopensTheRequestWithTheWaitingMessage() {
        val (requests, bookingId) = openRequest("03001118002")
        // With a null booking id the call answers at once with a code -1 Failure, so the replay
        // cache is read without waiting.
        requests.setBookingFlag(null, true)
        val refused = requests.partnerRequestFlow.replayCache.last()
        assertTrue(refused is ResultWrapper.Failure && refused.errorResponse.code == -1)

        assertTrue(TestPassengerApp.backend.partnerOffer(bookingId))
        requests.refreshBookings()
        SignedIn.await("offer") { requests.partnerOffersFlow.value is ResultWrapper.Success }
        // With a real id and an offer present, the request goes out. Afterwards the offers reload
        // to the -1 waiting Failure and the booking is back to OPEN.
        requests.setBookingFlag(bookingId, true)
        SignedIn.await("new partner asked") { requests.partnerRequestFlow.replayCache.last() is ResultWrapper.Success }
        SignedIn.await("request reloaded") { requests.partnerOffersFlow.value is ResultWrapper.Failure }
        val waiting = requests.partnerOffersFlow.value as ResultWrapper.Failure
        assertEquals(-1, waiting.errorResponse.code)
        assertEquals("Partners will send offers soon", waiting.errorResponse.message)
        assertEquals("OPEN", requests.bookingsFlow.value.data!!.single().bookingStatus)
    }

    @Test
    fun renewalPromptNeedsACompleteStoredRenewalAndRenewingClearsIt() {
        val (requests, bookingId) = openRequest("03001118003")
        // The renewal push is what the app keeps for the prompt.
        fun renewalPush(driver: String?) = PushNotificationHandler(RuntimeEnvironment.getApplication()).handlePushNotification(
            mapOf("event" to "pd_booking_renewal_customer", "data" to
                    com.google.gson.Gson().toJson(mapOf("booking_id" to bookingId, "driver_name" to driver, "booking_amount" to 9000.0))))
        // A renewal push without a driver name still gets stored, but getPdBookingRenewal then
        // answers Failure, so the prompt needs the driver name.
        renewalPush(null)
        requests.getPdBookingRenewal()
        SignedIn.await("incomplete renewal") { requests.renewalFlow.replayCache.last() is ResultWrapper.Failure }

        // The same push, now with a driver name, makes the renewal answer Success.
        renewalPush("Asif")
        requests.getPdBookingRenewal()
        SignedIn.await("renewal prompt") { requests.renewalFlow.replayCache.last() is ResultWrapper.Success }

        // Once renewFlow is Success, the stored PdBookingRenewal has been removed from
        // PreferenceStore.
        requests.setPaymentPending(bookingId, true)
        SignedIn.await("renewed") { requests.renewFlow.value is ResultWrapper.Success }
        assertNull(PreferenceStore.getObjectByClass(PdBookingRenewal::class.java))
    }

    @Test
    fun scheduleShowsTheBookingDaysAndCancellingALegNeedsItsDate() {
        val (_, bookingId) = openRequest("03001118004")
        // cancelBookings with the booking id list is the call that fills scheduledDaysFlow here.
        val schedule = ScheduleViewModel()
        schedule.cancelBookings(listOf(bookingId))
        SignedIn.await("schedule") { schedule.scheduledDaysFlow.value is ResultWrapper.Success }
        val day = schedule.scheduledDaysFlow.value.data!!.first()
        assertEquals("21-December-2026", day.date) // the schedule starts at the booking's start date
        // A three-letter capitalised word, a space and two digits, such as "Dec 21", matches. The
        // text itself doubles as the failure message.
        assertTrue(day.dateToDisplay!!, Regex("[A-Z][a-z]{2} \\d{2}").matches(day.dateToDisplay!!))

        // A leg with a null date is refused synchronously: the LiveData already holds a -1 Failure
        // without any await.
        schedule.cancelScheduledBooking(listOf(bookingId), bookingId, CancelScheduledBookingRequest("pickup", null))
        val refused = schedule.cancelResultLiveData.value
        assertTrue(refused is ResultWrapper.Failure && refused.errorResponse.code == -1)

        // With the day's date, the reload shows only that day's pickup marked deleted while its
        // dropoff stays, as asserted below.
        schedule.cancelScheduledBooking(listOf(bookingId), bookingId, CancelScheduledBookingRequest("pickup", day.date))
        SignedIn.await("leg cancelled") { schedule.cancelResultLiveData.value is ResultWrapper.Success }
        SignedIn.await("schedule reloaded") { schedule.scheduledDaysFlow.value is ResultWrapper.Success }
        val reloaded = schedule.scheduledDaysFlow.value.data!!.first { it.date == day.date }
        assertEquals(true, reloaded.pickup?.deleted)
        assertEquals(false, reloaded.dropoff?.deleted)
    }
}
