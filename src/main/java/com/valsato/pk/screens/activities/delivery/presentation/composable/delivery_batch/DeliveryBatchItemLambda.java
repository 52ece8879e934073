package com.valsato.pk.screens.activities.delivery.presentation.composable.delivery_batch;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Card content of BatchItemSummary: the expanded flag, the click handler and three strings go to
 * ExpandableSummaryCard with the composer from the call; the scope is not used.
 */
public final class DeliveryBatchItemLambda implements Function3 {
    public final boolean f$0;
    public final Function0 f$1;
    public final String f$2;
    public final String f$3;
    public final String f$4;

    public DeliveryBatchItemLambda(boolean isExpanded, Function0 onClick, String title, String subtitle, String detail) {
        this.f$0 = isExpanded;
        this.f$1 = onClick;
        this.f$2 = title;
        this.f$3 = subtitle;
        this.f$4 = detail;
    }

    /**
     * The strings are passed as title, subtitle, detail. Swapping them gives no type error, so
     * keep this order matching the callee.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        BatchCreationScreenKt.ExpandableSummaryCard(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
