package com.valsato.pk.screens.activities.address_selection.presentation.activity

/**
 * Loads the saved and recent addresses.
 */
suspend fun SelectAddressActivity.onCreateCoroutine() {
    savedAndRecentViewModel.getSavedAndRecentRecords()
}
