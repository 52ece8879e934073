/*
 * Handles each booking value emitted by a flow by passing it to handleBooking, which checks a
 * stored settings flag to choose between opening the booking screen and updating this activity.
 */
package com.valsato.pk.screens.activities.create_ride

import com.valsato.pk.dal.dataclass.response.bookings.BookingData
import com.valsato.pk.models.data.Settings
import com.valsato.pk.screens.helpers.PreferenceStore
import kotlinx.coroutines.flow.FlowCollector

class BookingDataCollector(private val activity: CreateRideBookingActivity) : FlowCollector<BookingData?> {
    override suspend fun emit(value: BookingData?) {
        handleBooking(value)
    }

    public suspend fun handleBooking(data: BookingData?) {
        val settings: Settings = PreferenceStore.getSettings().getSettings()
        // With the flag set, even a null booking opens the next screen with null id and data; with
        // it unset, null is ignored.
        if (settings.isEnableBroadcastRinger()) {
            activity.getActivityStackManager().startBookingActivity(activity, data?.id, data, false, null)
            activity.finish()
        } else if (data != null) {
            CreateRideBookingActivity.callUpdateBooking(activity, data)
        }
    }

}
