/*
 * Text-change callback that passes each new pickup query string to the delivery view model.
 */
package com.valsato.pk.screens.activities.delivery.presentation

internal class PickupQueryChanged(
    private val activity: DeliveryActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        DeliveryActivity.viewModelOf( activity)
            .onPickupQueryChanged(it)
    }
}
