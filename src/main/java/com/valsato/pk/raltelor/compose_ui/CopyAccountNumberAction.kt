/*
 * A no-argument callback that copies the bank details' account number to the clipboard with the
 * stored context.
 */
package com.valsato.pk.raltelor.compose_ui

import android.content.Context
import com.valsato.pk.dal.dataclass.response.BankDetails
import helpers.SmsCodeListener
import kotlin.jvm.functions.Function0

internal class CopyAccountNumberAction(
    private val details: BankDetails?,
    private val context: Context
) : Function0<Unit> {
    fun copyAccountNumber() {
        // Skips the copy when details or its account number is null.
        details?.accountNumber?.let { SmsCodeListener.copyToClipboard(it, context) }
    }

    override fun invoke() {
        copyAccountNumber()
    }
}
