/*
 * Disclaimer close callback that forwards to the delivery view model's showDisclaimer.
 */
package com.valsato.pk.screens.activities.delivery.presentation

internal class DisclaimerClickAction(
    private val activity: DeliveryActivity,
) : () -> Unit {
    override fun invoke() {
        DeliveryActivity.viewModelOf( activity)
            .showDisclaimer()
    }
}
