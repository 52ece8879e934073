/*
 * Implements TimerUseCase as a cold flow that emits the remaining milliseconds once per second,
 * starting one second after collection begins.
 */
package com.valsato.pk.usecases.common

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StartTimerUseCase : TimerUseCase {
    // Counts down in one-second steps and always finishes with 0.
    override fun ticks(duration: Long): Flow<Long> = flow {
        var timeRemaining = duration
        // A zero or negative duration skips all waiting and emits only 0.
        if (timeRemaining > 0) {
            delay(1000)
            while (true) {
                timeRemaining -= 1000
                emit(timeRemaining)
                if (timeRemaining <= 0) break
                delay(1000)
            }
        }
        emit(0)
    }
}
