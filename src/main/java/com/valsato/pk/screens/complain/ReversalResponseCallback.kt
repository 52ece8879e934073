/*
 * Handles the result of the reversal check started from the reason screen for one trip. Reason
 * codes 1068, 1069 and 1071 open the problem reversal screen with the trip number and that code.
 * Any other reason shows its message as a toast. A successful response with isSuccess set shows a
 * penalty alert whose OK button closes the reason screen.
 */
package com.valsato.pk.screens.complain

import android.view.View
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.response.CheckForReversalResponse
import com.valsato.pk.models.data.TripHistoryData
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.ValsatoUtils
import network.errors.ResponseCallback

class ReversalResponseCallback(private val activity: ComplainDepartmentReasonActivity, private val data: TripHistoryData) : ResponseCallback<CheckForReversalResponse> {

    override fun onReason(reason: Int, reasonMsg: String) {
        // Both handlers dismiss the current dialog before anything else is shown.
        DialogManager.INSTANCE.dismissCurrentDialog()
        when (reason) {
            1068 -> {
                ScreenNavigator.getInstance().openProblemReversal(activity, data.tripNo, reason)
            }
            1069 -> {
                ScreenNavigator.getInstance().openProblemReversal(activity, data.tripNo, reason)
            }
            1071 -> {
                ScreenNavigator.getInstance().openProblemReversal(activity, data.tripNo, reason)
            }
            else -> {
                ValsatoUtils.showToast(activity, reasonMsg)
            }
        }
    }

    override fun onSuccess(response: CheckForReversalResponse) {
        DialogManager.INSTANCE.dismissCurrentDialog()
        // When isSuccess is false, the dialog is dismissed and nothing else happens.
        if (response.isSuccess) {
            DialogManager.INSTANCE.showLanguageAlertDialog(activity,
                    PassengerApp.getAppContext().getString(R.string.cancellation_penalty_msg),
                    { onPenaltyDialogOk(activity, it) }, false)
        }
    }

    companion object {
        /**
         * Dismisses the alert and then finishes the reason screen that started the check.
         */
        private fun onPenaltyDialogOk(activity: ComplainDepartmentReasonActivity, view: View) {
            DialogManager.INSTANCE.dismissCurrentDialog()
            activity.finish()
        }
    }
}
