package com.valsato.pk.screens.activities.multiple_stops.ui.composable;

import androidx.compose.runtime.Composer;

import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionUi;

import if_.a;
import if_.l_2;
import if_.p_2;

/**
 * Captures the arguments of stopSelectionWithStops, including the int changed, for a later call
 * with a Composer and an Integer.
 */
public final class StopSelectionContentLambdaE implements p_2 {
    public final StopSelectionUi $uiState;
    public final p_2 f$onAction;
    public final a f$onBack;
    public final l_2 f$onConfirm;
    public final a f$onRetry;
    public final a f$onStopSelected;
    public final l_2 f$stops;
    public final a f$header;
    public final l_2 f$onEvent;
    public final int $changed;

    /**
     * invoke forwards the values in constructor order, not in field order. changed is passed
     * through unmodified.
     */
    public StopSelectionContentLambdaE(StopSelectionUi uiState, l_2 stops, a onStopSelected, p_2 onAction, l_2 onConfirm, a onBack, a header, a onRetry, l_2 onEvent, int changed) {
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
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException.
        return StopSelectionComposableKt.stopSelectionWithStops(this.$uiState, this.f$stops, this.f$onStopSelected, this.f$onAction, this.f$onConfirm, this.f$onBack, this.f$header, this.f$onRetry, this.f$onEvent, this.$changed, (Composer) obj, (Integer) obj2);
    }
}
