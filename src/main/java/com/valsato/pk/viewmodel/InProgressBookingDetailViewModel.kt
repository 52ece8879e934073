/*
 * Loads two views of one booking for a detail screen: its live trip status through UserRepository
 * and its full detail through BookingsRepository. Each load has its own loading flag and LiveData
 * result. On failure the result is set to null, so observers must treat null as a failed load. The
 * detail URL is built from service settings kept in PreferenceStore. If those settings are
 * missing, the screen gets a toast and no request is made.
 */
package com.valsato.pk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse
import com.valsato.pk.dal.dataclass.response.bookings.DetailLineItem
import com.valsato.pk.dal.datasource.repository.BookingsRepository
import com.valsato.pk.dal.utils.DebugUtils
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.models.response.ActiveTripStatusResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.ValsatoUtils
import network.errors.ResponseCallback
import java.util.ArrayList

class InProgressBookingDetailViewModel : ViewModel() {

    private val bookingsRepository: BookingsRepository =
        ServiceLocator.resolveHandler(BookingsRepository::class.java) as BookingsRepository

    /**
     * Created directly, not resolved from ServiceLocator like bookingsRepository.
     */
    private val userRepository = UserRepository()

    val detailLoading = MutableLiveData<Boolean>().apply { value = false }
    val tripLoading = MutableLiveData<Boolean>().apply { value = false }
    val lineItems = MutableLiveData<List<DetailLineItem>>().apply { value = ArrayList() }

    private val activeTripStatus = MutableLiveData<ActiveTripStatusResponse>()
    private val bookingDetail = MutableLiveData<BookingDetailResponse>()

    fun getActiveTripStatus(): LiveData<ActiveTripStatusResponse> = activeTripStatus

    fun getBookingDetail(): LiveData<BookingDetailResponse> = bookingDetail

    // Builds the kronos booking detail URL; null when the service settings are missing
    private fun buildBookingUrl(bookingId: String): String? {
        // The base URL and the route path must both be non-empty; StringUtils.isEmpty treats null
        // and "" alike.
        if (org.apache.commons.lang.StringUtils.isEmpty(PreferenceStore.getServiceMapUrl("kronos"))
            || org.apache.commons.lang.StringUtils.isEmpty(PreferenceStore.getServiceRoutePath("kronos", "kronos_get_bookings_by_id"))
        ) {
            return null
        } else {
            // With base "host/", route "bookings/:id" and id "42", this returns
            // "host/bookings/42?type=customer". No separator is added between base and route, and
            // every ":id" in the route is replaced.
            return PreferenceStore.getServiceMapUrl("kronos") + PreferenceStore.getServiceRoutePath("kronos", "kronos_get_bookings_by_id")?.replace(":id", bookingId) + "?type=customer"
        }
    }

    /**
     * Both callbacks clear tripLoading. A null response passed to onActiveTripStatus looks the
     * same to observers as an error.
     */
    fun fetchActiveTripStatus(bookingId: String) {
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return

        tripLoading.value = true
        // Only onActiveTripStatus and onError are overridden here, and bookingId is passed after
        // the callback in this call.
        userRepository.getTripDetailsWithId(object : NoOpApiCallback() {
            override fun onActiveTripStatus(response: ActiveTripStatusResponse?) {
                tripLoading.value = false
                activeTripStatus.value = response
            }

            override fun onError(s: String?) {
                tripLoading.value = false
                activeTripStatus.value = null
            }
        }, bookingId)
    }

    fun fetchBookingDetail(bookingId: String) {
        // Settings are checked before connectivity, so missing settings show the toast even when
        // offline.
        if (org.apache.commons.lang.StringUtils.isEmpty(buildBookingUrl(bookingId))) {
            DebugUtils.showToast(PassengerApp.getInstance().getString(R.string.setting_update_error))
            return
        }

        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return

        detailLoading.value = true
        // The URL is built again here; the !! relies on the check above having returned when the
        // URL was empty.
        bookingsRepository.getBookingDetail(buildBookingUrl(bookingId)!!, object : ResponseCallback<BookingDetailResponse> {
            override fun onSuccess(response: BookingDetailResponse) {
                detailLoading.value = false
                bookingDetail.value = response
            }

            override fun onError(i: Int, reasonMsg: String) {
                detailLoading.value = false
                // Setting null on error also replaces any detail that was loaded earlier.
                bookingDetail.value = null
            }
        })
    }
}
