/*
 * Logs an analytics event describing the booking, then asks the delivery view model to confirm it.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import analytics.AnalyticsManager

internal class BookingCompleteAction(
    private val uiState: DeliveryUiState,
    private val activity: DeliveryActivity,
) : () -> Unit {
    override fun invoke() {
        val uiState = this.uiState
        val activity = this.activity
        // With zero or one batch, the event is chosen by the view model's current isCod flag, not
        // by the captured uiState; two or more batches log the multiple-parcel event.
        if (uiState.batchList.size < 2) {
            AnalyticsManager.logEvent(
                activity,
                if (DeliveryActivity.viewModelOf( activity).uiState.value.isCod) "delivery_booked_cod" else "delivery_booked_nod",
            )
        } else {
            AnalyticsManager.logEvent(activity, "delivery_booked_multiple_parcel")
        }
        // Confirmation runs after logging, whatever the batch count.
        DeliveryActivity.viewModelOf( activity).confirmBooking()
    }
}
