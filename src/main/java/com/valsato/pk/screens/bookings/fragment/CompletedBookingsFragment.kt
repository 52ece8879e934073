/*
 * Lists the customer's completed bookings from a BookingsViewModel. refresh asks for the
 * "completed" list. Each response is copied into filteredBookingInfos and shows or hides the empty
 * view, and the loading flag shows or hides the loader. A tap opens the cancelled-booking screen
 * when the status is cancelled, and the invoice for any other status.
 */
package com.valsato.pk.screens.bookings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valsato.pk.BR
import com.valsato.pk.R
import com.valsato.pk.common.LastAdapter
import com.valsato.pk.dal.dataclass.response.bookings.BookingInfo
import com.valsato.pk.databinding.EmailBookingsBindingBase
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.viewmodel.BookingsViewModel

/**
 * Third tab of the bookings pager: finished, cancelled and expired bookings. A tap opens the
 * cancelled booking, or the invoice of a finished one.
 */
class CompletedBookingsFragment : Fragment() {
    private var binding: EmailBookingsBindingBase? = null
    private lateinit var viewModel: BookingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ViewModelProvider(this) scopes the view model to this fragment, so its data is not
        // shared with the other tabs.
        viewModel = ViewModelProvider(this)[BookingsViewModel::class.java]
        val binding = EmailBookingsBindingBase.inflate(inflater, container, false)
        // The field is cleared in onDestroyView; the observers reach it through this.binding with
        // safe calls.
        this.binding = binding
        binding.completionHistoryList.layoutManager = LinearLayoutManager(context)
        binding.completionHistoryList.adapter = LastAdapter<BookingInfo>(R.layout.list_item_trip_history, BR.item) { openBooking(it) }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.recentBookingsLiveData.observe(viewLifecycleOwner) { response ->
            val list = response?.data ?: emptyList()
            viewModel.filteredBookingInfos.value = list
            this.binding?.noBookingsInclude?.root?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.bookingsLoading.observe(viewLifecycleOwner) { loading ->
            this.binding?.loader?.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        refresh()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun openBooking(bookingInfo: BookingInfo) {
        // The status is compared ignoring case. Expired and finished bookings both go to the
        // invoice, opened with false.
        if ("cancelled".equals(bookingInfo.status, ignoreCase = true)) {
            ScreenNavigator.getInstance().openCancelledBookingDetail(requireActivity(), bookingInfo.booking_id)
        } else {
            ScreenNavigator.getInstance().openInvoice(requireActivity(), bookingInfo.booking_id, false)
        }
    }

    /**
     * Needs viewModel, which onCreateView sets, so refresh must not run before the view is
     * created.
     */
    fun refresh() {
        // Nothing is loaded when customerBookingsUrl returns null.
        customerBookingsUrl("completed")?.let { viewModel.loadRecentBookings(it) }
    }
}
