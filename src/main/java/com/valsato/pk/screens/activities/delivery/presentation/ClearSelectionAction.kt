/*
 * Click callback that tells the activity's delivery view model to clear the current selection.
 */
package com.valsato.pk.screens.activities.delivery.presentation

internal class ClearSelectionAction(
    private val activity: DeliveryActivity,
) : () -> Unit {
    override fun invoke() {
        DeliveryActivity.viewModelOf( activity)
            .onClearSelection()
    }
}
