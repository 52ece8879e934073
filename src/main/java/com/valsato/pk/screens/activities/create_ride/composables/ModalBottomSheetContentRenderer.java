package com.valsato.pk.screens.activities.create_ride.composables;

import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.shape.n_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetContentRenderer implements Function3 {
    public final n_2 shape;
    public final String firstText;
    public final if_.a firstAction;
    public final if_.a secondAction;
    public final String secondText;

    public ModalBottomSheetContentRenderer(n_2 shape, String firstText, if_.a firstAction, if_.a secondAction, String secondText) {
        this.shape = shape;
        this.firstText = firstText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.secondText = secondText;
    }

    /**
     * Passes both texts and both actions in modalBottomSheetInnerContent's order, so swapping them
     * here swaps them on the sheet. The casts fail on any other argument types.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return WarningTooltipKt.modalBottomSheetInnerContent(this.shape, this.firstText, this.firstAction, this.secondAction, this.secondText, (x_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
