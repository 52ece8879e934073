/*
 * Reacts to one payment tab result. Empty shows the loading dialog. Failure hides it, shows a long
 * toast with the error message or a fallback string, and resets the request view model. Success
 * hides the dialog and passes the fragment's pending request option and the current offers to the
 * offers view model.
 */
package com.valsato.pk.raltelor.fragment

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.PaymentTabUIData
import com.valsato.pk.raltelor.base.ResultWrapper
import kotlinx.coroutines.CoroutineScope

class PaymentCollectHandler(
    private val scope: CoroutineScope,
    private val fragment: RequestFragment,
    private val loading: MutableState<Boolean>,
) {
    fun handle(result: ResultWrapper<PaymentTabUIData?>) {
        when (result) {
            is ResultWrapper.Failure -> {
                fragment.setDialogVisible(loading, false)
                Toast.makeText(
                    fragment.requireContext(),
                    result.error.message ?: fragment.requireContext().getString(R.string.oops_something_went_wrong_please_check_connection),
                    Toast.LENGTH_LONG
                ).show()
                // Only the failure path resets the request; Empty and Success leave it as it is.
                fragment.getRequestViewModel().resetRequest()
            }
            ResultWrapper.Empty -> {
                fragment.setDialogVisible(loading, true)
            }
            is ResultWrapper.Success -> {
                fragment.setDialogVisible(loading, false)
                val latestBooking = fragment.getOffersViewModel()
                // The offers view model is asked for its own offers and then handles the pending
                // request with them.
                latestBooking.handlePendingRequest(fragment.getPendingRequestOption(), latestBooking.getOffers())
            }
        }
    }
}
