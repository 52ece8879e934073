/*
 * Holds an AlertDialog.Builder and the dialog built from it. createBuilder or configure must set
 * the builder before subclasses add a title or buttons, and showDialog turns the builder's current
 * state into a fresh dialog.
 */
package com.valsato.pk.common.dialogUtils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

import androidx.annotation.StyleRes

abstract class BaseAlertDialog {
    private var dialog: Dialog? = null
    private fun isDialogShowing(): Boolean = dialog?.isShowing ?: false
    /**
     * Declared lateinit, so reading it before configure throws, and hasBuilder guards the calls
     * that need it.
     */
    protected lateinit var alertDialogBuilder: AlertDialog.Builder

    open fun createBuilder(context: Context, @StyleRes themeResId: Int, layoutId: Int, isCancelable: Boolean) {
        val alertBuilder = AlertDialog.Builder(context, themeResId)
        alertBuilder.setView(layoutId)
        alertBuilder.setCancelable(isCancelable)
        configure(alertBuilder)
    }

    open fun setTitleAndMessage(title: String, message: String, isCancelable: Boolean)  {}
    fun hasBuilder(): Boolean =  ::alertDialogBuilder.isInitialized

    open fun configure(alertBuilder: AlertDialog.Builder) {
        this.alertDialogBuilder = alertBuilder
    }

    fun showDialog() {
        if(hasBuilder()) {
            dialog?.dismiss()
            // Rebuilding on each call lets changes made to the builder since the last show take
            // effect. Without a builder, nothing is shown.
            dialog = alertDialogBuilder.create()
        }
        dialog?.show()
    }

    fun cancelDialog(dialogInterface: DialogInterface) {
        if(hasBuilder()) {
            dialogInterface.cancel()
        }
    }

    fun dismissDialog() {
        dialog?.dismiss()
        // Clearing the reference makes the next showDialog create a new dialog.
        dialog = null
    }

    open fun setPositiveButton(text: String, onPositiveButtonClick: () -> Unit) {
    }

    open fun onReset() {}

}
