package com.valsato.pk.usecases.common;

import ej.l_2;

import kotlinx.coroutines.flow.i_2;

/**
 * Single-method contract; callers pass the tick spacing in milliseconds, per its name.
 */
public interface TimerUseCase {
    @l_2
    i_2<Long> ticks(long intervalMillis);
}
