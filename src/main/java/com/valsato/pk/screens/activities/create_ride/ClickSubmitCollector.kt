/*
 * Turns each emitted Unit into a submit: it first marks submission as triggered on the activity's
 * view model, then programmatically clicks the tick view.
 */
package com.valsato.pk.screens.activities.create_ride

import kotlinx.coroutines.flow.FlowCollector

class ClickSubmitCollector(private val activity: CreateRideBookingActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        clickSubmit(value)
    }

    public suspend fun clickSubmit(value: Unit) {
        CreateRideBookingActivity.getCreateRideViewModelOf(activity).setSubmitTriggered(true)
        CreateRideBookingActivity.getBinding(activity).ivTick.performClick()

    }

}
