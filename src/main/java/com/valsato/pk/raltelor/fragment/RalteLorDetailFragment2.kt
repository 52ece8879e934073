/*
 * Builds the tab's UI as a ComposeView that collects ScheduleViewModel's scheduled days and
 * renders them through ScheduleDetails. A cross click becomes a cancelScheduledBooking call that
 * also carries the booking ids held by the activity-scoped RalteLorOffersViewModel. The schedule
 * is requested again on every onResume, and a failed cancel is shown as a toast from
 * cancelResultLiveData, observed in onViewCreated.
 */
package com.valsato.pk.raltelor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.valsato.pk.PassengerApp
import com.valsato.pk.dal.dataclass.data.raltelor.CancelScheduledBookingRequest
import com.valsato.pk.dal.dataclass.data.raltelor.ScheduledDay
import com.valsato.pk.raltelor.base.ResultWrapper
import com.valsato.pk.raltelor.compose_ui.DailySchedule
import com.valsato.pk.raltelor.viewmodel.RalteLorOffersViewModel
import com.valsato.pk.raltelor.viewmodel.ScheduleViewModel
import com.valsato.pk.utils.ValsatoUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Schedule tab (third page) of the Pick & Drop detail screen: the coming days of the active
 * bookings, each with its pickup and drop-off; the cross on a leg cancels that leg for that day.
 */
@AndroidEntryPoint
open class RalteLorDetailFragment2 : HiltRalteLorDetailFragment2Base() {

    /**
     * Fragment-scoped, so each instance of this screen keeps its own schedule state.
     */
    private val scheduleViewModel: ScheduleViewModel by viewModels()
    /**
     * Activity-scoped, so bookingIds is the same instance any other fragment of the host activity
     * sees.
     */
    private val offersViewModel: RalteLorOffersViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle instead of window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new ResultWrapper from the flow recomposes ScheduleDetails.
                val scheduledDays by scheduleViewModel.scheduledDaysFlow.collectAsState()
                // DailySchedule passes the leg type, date and booking id; type and date become the
                // request body, and the booking id is passed separately.
                ScheduleDetails(scheduledDays) { type, date, bookingId ->
                    scheduleViewModel.cancelScheduledBooking(
                        offersViewModel.bookingIds, bookingId, CancelScheduledBookingRequest(type, date)
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner so the observer is dropped with the view and not doubled
        // when the view is recreated.
        scheduleViewModel.cancelResultLiveData.observe(viewLifecycleOwner) { result ->
            if (result is ResultWrapper.Failure) {
                // Only a Failure with a non-null message shows a toast; successes and messageless
                // failures are ignored here.
                result.errorResponse.message?.let { ValsatoUtils.showToast(PassengerApp.getAppContext(), it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // ScheduleViewModel.cancelBookings posts the booking ids to the schedule endpoint and
        // publishes the scheduled days of the reply.
        scheduleViewModel.cancelBookings(offersViewModel.bookingIds)
    }
}

/**
 * The schedule tab under the name the DI graph (HiltComponents, ScheduleDetailsFragmentGeneratedInjector)
 * gives it; it is the same screen as [RalteLorDetailFragment2].
 */
@AndroidEntryPoint
class ScheduleDetailsFragment : RalteLorDetailFragment2()

/**
 * Shows a centred spinner for Loading and returns early; every other state lists its days followed
 * by one fixed trailing item.
 */
@Composable
private fun ScheduleDetails(
    state: ResultWrapper<List<ScheduledDay>?>,
    onCrossButtonClick: (String, String?, String?) -> Unit
) {
    if (state is ResultWrapper.Loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    /**
     * Any non-Loading state reaches here, a failure included; null data gives an empty list,
     * leaving only the trailing item.
     */
    val days = state.data.orEmpty()
    LazyColumn(Modifier.fillMaxSize()) {
        items(days) { day ->
            DailySchedule(day, onCrossButtonClick)
        }
        // Appended after the days, so it shows even when there are none.
        item(content = ScheduleDetailsComposableSingletons.itemLambda)
    }
}
