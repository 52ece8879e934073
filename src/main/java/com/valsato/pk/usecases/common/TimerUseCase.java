/*
 * Contract for a Kotlin Flow of Long ticks spaced by a millisecond interval.
 */
package com.valsato.pk.usecases.common;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.flow.Flow;

public interface TimerUseCase {
    @NotNull
    Flow<Long> ticks(long intervalMillis);
}
