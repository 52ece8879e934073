/*
 * Books one ride over HTTP as a freshly signed-in number, then loads both bookings lists and that
 * ride's detail through the view model and reads its LiveData. Every load answers asynchronously,
 * so each check first waits until its LiveData holds a value.
 */
package com.valsato.pk.viewmodel

import com.valsato.pk.SignedIn
import com.valsato.pk.screens.bookings.fragment.customerBookingsUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * My bookings: the bookings tabs' lists and a booking's detail, through BookingsViewModel and
 * BookingsRepository with the kronos routes of the services map, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BookingsViewModelTest {

    @Test
    fun newBookingIsListedInProgressAndItsDetailOpens() {
        SignedIn.start("03001110017")
        val trip = SignedIn.call("POST", "api/v1/trips/create", """{"trip":{"service_code":"23"},
            "pickup_info":{"lat":"24.8607","lng":"67.0011","address":"Saddar"},
            "dropoff_info":{"lat":"24.8700","lng":"67.0300","address":"Clifton"}}""")["data"].asJsonObject["trip_id"].asString
        val vm = BookingsViewModel(RuntimeEnvironment.getApplication())

        // The !! fails the test if customerBookingsUrl finds no route for that tab.
        vm.loadUpcomingBookings(customerBookingsUrl("inprogress")!!)
        vm.loadRecentBookings(customerBookingsUrl("completed")!!)
        SignedIn.await("both lists") { vm.upcomingBookingsLiveData.value != null && vm.recentBookingsLiveData.value != null }
        assertEquals(listOf(trip), vm.upcomingBookingsLiveData.value!!.data!!.map { it.booking_id })
        // The completed list is empty because this number's only booking is still in progress.
        assertEquals(0, vm.recentBookingsLiveData.value!!.data!!.size)

        vm.loadBookingDetail(trip)
        SignedIn.await("booking detail") { vm.bookingDetailLiveData.value != null }
        val detail = vm.bookingDetailLiveData.value!!.data
        assertEquals(trip, detail.id)
        assertEquals("Clifton", detail.dropoff?.address)
        // The loading flag is back to false once the detail has arrived.
        assertEquals(false, vm.detailLoading.value)
    }
}
