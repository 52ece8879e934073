package com.valsato.pk.screens.activities.multiple_stops.ui.composable;

import androidx.compose.runtime.Composer;

import com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionUi;

import if_.a;
import if_.l_2;
import if_.p_2;

/**
 * Captures the arguments of stopSelectionWithDrag so they can be passed later, together with a
 * Composer and an Integer.
 */
public final class StopSelectionContentLambdaK implements p_2 {
    public final StopSelectionUi $uiState;
    public final p_2 f$onAction;
    public final a f$onBack;
    public final a f$onConfirm;
    public final a f$onStopSelected;
    public final l_2 f$onStopsReordered;
    public final l_2 f$subtitle;
    public final l_2 f$title;

    /**
     * invoke forwards the values in constructor order, not in field declaration order.
     */
    public StopSelectionContentLambdaK(StopSelectionUi uiState, p_2 onAction, a onStopSelected, a onBack, l_2 onStopsReordered, a onConfirm, l_2 title, l_2 subtitle) {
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
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException.
        return StopSelectionComposableKt.stopSelectionWithDrag(this.$uiState, this.f$onAction, this.f$onStopSelected, this.f$onBack, this.f$onStopsReordered, this.f$onConfirm, this.f$title, this.f$subtitle, (Composer) obj, (Integer) obj2);
    }
}
