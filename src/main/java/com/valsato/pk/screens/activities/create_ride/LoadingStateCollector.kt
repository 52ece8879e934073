/*
 * Forwards each emitted Boolean unchanged to the activity's bottom-sheet visibility setter, so the
 * sheet follows the loading state.
 */
package com.valsato.pk.screens.activities.create_ride

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val activity: CreateRideBookingActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        setPanelVisible(value)
    }

    public suspend fun setPanelVisible(visible: Boolean) {
        CreateRideBookingActivity.setBottomSheetVisible(activity, visible)
    }

}
