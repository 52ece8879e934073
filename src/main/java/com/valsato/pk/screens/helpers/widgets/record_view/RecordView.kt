package com.valsato.pk.screens.helpers.widgets.record_view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Tracks one hold-to-record gesture that its [RecordButton] reports, times it and tells the
 * [RecordEventListener] when it starts, ends (kept, or too short to keep) or is cancelled.
 */
class RecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: RecordEventListener? = null
    private var startTime = 0L
    private var recording = false

    fun setOnRecordListener(listener: RecordEventListener?) {
        this.listener = listener
    }

    internal fun onPressed() {
        recording = true
        startTime = SystemClock.elapsedRealtime()
        listener?.onStart()
    }

    internal fun onReleased() {
        if (!recording) return
        recording = false
        val held = SystemClock.elapsedRealtime() - startTime
        if (held < MIN_RECORD_MS) {
            listener?.onStop()
            listener?.onLessThanSecond()
        } else {
            listener?.onProgress(held)
            listener?.onFinish(held)
        }
    }

    internal fun onCancelled() {
        if (!recording) return
        recording = false
        listener?.onCancel()
    }

    private companion object {
        const val MIN_RECORD_MS = 1000L
    }
}
