/*
 * Passes a zone index straight to the address selection view model's selectZone.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

suspend fun zoneSelectCoroutine( activity: SelectAddressActivity, index: Int) {
    activity.addressSelectionViewModel.selectZone(index)
}
