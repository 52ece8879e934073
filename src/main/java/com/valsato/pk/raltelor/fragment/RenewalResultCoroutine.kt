/*
 * Turns the latest renewal response into either a toast or an update of the held renewal state. On
 * Failure it shows the error message, or a fallback string, in a long toast and leaves the state
 * alone. On Success with data, it marks the renewal's dialog as open and stores it, merging it
 * into any renewal already held. Empty and null responses change nothing.
 */
package com.valsato.pk.raltelor.fragment

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valsato.pk.R
import com.valsato.pk.dal.dataclass.data.raltelor.PdBookingRenewal
import com.valsato.pk.raltelor.base.ResultWrapper

class RenewalResultCoroutine(
    private val fragment: RequestFragment,
    private val renewalResponse: State<ResultWrapper<PdBookingRenewal?>?>,
    private val renewalState: MutableState<PdBookingRenewal?>,
) {
    fun update() {
        when (fragment.getRenewalResponse(renewalResponse)) {
            is ResultWrapper.Failure -> {
                Toast.makeText(
                    fragment.requireContext(),
                    (fragment.getRenewalResponse(renewalResponse) as ResultWrapper.Failure).error.message ?: fragment.requireContext().getString(R.string.oops_something_went_wrong_please_check_connection),
                    Toast.LENGTH_LONG
                ).show()
            }
            is ResultWrapper.Success -> {
                // A Success whose data is null does nothing. isDialogOpen is set on the received
                // object itself, so both branches below store true.
                fragment.getRenewalResponse(renewalResponse)?.data?.let { data ->
                    data.isDialogOpen = true
                    // Merge the new renewal into the current one, or take it as is when there is none yet
                    fragment.setRenewal(
                        renewalState,
                        if (fragment.getRenewal(renewalState) != null) {
                            // The copy keeps every other field of the held renewal and takes
                            // bookingId, driverName, amount and isDialogOpen from the response.
                            // For example, a held amount of 100 and a response amount of 150 give
                            // a stored amount of 150.
                            fragment.getRenewal(renewalState)?.copy(
                                bookingId = data.bookingId,
                                driverName = data.driverName,
                                amount = data.amount,
                                isDialogOpen = data.isDialogOpen
                            )
                        } else {
                            // With nothing held yet, the received object itself is stored, not a
                            // copy.
                            data
                        }
                    )
                }
            }
            else -> Unit
        }
    }
}
