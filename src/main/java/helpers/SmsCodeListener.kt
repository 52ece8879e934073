/*
 * Copies a string to the system clipboard through the ClipboardManager taken from the given
 * Context.
 */
package helpers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts a plain text on the system clipboard.
 */
object SmsCodeListener {
    @JvmStatic
    fun copyToClipboard(text: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text serves as both the clip's label and its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
