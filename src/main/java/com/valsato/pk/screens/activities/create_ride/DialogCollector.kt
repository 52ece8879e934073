/*
 * Shows a dialog for each emitted pair, using its first and second strings as the dialog's two
 * texts, and passes a callback that records in preferences that the discount dialog was shown.
 */
package com.valsato.pk.screens.activities.create_ride

import android.view.View
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper
import kotlinx.coroutines.flow.FlowCollector

class DialogCollector(private val activity: CreateRideBookingActivity) : FlowCollector<Pair<String, String>> {
    override suspend fun emit(value: Pair<String, String>) {
        showErrorDialog(value)
    }

    public suspend fun showErrorDialog(dialogText: Pair<String, String>) {
        ProgressDialogHelper.showRuleDiscountDialog(activity, dialogText.first, dialogText.second, { view -> dismissDialogAction(view) })
    }

    /**
     * The view argument is unused, so every call of the callback sets the flag.
     */
    private fun dismissDialogAction(view: View) {
        PreferenceStore.setDiscountDialogShown(true)
    }

}
