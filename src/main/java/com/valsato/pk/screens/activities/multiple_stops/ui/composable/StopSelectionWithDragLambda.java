/*
 * A two-argument function object that calls StopSelectionComposableKt.stopSelectionWithDrag with
 * captured arguments. The constructor captures the UI state and seven callbacks. invoke passes
 * them in constructor order, then appends the composer and change value it receives, and returns
 * whatever that call returns.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui.composable;

import androidx.compose.runtime.Composer;

import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StopSelectionWithDragLambda implements Function2 {
    /**
     * Fields are final and set once in the constructor, so every invoke uses the same state and
     * callbacks.
     */
    public final StopSelectionUi $uiState;
    public final Function2 f$onAction;
    public final Function0 f$onBack;
    public final Function0 f$onConfirm;
    public final Function0 f$onStopSelected;
    public final Function1 f$onStopsReordered;
    public final Function1 f$subtitle;
    public final Function1 f$title;

    /**
     * Parameter order differs from field declaration order, and invoke follows the constructor's
     * order. Several parameters share a function type, so a swap would still compile.
     */
    public StopSelectionWithDragLambda(StopSelectionUi uiState, Function2 onAction, Function0 onStopSelected, Function0 onBack, Function1 onStopsReordered, Function0 onConfirm, Function1 title, Function1 subtitle) {
        this.$uiState = uiState;
        this.f$onAction = onAction;
        this.f$onStopSelected = onStopSelected;
        this.f$onBack = onBack;
        this.f$onStopsReordered = onStopsReordered;
        this.f$onConfirm = onConfirm;
        this.f$title = title;
        this.f$subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer and changed an Integer, or the casts throw ClassCastException.
        return StopSelectionComposableKt.stopSelectionWithDrag(this.$uiState, this.f$onAction, this.f$onStopSelected, this.f$onBack, this.f$onStopsReordered, this.f$onConfirm, this.f$title, this.f$subtitle, (Composer) composer, (Integer) changed);
    }
}
