/*
 * Stores seventeen values for a modal sheet: a modifier, a shape, a shadow elevation, an item
 * state, one boolean and twelve callbacks. When it is called with a scope, composer and flags, it
 * hands all of them to AddParcelBottomSheetKt.buildModalSheet and returns that method's result.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.bottom_sheet;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valsato.pk.screens.activities.delivery.presentation.BatchItemState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BottomSheetContentLambda implements Function3 {
    public final Modifier f$0;
    public final RoundedCornerShape f$1;
    /**
     * The fields are declared in the text order of their names, so f$10 follows f$1, but the
     * constructor and invoke use numeric order, which is the order that counts.
     */
    public final Function0 f$10;
    public final Function1 f$11;
    public final Function0 f$12;
    public final Function1 f$13;
    public final boolean f$14;
    public final Function0 f$15;
    public final Function0 f$16;
    /**
     * This primitive float goes third to buildModalSheet, between the shape and the item state.
     */
    public final float f$2;
    public final BatchItemState f$3;
    public final Function1 f$4;
    public final Function1 f$5;
    public final Function1 f$6;
    public final Function0 f$7;
    public final Function0 f$8;
    public final Function0 f$9;

    public BottomSheetContentLambda(Modifier modifier, RoundedCornerShape shape, float shadowElevation, BatchItemState itemState, Function1 onShowSheet, Function1 onHideSheet, Function1 onExpand, Function0 onCollapse, Function0 onDragStart, Function0 onDragEnd, Function0 onNavigateUp, Function1 onLocationSelected, Function0 onAddParcel, Function1 setButtonText, boolean isButtonEnabled, Function0 setAdditionalButtonText, Function0 isAdditionalButtonEnabled) {
        this.f$0 = modifier;
        this.f$1 = shape;
        this.f$2 = shadowElevation;
        this.f$3 = itemState;
        this.f$4 = onShowSheet;
        this.f$5 = onHideSheet;
        this.f$6 = onExpand;
        this.f$7 = onCollapse;
        this.f$8 = onDragStart;
        this.f$9 = onDragEnd;
        this.f$10 = onNavigateUp;
        this.f$11 = onLocationSelected;
        this.f$12 = onAddParcel;
        this.f$13 = setButtonText;
        this.f$14 = isButtonEnabled;
        this.f$15 = setAdditionalButtonText;
        this.f$16 = isAdditionalButtonEnabled;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Arguments go out as f$0 through f$16 in numeric order, followed by the call's
        // ColumnScope, Composer and Integer, and each of the three casts throws ClassCastException
        // on any other type. Several neighbouring parameters share a function type, so swapping
        // them still compiles but wires the wrong callback.
        return AddParcelBottomSheetKt.buildModalSheet(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, (ColumnScope) scope, (Composer) composer, (Integer) changed);
    }
}
