package com.valsato.pk.screens.helpers.widgets.record_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * The button of a hold-to-record control. While it listens for recording, pressing starts a
 * recording in its [RecordView], releasing ends it, and sliding off the button cancels it. While
 * it does not listen, a tap goes to the record click listener instead.
 */
class RecordButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var recordView: RecordView? = null
    private var listenForRecord = true
    private var onRecordClickListener: View.OnClickListener? = null

    fun setRecordView(recordView: RecordView?) {
        this.recordView = recordView
    }

    fun setListenForRecord(listenForRecord: Boolean) {
        this.listenForRecord = listenForRecord
    }

    fun setOnRecordClickListener(listener: View.OnClickListener?) {
        onRecordClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!listenForRecord) {
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                onRecordClickListener?.onClick(this)
                performClick()
            }
            return true
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> recordView?.onPressed()
            MotionEvent.ACTION_MOVE -> if (!isInside(event)) recordView?.onCancelled()
            MotionEvent.ACTION_UP -> recordView?.onReleased()
            MotionEvent.ACTION_CANCEL -> recordView?.onCancelled()
        }
        return true
    }

    private fun isInside(event: MotionEvent): Boolean =
        event.x >= 0 && event.y >= 0 && event.x <= width && event.y <= height
}
