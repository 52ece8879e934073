/*
 * Click callback that forwards a cancel to the activity's delivery view model.
 */
package com.valsato.pk.screens.activities.delivery.presentation

internal class CancelClickAction(
    private val activity: DeliveryActivity,
) : () -> Unit {
    override fun invoke() {
        DeliveryActivity.viewModelOf( activity)
            .onCancel()
    }
}
