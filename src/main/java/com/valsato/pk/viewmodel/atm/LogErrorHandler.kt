/*
 * Writes any Throwable's full stack trace to the Android error log under the AtmOtpViewModel tag.
 */
package com.valsato.pk.viewmodel.atm

import android.util.Log

internal object LogErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Log.e("AtmOtpViewModel", Log.getStackTraceString(e))
    }
}
