package com.valsato.pk.screens.activities.home.home_fragment.presentation.composables.discounting_bottom_sheet;

import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.shape.n_2;
import androidx.compose.runtime.Composer;

import if_.l_2;
import if_.q_2;

import java.util.List;

/**
 * Captures the arguments of discountingSheetContent. The list reference is stored as given, so the
 * caller's later changes to it show up on replay.
 */
public final class DiscountingSheetLambda implements q_2 {

    public final List items;
    public final l_2 firstCallback;
    public final n_2 firstShape;
    public final long value;
    public final l_2 secondCallback;
    public final n_2 secondShape;

    public DiscountingSheetLambda(List items, l_2 firstCallback, n_2 firstShape, long value, l_2 secondCallback, n_2 secondShape) {
        this.items = items;
        this.firstCallback = firstCallback;
        this.firstShape = firstShape;
        this.value = value;
        this.secondCallback = secondCallback;
        this.secondShape = secondShape;
    }

    // Forwards the captured arguments together with the scope and composer to the composable body.
    @Override
    public final Object Q(Object scope, Object composer, Object flags) {
        // Unlike the two-argument lambdas, this one also receives a scope, which is cast to x_2
        // before the call.
        return DiscountingBottomSheetKt.discountingSheetContent(items, firstCallback, firstShape, value, secondCallback, secondShape, (x_2) scope, (Composer) composer, (Integer) flags);
    }
}
