/*
 * Forwards a zone index, together with the activity, to the zones view model's onItemSelected.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity

suspend fun zoneIndexCoroutine( activity: SelectAddressActivity, index: Int) {
    val viewModel = activity.zonesViewModel
    viewModel.onItemSelected(index, activity)
}
