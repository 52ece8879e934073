/*
 * Sends a conversion socket event carrying convert_from, then re-sends it from a timer until the
 * socket reports success or the retry cap is reached. sendConversionEvent restarts the timer
 * before each send. The timer's resend goes back through sendConversionEvent. The attempts counter
 * is shared by the timer and by callers, and no new timer starts once it reaches 3.
 */
package com.valsato.pk.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.ApiCallback
import com.valsato.pk.communication.sockets.SocketEventHandler
import com.valsato.pk.di.MainDispatcher
import com.valsato.pk.usecases.common.TimerUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Headers
import org.json.JSONObject

@HiltViewModel
class BookingConversionViewModel @Inject constructor(
    private val startTimerUseCase: TimerUseCase,
    private val dispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val TAG = BookingConversionViewModel::class.simpleName
    /**
     * Cleared each time a timer coroutine begins and set only through setEventSent, which
     * onSuccess calls; isEventSent exposes it read-only.
     */
    private var eventSent = false
    val isEventSent: Boolean
        get() = eventSent

    /**
     * Counts timer-driven resends; startTimer refuses to launch once it is 3 or more, until
     * resetAttempts sets it back to 0.
     */
    private var attempts = 0
    private var timerJob: Job? = null

    private fun startTimer(convertFrom: String) {
        if (attempts >= 3) {
            return
        }

        timerJob = viewModelScope.launch(dispatcher) {

            eventSent = false

            // Only the tick whose value converts to 1000 triggers a resend; every other tick is
            // ignored.
            startTimerUseCase.ticks(30000).collect {
                if (it.toInt() == 1000) {
                    sendConversionEvent(convertFrom)
                    // The increment is posted to the main dispatcher rather than done on the
                    // timer's dispatcher. For example, after three resends attempts is 3 and the
                    // next startTimer call returns without launching.
                    viewModelScope.launch(mainDispatcher) {
                        attempts++
                    }
                }
            }
        }
    }

    private fun cancelTimer() {
        // Cancel the previous job
        timerJob?.let {
            it.cancel()
        }
        // Clearing the reference makes a second cancelTimer call a no-op.
        timerJob = null
    }

    fun sendConversionEvent(convertFrom: String?) {
        val data = JSONObject()
        if (convertFrom != null) {
            data.put("convert_from", convertFrom)
        } else {
            // A null convert_from sends nothing and leaves any running timer untouched.
            return
        }

        // on sending event retry until successful or max 3 tries
        cancelTimer()
        // The timer starts before the send, so a resend is scheduled even if no callback ever
        // arrives.
        startTimer(convertFrom)

        SocketEventHandler.getInstance().sendConversationNoSelected(object : ApiCallback {
            override fun onSuccess() {
                setEventSent(true)
                cancelTimer()
                Log.d(TAG, "onSuccess")
            }

            // Failure and error callbacks leave the timer running, so the scheduled resend still
            // happens.
            override fun onFailure(data: Any?) {
            }

            // A response without success restarts the retry timer, which is still subject to the
            // attempts cap.
            override fun onResponse(data: Any?) {
                cancelTimer()
                startTimer(convertFrom)
            }

            override fun onData(data: Any?, apiId: Int) {
            }

            override fun onHeaders(headers: Headers?) {
            }

            override fun onError(errorStatus: Int, message: String?) {
                Log.d(TAG, "onError:" + message)
            }

            override fun onStatus(apiId: Int) {
            }
        }, data)
    }

    fun setEventSent(eventSent: Boolean) {
        this.eventSent = eventSent
    }

    fun resetAttempts() {
        attempts = 0
    }
}
