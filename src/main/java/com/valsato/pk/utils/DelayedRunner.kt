package com.valsato.pk.utils

import android.os.Handler
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.SmsCodeListener

/**
 * Passes an empty code to the listener after the geocode delay from settings.
 * The pending call can be cancelled.
 */
object DelayedRunner {
    /**
     * Only the most recent listener is kept. Scheduling again replaces it.
     */
    private var helper: SmsCodeListener? = null
    private val handler = Handler()
    /**
     * The listener gets an empty code.
     */
    private val clearCallback: () -> Unit = { helper!!.onCodeReceived("") }

    fun scheduleDelayedClear(listener: SmsCodeListener) {
        helper = listener
        // Posted runnables carry message code 0, so this drops any clear still pending before a
        // new one is posted.
        handler.removeMessages(0)
        handler.postDelayed(clearCallback,
            PreferenceStore.getSettings().getSettings().geoCodeDelay
        )
    }

    fun cancelScheduled() = handler.removeMessages(0)

    
}
