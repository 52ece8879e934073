/*
 * Holds the screen state for booking lists, booking details, invoices and trip history, fetching
 * each over the network and publishing the results through LiveData. Most load methods first check
 * connectivity, raise a loading flag and call BookingsRepository or UserRepository with an
 * anonymous callback. That callback then clears the flag and posts the response, or posts null or
 * an empty invoice on error. Private MutableLiveData fields sit behind read-only LiveData getters,
 * while the list holders are public mutable vars. As a TripStatusListener it also rewrites both
 * invoice streams from trip status updates, and appendMojoodaBookings merges extra bookings into
 * the selected list.
 */
package com.valsato.pk.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.datasource.repository.BookingsRepository
import com.valsato.pk.dal.dataclass.response.bookings.BookingDetailResponse
import com.valsato.pk.dal.dataclass.response.bookings.BookingInfo
import com.valsato.pk.dal.dataclass.response.bookings.BookingsListResponse
import com.valsato.pk.dal.dataclass.response.bookings.InvoiceSingleItem
import com.valsato.pk.dal.dataclass.response.bookings.Service
import com.valsato.pk.dal.dataclass.response.invoice.InvoiceResponse
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.dal.utils.ServiceLocator
import com.valsato.pk.models.response.MojoodaResponse
import com.valsato.pk.models.response.TripHistoryResponse
import com.valsato.pk.repositories.user.NoOpApiCallback
import com.valsato.pk.repositories.user.UserRepository
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.utils.ValsatoUtils
import network.errors.ResponseCallback

class BookingsViewModel(application: Application) : AndroidViewModel(application), TripStatusListener {

    /**
     * The locator result is cast directly, so a handler of another type throws ClassCastException
     * when the view model is built.
     */
    private val bookingsRepository = ServiceLocator.resolveHandler(BookingsRepository::class.java) as BookingsRepository
    private val userRepository = UserRepository()

    /**
     * A getter-only property has no backing field, so it may read the private field declared below
     * it; the read happens at access time, after construction.
     */
    val bookingDetailLiveData: LiveData<BookingDetailResponse?> get() = bookingDetail

    private val bookingDetail = MutableLiveData<BookingDetailResponse?>()

    val bookingDetailWithFeesLiveData: LiveData<BookingDetailResponse?> get() = bookingDetailWithFees

    private val bookingDetailWithFees = MutableLiveData<BookingDetailResponse?>()

    val invoiceLiveData: LiveData<InvoiceResponse> get() = invoice

    /**
     * Starts as an empty invoice rather than null, so observers always receive a non-null
     * InvoiceResponse.
     */
    private val invoice = MutableLiveData(InvoiceResponse(arrayListOf()))

    val invoiceFromUrlLiveData: LiveData<InvoiceResponse> get() = invoiceFromUrl

    private val invoiceFromUrl = MutableLiveData(InvoiceResponse(arrayListOf()))

    val upcomingBookingsLiveData: LiveData<BookingsListResponse?> get() = upcomingBookings
    val recentBookingsLiveData: LiveData<BookingsListResponse?> get() = recentBookings

    /**
     * Null means either not loaded yet or the last request failed; observers cannot tell these
     * apart.
     */
    private val upcomingBookings = MutableLiveData<BookingsListResponse?>(null)
    private val recentBookings = MutableLiveData<BookingsListResponse?>(null)

    var bookingInfoList = MutableLiveData<List<BookingInfo>>(arrayListOf())

    var selectedBookingInfos = MutableLiveData<List<BookingInfo>>(arrayListOf())

    var filteredBookingInfos: MutableLiveData<List<BookingInfo>> = MutableLiveData<List<BookingInfo>>(arrayListOf())

    val mojoodaBookingsLiveData: LiveData<BookingsListResponse?> get() = mojoodaBookings
    val mojoodaDataLiveData: LiveData<MojoodaResponse?> get() = mojoodaData
    val tripHistoryLiveData: LiveData<TripHistoryResponse?> get() = tripHistory

    private val mojoodaBookings = MutableLiveData<BookingsListResponse?>(null)
    private val mojoodaData = MutableLiveData<MojoodaResponse?>(null)
    private val tripHistory = MutableLiveData<TripHistoryResponse?>(null)


    /**
     * detailLoading is shared by loadTripHistory, loadBookingDetail, loadBookingDetailWithFees and
     * loadInvoice. If two of these overlap, the first callback to finish clears it.
     */
    val bookingsLoading = MutableLiveData(false)
    val mojoodaLoading = MutableLiveData(false)
    val upcomingLoading = MutableLiveData(false)
    val detailLoading = MutableLiveData(false)

    var invoiceItems = MutableLiveData<List<InvoiceSingleItem>>(arrayListOf())


    /**
     * Builds the booking detail url from the kronos service map, or returns null when it is not configured
     */
    private fun buildBookingUrl(bookingId: String): String? {
        // Both the base url and the route path must be non-empty, otherwise null is returned and
        // no url is built.
        return if (!PreferenceStore.getServiceMapUrl("kronos").isNullOrEmpty()
            && !PreferenceStore.getServiceRoutePath("kronos", "kronos_get_bookings_by_id").isNullOrEmpty()) {
            // With base "B", route "r/:id" and bookingId "42", the result is
            // "Br/42?type=customer".
            PreferenceStore.getServiceMapUrl("kronos") +
                    PreferenceStore.getServiceRoutePath("kronos", "kronos_get_bookings_by_id")?.replace(":id", bookingId) + "?type=" + "customer"
        } else null
    }

    /**
     * Loads recent bookings using the given url
     * Updates [recentBookings] LiveData with the response
     */
    fun loadRecentBookings(url: String) {
        // When offline the method returns before touching any LiveData, so observers keep their
        // previous values and the loading flag stays unchanged.
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return
        bookingsLoading.value = true
        // The callbacks use setValue, which LiveData only allows on the main thread, so the
        // repository must deliver them there.
        bookingsRepository.getBookings(url, object : ResponseCallback<BookingsListResponse> {

            override fun onSuccess(response: BookingsListResponse) {
                bookingsLoading.value = false
                recentBookings.value = response
            }

            override fun onErrorWithCode(code: Int, reasonMsg: String) {
                bookingsLoading.value = false
                // A failure clears the earlier list instead of keeping stale data.
                recentBookings.value = null
            }
        })
    }

    @Deprecated(message = "Trip history old API is no longer in used, This method is for baking data on tapping 'Masla Darj Karen'")
    fun loadTripHistory(tripId: String) {
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return

        // Sets the flag shared with the booking detail and invoice loads.
        detailLoading.value = true

        userRepository.getTripDetails(object : NoOpApiCallback() {
            override fun onTripHistory(response: TripHistoryResponse?) {
                detailLoading.value = false
                tripHistory.value = response
            }

            override fun onError(errMsg: String?) {
                detailLoading.value = false
                tripHistory.value = null
            }
        }, tripId)
    }

    /**
     * Loads the details of a booking by its id
     * Updates [bookingDetail] LiveData with the response
     */
    fun loadBookingDetail(bookingId: String) {
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return

        detailLoading.value = true

        // Requires both kronos entries in PreferenceStore. If buildBookingUrl returns null, the !!
        // throws after detailLoading has already been set true.
        val url = buildBookingUrl(bookingId)!!


        bookingsRepository.getBookingDetail(url, object : ResponseCallback<BookingDetailResponse> {

            override fun onSuccess(response: BookingDetailResponse) {
                detailLoading.value = false
                bookingDetail.value = response
            }

            override fun onErrorWithCode(code: Int, reasonMsg: String) {
                detailLoading.value = false
                bookingDetail.value = null
            }
        })
    }

    fun loadBookingDetailWithFees(url: String) {

        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return

        detailLoading.value = true

        bookingsRepository.getBookingDetailsForDevice(url, object : ResponseCallback<BookingDetailResponse> {

            override fun onSuccess(response: BookingDetailResponse) {
                detailLoading.value = false
                // If the response carries a card fee, it is appended as an extra invoice line. If
                // meta, card_fee or invoice is null, the response is left unchanged.
                response.data?.meta?.card_fee?.let {
                    response.data?.invoice?.add(
                        InvoiceSingleItem(
                            titleResId = R.string.card_fee_ur,
                            colour = "#000000",
                            value = it
                        )
                    )
                }
                // The response object itself was mutated above, so observers receive the invoice
                // with the fee line already included.
                bookingDetailWithFees.value = response
            }

            override fun onErrorWithCode(code: Int, reasonMsg: String) {
                detailLoading.value = false
                bookingDetailWithFees.value = null
            }
        })
    }

    fun loadUpcomingBookings(url: String) {
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return

        // Uses its own flag, so it can run alongside the recent-bookings and detail loads without
        // interfering.
        upcomingLoading.value = true

        bookingsRepository.getBookings(url, object : ResponseCallback<BookingsListResponse> {

            override fun onSuccess(response: BookingsListResponse) {
                upcomingLoading.value = false
                upcomingBookings.value = response
            }

            override fun onErrorWithCode(code: Int, reasonMsg: String) {
                upcomingLoading.value = false
                upcomingBookings.value = null
            }
        })
    }

    /**
     * Loads Mojooda bookings using url
     * Updates [mojoodaBookings] LiveData with the response
     */
    fun loadMojoodaBookings(url: String) {
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return
        // mojoodaLoading is set true here, but only loadMojoodaData's callbacks set it back to
        // false; this callback does not.
        mojoodaLoading.value = true

        bookingsRepository.getBookings(url, object : ResponseCallback<BookingsListResponse> {

            override fun onSuccess(response: BookingsListResponse) {
                mojoodaBookings.value = response
            }

            override fun onErrorWithCode(code: Int, reasonMsg: String) {
                mojoodaBookings.value = null
            }
        })
    }

    @Deprecated(message = "")
    fun loadMojoodaData() {
        // Unlike the other loaders, this one makes no connectivity check and does not set the
        // loading flag itself.
        userRepository.getMojoodaTrip(object : NoOpApiCallback() {
            override fun onMojoodaData(response: MojoodaResponse?) {
                mojoodaLoading.value = false
                mojoodaData.value = response
            }

            override fun onError(errMsg: String?) {
                mojoodaLoading.value = false
                mojoodaData.value = null
            }
        })
    }

    /**
     * Loads invoices using the given url
     * Updates [invoice] LiveData with the response
     */
    fun loadInvoice(url: String) {
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return
        detailLoading.value = true
        bookingsRepository.getBookingInvoice(url, object : ResponseCallback<InvoiceResponse> {

            override fun onSuccess(response: InvoiceResponse) {
                detailLoading.value = false
                invoice.value = response
            }

            override fun onErrorWithCode(code: Int, reasonMsg: String) {
                detailLoading.value = false
                // An error resets to an empty invoice, matching the initial value, so observers
                // never see null.
                invoice.value = InvoiceResponse(arrayListOf())
            }
        })
    }

    /**
     * Loads invoices using the given url
     * Updates [invoiceFromUrl] LiveData with the response
     */
    fun loadDynamicInvoice(url: String) {
        if (!ValsatoUtils.isInternetAvailable(PassengerApp.getAppContext(), true)) return
        // No loading flag is raised for this request, and errors reset invoiceFromUrl to an empty
        // invoice.
        bookingsRepository.getBookingInvoice(url, object : ResponseCallback<InvoiceResponse> {

            override fun onSuccess(response: InvoiceResponse) {
                invoiceFromUrl.value = response
            }

            override fun onErrorWithCode(code: Int, reasonMsg: String) {
                invoiceFromUrl.value = InvoiceResponse(arrayListOf())
            }
        })
    }

    override fun onTripStatusRefreshed(tripResponse: TripStatusResponse) {
        // Trip status refreshes overwrite invoice, the same stream loadInvoice fills, so whichever
        // arrives last wins. dynamicInvoice may be null and is passed to the constructor as is.
        invoice.value = InvoiceResponse(tripResponse.data?.dynamicInvoice)
    }

    fun appendMojoodaBookings(response: MojoodaResponse) {
        // Does nothing when data is null or empty.
        if (response.data?.isNotEmpty() == true) {
            val list = mutableListOf<BookingInfo>()
            // Copies the current selection first, so existing items keep their order and the new
            // ones follow. For example, 2 selected plus 3 incoming gives 5. The list must be
            // non-null; its initial value is an empty list.
            list.addAll(selectedBookingInfos.value!!)
            // Null entries still add a BookingInfo, with null ids, code, date and status but the
            // fixed service.
            response.data!!.forEach {
                list.add(
                    BookingInfo(
                        booking_id = it?.booking_id,
                        booking_code = it?.booking_no,
                        service = Service(name = "MB", code = 14),
                        ref_id = it?.ref_id,
                        dt = it?.dt,
                        status = it?.status
                    )
                )
            }
            // A new list is assigned instead of mutating the old one, because setValue is what
            // notifies observers.
            selectedBookingInfos.value = list
        }
    }

    override fun onTripStatusReceived(tripResponse: TripStatusResponse) {
        // Initial trip status goes to invoiceFromUrl, while refreshes go to invoice. This keeps
        // the two invoice streams separate.
        invoiceFromUrl.value = InvoiceResponse(tripResponse.data?.dynamicInvoice)
    }
}
