/*
 * Resets and then saves through the view model, in that order, so onSave works on the state
 * onReset leaves.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import kotlin.jvm.functions.Function0

internal class ResetAction(private val activity: DeliveryActivity) : Function0<Unit> {
    override operator fun invoke() {
        DeliveryActivity.viewModelOf(activity).onReset()
        DeliveryActivity.viewModelOf(activity).onSave()
    }
}
