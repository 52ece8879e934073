/*
 * Lists the in-progress bookings with the Mojooda trips after them, using two chained requests.
 * refresh loads the bookings. Their observer puts them into selectedBookingInfos and only then
 * asks for the Mojooda data, and the view model appends that answer. The empty view follows
 * selectedBookingInfos, and the loader follows mojoodaLoading. A tap opens the booking's
 * in-progress detail.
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
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse
import com.valsato.pk.databinding.FrInprogressBookingsBinding
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.viewmodel.BookingsViewModel

/**
 * Second tab of the bookings pager: the bookings in progress, followed by the "Mojooda" trips.
 * A tap opens the in-progress booking.
 */
class InProgressBookingsFragment : Fragment() {
    private var binding: FrInprogressBookingsBinding? = null
    private lateinit var viewModel: BookingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the lists are not shared with the other tabs.
        viewModel = ViewModelProvider(this)[BookingsViewModel::class.java]
        val binding = FrInprogressBookingsBinding.inflate(inflater, container, false)
        // Kept in a nullable field that onDestroyView clears; observers reach it only through safe
        // calls.
        this.binding = binding
        binding.inProgressBookingsRV.layoutManager = LinearLayoutManager(context)
        binding.inProgressBookingsRV.adapter = LastAdapter<BookingInfo>(R.layout.inprogress_bookings_item, BR.item) {
            ScreenNavigator.getInstance().openInProgressBookingDetail(requireContext(), it.booking_id, true)
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Every bookings response, a null one included, replaces the list and starts a Mojooda
        // request, so each refresh runs both requests.
        viewModel.mojoodaBookingsLiveData.observe(viewLifecycleOwner) { response ->
            viewModel.selectedBookingInfos.value = response?.data ?: emptyList()
            // The Mojooda trips are appended after the bookings, so they are asked for once these
            // are in place.
            viewModel.loadMojoodaData()
        }
        // A null Mojooda response leaves the list as it is.
        viewModel.mojoodaDataLiveData.observe(viewLifecycleOwner) { response ->
            response?.let { viewModel.appendMojoodaBookings(it) }
        }
        // A null or empty list shows the empty view.
        viewModel.selectedBookingInfos.observe(viewLifecycleOwner) { list ->
            this.binding?.noBookingsInclude?.root?.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.mojoodaLoading.observe(viewLifecycleOwner) { loading ->
            this.binding?.loader?.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        refresh()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Needs viewModel from onCreateView, so refresh must not run before the view is created.
     * Nothing loads when the url is null.
     */
    fun refresh() {
        customerBookingsUrl("inprogress")?.let { viewModel.loadMojoodaBookings(it) }
    }

    /**
     * Any trip status update reloads both lists; the response itself is not read.
     */
    fun onTripStatusUpdated(response: TripStatusResponse) {
        refresh()
    }
}
