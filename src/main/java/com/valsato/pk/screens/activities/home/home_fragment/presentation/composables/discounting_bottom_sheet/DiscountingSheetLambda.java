package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.discounting_bottom_sheet;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Captures the arguments of discountingSheetContent. The list reference is stored as given, so the
 * caller's later changes to it show up on replay.
 */
public final class DiscountingSheetLambda implements Function3 {

    public final List items;
    public final Function1 firstCallback;
    public final RoundedCornerShape firstShape;
    public final long value;
    public final Function1 secondCallback;
    public final RoundedCornerShape secondShape;

    public DiscountingSheetLambda(List items, Function1 firstCallback, RoundedCornerShape firstShape, long value, Function1 secondCallback, RoundedCornerShape secondShape) {
        this.items = items;
        this.firstCallback = firstCallback;
        this.firstShape = firstShape;
        this.value = value;
        this.secondCallback = secondCallback;
        this.secondShape = secondShape;
    }

    // Forwards the captured arguments together with the scope and composer to the composable body.
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        return invokeContent(scope, composer, flags);
    }

    public final Object invokeContent(Object scope, Object composer, Object flags) {
        // Unlike the two-argument lambdas, this one also receives a scope, which is cast to ColumnScope
        // before the call.
        return DiscountingBottomSheetKt.discountingSheetContent(items, firstCallback, firstShape, value, secondCallback, secondShape, (ColumnScope) scope, (Composer) composer, (Integer) flags);
    }
}
