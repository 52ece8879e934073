/*
 * Maps an offers list result onto the loading dialog only: Empty shows the dialog, and Success and
 * Failure hide it. Failure also shows a long toast with the error message, or a fallback string
 * when the message is null.
 */
package com.valsato.pk.raltelor.fragment

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.valsato.pk.R
import com.valsato.pk.raltelor.base.ResultWrapper
import kotlinx.coroutines.CoroutineScope

internal class RequestCollectHandler(
    private val scope: CoroutineScope,
    private val fragment: RequestFragment,
    private val loading: MutableState<Boolean>,
) {
    /**
     * The star projection lets a result of any payload type through, and its payload is never
     * read. Unlike the payment handler, a failure here does not reset the request.
     */
    fun handle(result: ResultWrapper<*>) {
        when (result) {
            is ResultWrapper.Failure -> {
                fragment.setDialogVisible(loading, false)
                Toast.makeText(
                    fragment.requireContext(),
                    result.error.message ?: fragment.requireContext().getString(R.string.oops_something_went_wrong_please_check_connection),
                    Toast.LENGTH_LONG
                ).show()
            }
            ResultWrapper.Empty -> {
                fragment.setDialogVisible(loading, true)
            }
            is ResultWrapper.Success -> {
                fragment.setDialogVisible(loading, false)
            }
        }
    }

}
