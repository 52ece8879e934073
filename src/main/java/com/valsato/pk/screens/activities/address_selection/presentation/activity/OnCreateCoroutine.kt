package com.valsato.pk.screens.activities.address_selection.presentation.activity

/**
 * Only recent addresses are loaded here; saved addresses are not requested.
 */
suspend fun SelectAddressActivity.onCreateCoroutine() {
    getSavedAndRecentViewModel().loadRecentAddresses()
}
