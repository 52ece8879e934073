package com.valsato.pk.screens.helpers.dialogs

import android.content.Context
import android.view.View
import com.valsato.pk.R

/**
 * Tells the passenger that a ticket or service request was received; its one button (the
 * listener) closes it through [hide]. It is the current dialog of [DialogManager].
 */
object ConfirmationDialog {

    private val manager: DialogManager
        get() = DialogManager.INSTANCE

    fun show(context: Context, listener: View.OnClickListener) {
        manager.showTitleErrorDialog(context, context.getString(R.string.request_received_title),
            context.getString(R.string.request_received_message), listener)
    }

    fun showBookingSuccessDialog(context: Context, listener: View.OnClickListener) = show(context, listener)

    fun showBookingConfirmation(context: Context, listener: View.OnClickListener) = show(context, listener)

    fun hide() {
        manager.dismissCurrentDialog()
    }

    fun dismissDialog() = hide()
}
