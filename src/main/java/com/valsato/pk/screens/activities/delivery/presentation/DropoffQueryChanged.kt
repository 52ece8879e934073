package com.valsato.pk.screens.activities.delivery.presentation

internal class DropoffQueryChanged(
    private val activity: DeliveryActivity,
) : (String) -> Unit {
    /**
     * Every change reaches the view model; nothing is debounced or trimmed here.
     */
    override fun invoke(it: String) {
        DeliveryActivity.viewModelOf( activity)
            .onDropoffQueryChanged(it)
    }
}
