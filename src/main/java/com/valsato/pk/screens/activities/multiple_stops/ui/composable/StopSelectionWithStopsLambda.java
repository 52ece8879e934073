/*
 * A two-argument function object that calls StopSelectionComposableKt.stopSelectionWithStops with
 * captured arguments. The constructor captures the UI state, eight callbacks and an int change
 * value. invoke passes them in constructor order, then appends the composer and change value it
 * receives, and returns that call's result.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui.composable;

import androidx.compose.runtime.Composer;

import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StopSelectionWithStopsLambda implements Function2 {
    public final StopSelectionUi $uiState;
    public final Function2 f$onAction;
    public final Function0 f$onBack;
    public final Function1 f$onConfirm;
    public final Function0 f$onRetry;
    public final Function0 f$onStopSelected;
    public final Function1 f$stops;
    public final Function0 f$header;
    public final Function1 f$onEvent;
    /**
     * Fixed at construction and passed alongside the change value given to invoke; the two are
     * separate arguments.
     */
    public final int $changed;

    /**
     * Keep the constructor order when editing invoke: several parameters share a function type, so
     * a swap would still compile.
     */
    public StopSelectionWithStopsLambda(StopSelectionUi uiState, Function1 stops, Function0 onStopSelected, Function2 onAction, Function1 onConfirm, Function0 onBack, Function0 header, Function0 onRetry, Function1 onEvent, int changed) {
        this.$uiState = uiState;
        this.f$stops = stops;
        this.f$onStopSelected = onStopSelected;
        this.f$onAction = onAction;
        this.f$onConfirm = onConfirm;
        this.f$onBack = onBack;
        this.f$header = header;
        this.f$onRetry = onRetry;
        this.f$onEvent = onEvent;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed an Integer, or the casts throw ClassCastException.
        return StopSelectionComposableKt.stopSelectionWithStops(this.$uiState, this.f$stops, this.f$onStopSelected, this.f$onAction, this.f$onConfirm, this.f$onBack, this.f$header, this.f$onRetry, this.f$onEvent, this.$changed, (Composer) composer, (Integer) changed);
    }
}
