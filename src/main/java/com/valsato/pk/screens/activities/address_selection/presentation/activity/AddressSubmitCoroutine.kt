package com.valsato.pk.screens.activities.address_selection.presentation.activity

import androidx.compose.ui.platform.q5_2
import com.valsato.pk.PassengerApp
import com.valsato.pk.utils.ViewUtils

suspend fun addressSubmitCoroutine(
    keyboard : q5_2?,
    activity: SelectAddressActivity,
    addressId : String,
    callId : String,
    index: Int,
) {
    // Skipped when no keyboard is given.
    keyboard?.b()
    activity.getAddressSelectionViewModel().submitAddress(
        addressId = addressId,
        callId = callId,
        dropoffIndex = index,
        deviceVariant = ViewUtils.getDeviceVariant(PassengerApp.getAppContext())
    )
    // Cleared only after submitAddress returns. If it throws, the typed text stays.
    activity.getAddressSelectionViewModel().setInputText("")
}
