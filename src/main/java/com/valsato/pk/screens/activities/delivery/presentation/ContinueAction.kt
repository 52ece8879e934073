/*
 * Sends a continue tap to the delivery view model's onContinue, looking the view model up on each
 * call.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import kotlin.jvm.functions.Function0

internal class ContinueAction(private val activity: DeliveryActivity) : Function0<Unit> {
    override operator fun invoke() {
        DeliveryActivity.viewModelOf(activity).onContinue()
    }
}
