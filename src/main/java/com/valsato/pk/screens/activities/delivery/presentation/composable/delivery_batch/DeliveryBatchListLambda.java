/*
 * Stores twelve arguments for BatchCreationScreenKt.forwardPickupAndBatchList. When it is called
 * with a composer and change flags, it forwards the twelve in numeric order followed by those two
 * and returns whatever that method returns.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.delivery_batch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valsato.pk.screens.activities.delivery.presentation.DeliveryFormState;
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryStep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DeliveryBatchListLambda implements Function2 {
    public final Modifier f$0;
    public final DeliveryFormState f$1;
    public final Function0 f$2;
    public final String f$3;
    /**
     * The list reference is passed on as it stands; nothing here reads it or copies it.
     */
    public final List f$4;
    public final Function2 f$5;
    public final DeliveryStep f$6;
    public final Function1 f$7;
    public final Function1 f$8;
    /**
     * f$7 to f$10 are all Function1, so swapping any two of them still compiles; their order must
     * match the target method's parameters.
     */
    public final Function1 f$9;
    public final Function1 f$10;
    public final int f$11;

    public DeliveryBatchListLambda(Modifier modifier, DeliveryFormState status, Function0 selectedBatch, String batchId, List batches, Function2 expandedContent, DeliveryStep step, Function1 isBatchReLinking, Function1 isExpanded, Function1 expandableSummaryCard, Function1 enableRelinkingMode, int reorderableWithWeight) {
        this.f$0 = modifier;
        this.f$1 = status;
        this.f$2 = selectedBatch;
        this.f$3 = batchId;
        this.f$4 = batches;
        this.f$5 = expandedContent;
        this.f$6 = step;
        this.f$7 = isBatchReLinking;
        this.f$8 = isExpanded;
        this.f$9 = expandableSummaryCard;
        this.f$10 = enableRelinkingMode;
        this.f$11 = reorderableWithWeight;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Here the changed argument is cast to Integer and forwarded as given, and f$11 goes as an
        // ordinary int with no flag processing. The casts throw ClassCastException on other types.
        return BatchCreationScreenKt.forwardPickupAndBatchList(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, (Composer) composer, (Integer) changed);
    }
}
