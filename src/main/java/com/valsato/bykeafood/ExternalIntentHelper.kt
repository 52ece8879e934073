package com.valsato.bykeafood

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object ExternalIntentHelper {

    /** The last number picked from the contacts for each channel, e.g. "whatsapp". */
    private val pickedNumbers = HashMap<String, String>()

    /** The page that asked for each channel's number. */
    private val pickedFrom = HashMap<String, Uri?>()

    /** Keeps the number picked for [channel] on the page [url]. */
    @JvmStatic
    fun handlePickedNumber(url: Uri?, channel: String, number: String) {
        pickedNumbers[channel] = number
        pickedFrom[channel] = url
    }

    /**
     * Explains why [title] is needed and offers the app's settings page, opened for [requestCode].
     * Cancelling runs [onCancel].
     */
    @JvmStatic
    fun showPermissionDialog(
        activity: Activity,
        requestCode: Int,
        title: String,
        message: String,
        cancelable: Boolean,
        onCancel: Runnable
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.settings) { dialog, _ ->
                dialog.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null))
                activity.startActivityForResult(intent, requestCode)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                onCancel.run()
            }
            .setOnCancelListener { onCancel.run() }
            .show()
    }
}
