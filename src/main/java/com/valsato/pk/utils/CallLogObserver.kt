/*
 * Whenever the observer fires, it queries the call log newest first, reads the phone number of the
 * top row and passes that number to CallLogListener.
 */
package com.valsato.pk.utils

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.provider.CallLog

class CallLogObserver(private val context: Context, private val callback: CallLogListener) :
    ContentObserver(null) {

    override fun onChange(selfChange: Boolean) {
        // Fetch the latest call log entry
        val uri = CallLog.Calls.CONTENT_URI
        val cursor: Cursor? = context.contentResolver.query(
            uri,
            null,
            null,
            null,
            CallLog.Calls.DATE + " DESC",
            null
        )


        cursor?.let {
            val numberIndex = it.getColumnIndex(CallLog.Calls.NUMBER)
            // An empty call log closes the cursor and skips the callback; a null cursor skips
            // everything.
            if (!it.moveToFirst()) {
                it.close()
                return
            }
            val number: String = it.getString(numberIndex)
            // The cursor is closed before the callback runs, so the listener is never handed an
            // open cursor.
            it.close()

            // Notify listener about the number
            callback.onNumberReceived(number)
        }
    }

    interface CallLogListener {
        fun onNumberReceived(number: String)
    }
}
