/*
 * A confirmation dialog that writes the title, message and a positive button into the inherited
 * builder, so the builder must already be set.
 */
package com.valsato.pk.common.dialogUtils

class ConfirmAlertDialog : BaseAlertDialog() {

    override fun setTitleAndMessage(title: String, message: String, isCancelable: Boolean)  {
        alertDialogBuilder.setTitle(title)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setCancelable(isCancelable)
    }

    override fun setPositiveButton(text: String, onPositiveButtonClick: () -> Unit) {
        super.setPositiveButton(text, onPositiveButtonClick)
        alertDialogBuilder.setPositiveButton(text) { dialog, _ ->
            onPositiveButtonClick()
            // The callback runs first, and then the dialog is cancelled.
            cancelDialog(dialogInterface = dialog!!)
        }
    }

}
