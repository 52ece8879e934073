package com.valsato.pk.dal.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Shows a server message to the user as a short toast; callable from any thread.
 */
object MessageHelper {

    @JvmStatic
    fun show(message: String) {
        val context = AppContextHolder.getContext() ?: return
        if (message.isBlank()) return
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun showMessage(message: String) = show(message)
}
