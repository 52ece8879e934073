package com.valsato.pk.screens.helpers.widgets.record_view

/**
 * Events of a hold-to-record gesture on a [RecordButton], delivered by its [RecordView]. A screen
 * overrides the events it uses; the others do nothing.
 */
interface RecordEventListener {
    /** The button was pressed: recording should start. */
    fun onStart()

    /** The gesture was cancelled (slid away or interrupted): the recording is dropped. */
    fun onCancel() {}

    /** The button was released within a second: the recording is dropped (as [onLessThanSecond]). */
    fun onStop() {}

    /** The button was released after at least a second; recordTime is the time held, in ms. */
    fun onFinish(recordTime: Long) {}

    /** The button was released within a second, too short to keep. */
    fun onLessThanSecond() {}

    /** The button was released after at least a second: the recording is kept; progressMs is its length (as [onFinish]). */
    fun onProgress(progressMs: Long) {}
}
