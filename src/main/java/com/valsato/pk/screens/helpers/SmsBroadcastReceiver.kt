/*
 * Receives SMS broadcasts and hands the intent and the current listener to
 * HuaweiSmsHelper.extractSmsCode to get the message text. For non-blank text, the first four-digit
 * run is sent to the listener; setListener may change or clear it.
 */
package com.valsato.pk.screens.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import java.util.regex.Pattern

class SmsBroadcastReceiver : BroadcastReceiver() {
  private val logTag = javaClass.simpleName
  private var listener: SmsCodeListener? = null

  override fun onReceive(context: Context, intent: Intent?) {
    intent?.let {
      HuaweiSmsHelper.extractSmsCode(intent, listener)?.let {
        if (it.trim().length > 0) {
          extractCode(it)
        }
      }
    }
  }

  private fun extractCode(message: String) {
    // Matches the first four consecutive digits anywhere, so "Code 123456" yields "1234".
    val pattern = Pattern.compile("(\\d{4})")
    val matcher = pattern.matcher(message)
    val code = if (matcher.find()) matcher.group(1) else null
    if (code != null) Log.d(logTag, code)
    Log.d(logTag, "code extracted:$code")
    // The listener receives null when no four-digit run exists.
    listener?.onCodeExtracted(code)
  }

  fun setListener(listener: SmsCodeListener?) {
    this.listener = listener
  }
}
