/*
 * Sends a submit tap to the view model's onSubmit, looking the view model up from the activity
 * each time.
 */
package com.valsato.pk.screens.activities.delivery.presentation

import kotlin.jvm.functions.Function0

internal class SubmitAction(private val activity: DeliveryActivity) : Function0<Unit> {
    override operator fun invoke() {
        DeliveryActivity.viewModelOf(activity).onSubmit()
    }
}
