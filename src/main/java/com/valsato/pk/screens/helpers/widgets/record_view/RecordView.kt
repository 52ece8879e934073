package com.valsato.pk.screens.helpers.widgets.record_view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Tracks one hold-to-record gesture that its [RecordButton] reports, times it and tells the
 * [RecordEventListener] when it starts, ticks, ends or is cancelled.
 */
class RecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: RecordEventListener? = null
    private var startTime = 0L
    private var recording = false
    private val handler = Handler(Looper.getMainLooper())

    private val ticker = object : Runnable {
        override fun run() {
            if (!recording) return
            listener?.onProgress(SystemClock.elapsedRealtime() - startTime)
            handler.postDelayed(this, TICK_MS)
        }
    }

    fun setOnRecordListener(listener: RecordEventListener?) {
        this.listener = listener
    }

    internal fun onPressed() {
        recording = true
        startTime = SystemClock.elapsedRealtime()
        listener?.onStart()
        handler.postDelayed(ticker, TICK_MS)
    }

    internal fun onReleased() {
        if (!recording) return
        recording = false
        handler.removeCallbacks(ticker)
        val held = SystemClock.elapsedRealtime() - startTime
        listener?.onStop()
        if (held < MIN_RECORD_MS) {
            listener?.onLessThanSecond()
        } else {
            listener?.onFinish(held)
        }
    }

    internal fun onCancelled() {
        if (!recording) return
        recording = false
        handler.removeCallbacks(ticker)
        listener?.onCancel()
    }

    private companion object {
        const val TICK_MS = 1000L
        const val MIN_RECORD_MS = 1000L
    }
}
