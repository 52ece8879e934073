/*
 * Lists the customer's scheduled bookings. customerBookingsUrl builds the request URL from the
 * stored services map, and refresh hands that URL to BookingsViewModel.loadUpcomingBookings. The
 * observer of upcomingBookingsLiveData copies the reply's data into bookingInfoList, which the
 * layout binds to the list, and shows or hides the no-bookings view. A separate observer of
 * upcomingLoading drives the loader. The binding is held only from onCreateView to onDestroyView,
 * so the observers reach it null-safely.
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
import com.valsato.pk.databinding.FrScheduledBookingsListBinding
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.viewmodel.BookingsViewModel

/**
 * Builds the kronos url that lists the customer's bookings in [state] (scheduled, inprogress or
 * completed), or returns null while the services map does not name it.
 */
internal fun customerBookingsUrl(state: String): String? {
    val base = PreferenceStore.getServiceMapUrl("kronos")
    val route = PreferenceStore.getServiceRoutePath("kronos", "kronos_get_bookings_for_customer")
    // A services map that lacks either value, or holds an empty one, yields no URL, and refresh
    // then sends nothing.
    if (base.isNullOrEmpty() || route.isNullOrEmpty()) return null
    // A base B and a route R give "BR?state=scheduled&page=1&limit=50", which asks for the first
    // page with a limit of 50.
    return "$base$route?state=$state&page=1&limit=50"
}

/**
 * First tab of the bookings pager: the scheduled bookings. A tap opens the scheduled booking.
 */
class ScheduledBookingsFragment : Fragment() {
    private var binding: FrScheduledBookingsListBinding? = null
    private lateinit var viewModel: BookingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the lists and loading flag belong to this tab alone.
        viewModel = ViewModelProvider(this)[BookingsViewModel::class.java]
        val binding = FrScheduledBookingsListBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.rvScheduleHistory.layoutManager = LinearLayoutManager(context)
        binding.rvScheduleHistory.adapter = LastAdapter<BookingInfo>(R.layout.schedule_item, BR.item) {
            ScreenNavigator.getInstance().openScheduledBookingDetail(requireContext(), it.booking_id, true)
        }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // A null reply or null data becomes an empty list, which clears bookingInfoList and shows
        // the no-bookings view.
        viewModel.upcomingBookingsLiveData.observe(viewLifecycleOwner) { response ->
            val list = response?.data ?: emptyList()
            viewModel.bookingInfoList.value = list
            this.binding?.noBookings?.root?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.upcomingLoading.observe(viewLifecycleOwner) { loading ->
            this.binding?.loader?.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        // Runs on every view creation, so a view rebuilt from the back stack reloads the list.
        refresh()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that nothing keeps the destroyed view hierarchy.
        binding = null
    }

    fun refresh() {
        customerBookingsUrl("scheduled")?.let { viewModel.loadUpcomingBookings(it) }
    }

    /**
     * The status response is not read: any update simply reloads the scheduled list.
     */
    fun onTripStatusUpdated(response: TripStatusResponse) {
        refresh()
    }
}
