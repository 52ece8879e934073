package com.valsato.pk.raltelor.viewmodel

import com.valsato.pk.SignedIn
import com.valsato.pk.TestPassengerApp
import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.raltelor.FareEstimation
import com.valsato.pk.dal.dataclass.data.raltelor.Location
import com.valsato.pk.dal.dataclass.data.raltelor.RalteLorSignUp
import com.valsato.pk.dal.dataclass.data.raltelor.Seats
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.screens.helpers.PreferenceStore
import network.errors.ResponseCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.StringResourceManagerImpl

/**
 * Job 18 (Pick & Drop monthly commute): the sign-up screen's fare estimate and request (DefaultSignUpViewModel), then
 * the requests tab (RequestTabViewModel): the open request, a partner's offer on it, and cancelling it, on the
 * "belaz" routes of the services map against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RalteLorRequestTest {

    @Test
    fun signUpQuotesAndRequestsThenTheRequestGetsAnOfferAndCancels() {
        SignedIn.start("03001110018")
        val signUp = DefaultSignUpViewModel()
        var fare: FareEstimation? = null
        signUp.fetchFareEstimate(mapOf("s_lat" to 24.8607, "s_lng" to 67.0011, "e_lat" to 24.92, "e_lng" to 67.09, "service_code" to 44,
            "weekdays" to listOf(1, 2, 3, 4, 5), "no_seats" to 1, "booking_type" to "TWO_WAY"),
            object : ResponseCallback<FareEstimation> { override fun onSuccess(response: FareEstimation) { fare = response } })
        SignedIn.await("fare estimate") { fare != null }
        assertTrue(fare!!.monthlyActualAmount!! > fare!!.discountedActualFare)

        var sent: BaseResponse? = null
        signUp.submitSignUp(PreferenceStore.getServiceMapUrl("belaz") + "api/v1/booking", RalteLorSignUp(
            pickup = Location("Saddar", "Home", 24.8607, 67.0011), dropoff = Location("Gulshan", "Office", 24.92, 67.09),
            pickup_time = "08:00", dropoff_time = "17:00", seats = Seats(0, 1), service_code = 44, start_date = "2026-12-21",
            type = "TWO_WAY", weekdays = mutableListOf(1, 2, 3, 4, 5), preference = "MIXED"),
            object : ResponseCallback<BaseResponse> { override fun onSuccess(response: BaseResponse) { sent = response } })
        SignedIn.await("request sent") { sent != null }
        assertEquals(false, signUp.loading.value)

        val requests = RequestTabViewModel(StringResourceManagerImpl(RuntimeEnvironment.getApplication()))
        requests.reset()
        SignedIn.await("open request") { requests.bookingsFlow.value is ResultWrapper.Success && requests.partnerOffersFlow.value is ResultWrapper.Failure }
        val request = requests.bookingsFlow.value.data!!.single()
        assertEquals("Gulshan", request.dropoff?.address)

        assertTrue(TestPassengerApp.backend.partnerOffer(request.bookingId))
        requests.refreshBookings()
        SignedIn.await("partner offer") { requests.partnerOffersFlow.value is ResultWrapper.Success }
        assertEquals(request.bookingId, requests.partnerOffersFlow.value.data!!.single().booking_id)

        requests.cancelBooking(request.bookingId)
        SignedIn.await("request cancelled") { requests.bookingsFlow.value.data?.isEmpty() == true }
    }
}
