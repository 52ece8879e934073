package com.valsato.pk.screens.helpers.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valsato.pk.R
import com.valsato.pk.databinding.DialogPermissionSettingBinding

/**
 * A singleton that holds at most one dialog at a time; show() dismisses any earlier one before
 * building a new one. It keeps a reference to the context from the last show call.
 */
object PermissionSettingsDialog {

    /**
     * [dialog] Set the dialog attributes state.
     */
    private var dialog: Dialog? = null

    /**
     * [onSettingsClick] is used by user to open application settings screen
     * @param context - Context
     * @param v - View
     */
    private fun onSettingsClick(context: Context, v: View) {
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a "package:<application id>" URI, so settings opens this app's details page.
        val uri = Uri.fromParts("package", context.packageName, null)
        i.data = uri
        (context as AppCompatActivity).startActivityForResult(i, 100)
        dismiss()
    }

    /**
     * [onCancelClick] is used by user to close Dialog.
     * @param v - View
     */
    private fun onCancelClick(v: View) {
        dismiss()
    }

    /**
     * [dismiss] is used to hide dialog.
     */
    fun dismiss() {
        runCatching {
            // Failures such as a window that is already gone are printed, not thrown.
            if (dialog != null && dialog?.isShowing!!) {
                dialog?.dismiss()
            }
        }.onFailure {
            it.printStackTrace()
        }

    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    /**
     * [show] is used to display dialog with both message [content] and [title] parameter .
     */
    fun show(context: Context, title: String, content: String) {
        // dismiss dialog if any is visible
        dismiss()

        // Permission setting dialog
        dialog = Dialog(context, R.style.actionSheetTheme)
        // Inflated with no parent; setContentView supplies the layout params.
        val dialogBinding: DialogPermissionSettingBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_permission_setting,
                null,
                false
            )
        dialog?.setContentView(dialogBinding.root)
        dialogBinding.tvTitle.text = title
        dialogBinding.tvContent.text = content
        dialogBinding.btnSetting.setOnClickListener {
            onSettingsClick(context, it)
        }
        dialogBinding.ivClose.setOnClickListener {
            onCancelClick(it)
        }
        display()
    }

    /**
     * [display] is used to display dialog on screen.
     */
    fun display() {
        runCatching {
            if (dialog != null) {
                // Calling display again on a visible dialog hides it, then shows it once more.
                if (dialog!!.isShowing) dialog!!.dismiss()
                dialog!!.show()
            }
        }.onFailure {
            it.printStackTrace()
        }

    }
}
