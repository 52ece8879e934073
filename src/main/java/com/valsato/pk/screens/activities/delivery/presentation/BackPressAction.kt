/*
 * Routes a back press through the activity's back dispatcher, so any registered back callbacks
 * receive it.
 */
package com.valsato.pk.screens.activities.delivery.presentation

internal class BackPressAction(
    val activity: DeliveryActivity,
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
