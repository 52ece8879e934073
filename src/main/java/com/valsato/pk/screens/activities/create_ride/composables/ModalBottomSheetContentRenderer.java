/*
 * Keeps a shape, two texts and two no-argument actions, and on invoke hands them, with the column
 * scope, composer and change mask, to WarningTooltipKt.modalBottomSheetInnerContent.
 */
package com.valsato.pk.screens.activities.create_ride.composables;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetContentRenderer implements Function3 {
    public final RoundedCornerShape shape;
    public final String firstText;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final String secondText;

    public ModalBottomSheetContentRenderer(RoundedCornerShape shape, String firstText, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, String secondText) {
        this.shape = shape;
        this.firstText = firstText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.secondText = secondText;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // scope must be a ColumnScope and composer a Composer; a null changed throws
        // NullPointerException on unboxing. The actions are passed on as references and are not
        // run here.
        return WarningTooltipKt.modalBottomSheetInnerContent(this.shape, this.firstText, this.firstAction, this.secondAction, this.secondText, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
