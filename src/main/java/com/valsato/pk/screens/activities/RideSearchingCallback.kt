package com.valsato.pk.screens.activities

import com.valsato.pk.dal.dataclass.response.CancelBookingResponse
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.ValsatoUtils
import network.errors.ResponseCallback

/**
 * Reply to cancelling the booking from the searching screen: once the backend has cancelled it,
 * the trip status is read again, which routes the cancelled trip as usual; a refusal is shown.
 */
class RideSearchingCallback(private val activity: RideSearchingActivity) : ResponseCallback<CancelBookingResponse> {

    override fun onSuccess(response: CancelBookingResponse) {
        activity.runOnUiThread {
            DialogManager.INSTANCE.dismissCurrentDialog()
            activity.requestTripStatus(activity.getCurrentTripId())
        }
    }

    override fun onReason(code: Int, message: String) {
        activity.runOnUiThread {
            DialogManager.INSTANCE.dismissCurrentDialog()
            ValsatoUtils.showToast(activity, message)
        }
    }
}
