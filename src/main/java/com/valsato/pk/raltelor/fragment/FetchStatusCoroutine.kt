/*
 * Drives the loading dialog from the current value of a UI response state: Empty shows the dialog,
 * and any other value hides it. A Failure also shows a long toast with the error message, or a
 * fallback string when the message is null. fetchStatus reads the state through the fragment on
 * each call.
 */
package com.valsato.pk.raltelor.fragment

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valsato.pk.R
import com.valsato.pk.raltelor.base.ResultWrapper

class FetchStatusCoroutine(
    private val fragment: RequestFragment,
    private val uiResponse: State<ResultWrapper<Any?>?>,
    private val loading: MutableState<Boolean>,
) {
    fun fetchStatus() {
        // Success and a null read both fail every `is` check here, so they land in the else
        // branch.
        when (fragment.getUiResponse(uiResponse)) {
            is ResultWrapper.Empty -> {
                fragment.setDialogVisible(loading, true)
            }
            is ResultWrapper.Failure -> {
                fragment.setDialogVisible(loading, false)
                Toast.makeText(
                    fragment.requireContext(),
                    (fragment.getUiResponse(uiResponse) as ResultWrapper.Failure).error.message ?: fragment.requireContext().getString(R.string.oops_something_went_wrong_please_check_connection),
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {
                fragment.setDialogVisible(loading, false)
            }
        }
    }
}
