/*
 * Timer task that, on each run, asks the trip view model for tracking data on the activity's
 * booking; a response is handed back to BookingActivity.onTrackingResponse through the static
 * onTrackingResponse.
 */
package com.valsato.pk.screens.activities;

import com.valsato.pk.dal.dataclass.response.TrackingResponse;

import java.util.TimerTask;

class TrackingTimerTask extends TimerTask {
    final BookingActivity bookingActivity;

    TrackingTimerTask(final BookingActivity bookingActivity) {
        this.bookingActivity = bookingActivity;
    }

    /**
     * Static entry point that passes a response to this task's activity through updateTracking.
     */
    public static void onTrackingResponse(TrackingTimerTask trackingTimerTask, TrackingResponse response) {
        trackingTimerTask.updateTracking(response);
    }

    private void updateTracking(TrackingResponse trackingResponse) {
        bookingActivity.onTrackingResponse(trackingResponse);
    }

    @Override
    public void run() {
        // Runs on the Timer's thread. No request is made while the trip status or its data is
        // null, so ticks before a status arrives are skipped, and the status code is sent as a
        // string.
        if (BookingActivity.getTripStatus(bookingActivity) != null
                && BookingActivity.getTripStatus(bookingActivity).getData() != null) {
            BookingActivity.getTripViewModel(bookingActivity).fetchTracking(bookingActivity.getBookingId(), String.valueOf(BookingActivity.getTripStatus(bookingActivity).getData().getTripStatusCode()), new BookingTrackingCallback(this));
        }
    }
}
