package com.valsato.pk.screens.activities.delivery.presentation.composable.delivery_batch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valsato.pk.screens.activities.delivery.presentation.DeliveryFormState;
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryStep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Recomposition entry of BatchCreationScreen: the twelve captured arguments, the composer supplied
 * at call time and the three captured flag words.
 */
public final class DeliveryBatchStatusLambda implements Function2 {
    public final DeliveryStep f$0;
    public final List f$1;
    /**
     * f$8 to f$11 are all Function1, and f$12 to f$14 are all int. Misordering any of them
     * type-checks, so their order must follow the constructor and BatchCreationScreen exactly.
     */
    public final Function1 f$10;
    public final Function1 f$11;
    /**
     * The last three ints are fixed at construction, so every invocation passes the same values.
     */
    public final int f$12;
    public final int f$13;
    public final int f$14;
    public final DeliveryFormState f$2;
    public final String f$3;
    public final Modifier f$4;
    public final int f$5;
    public final Function2 f$6;
    public final Function0 f$7;
    public final Function1 f$8;
    public final Function1 f$9;

    public DeliveryBatchStatusLambda(DeliveryStep status, List batches, DeliveryFormState formState, String riderInfo, Modifier modifier, int activeBatchIndex, Function2 expandedCard, Function0 collapsedCard, Function1 onBatchSelected, Function1 onPickupReLinking, Function1 onDropOffReLinking, Function1 selectedBatch, int changed, int changed1, int defaults) {
        this.f$0 = status;
        this.f$1 = batches;
        this.f$2 = formState;
        this.f$3 = riderInfo;
        this.f$4 = modifier;
        this.f$5 = activeBatchIndex;
        this.f$6 = expandedCard;
        this.f$7 = collapsedCard;
        this.f$8 = onBatchSelected;
        this.f$9 = onPickupReLinking;
        this.f$10 = onDropOffReLinking;
        this.f$11 = selectedBatch;
        this.f$12 = changed;
        this.f$13 = changed1;
        this.f$14 = defaults;
    }

    /**
     * The casts throw unless composer is a Composer and changed an Integer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        BatchCreationScreenKt.BatchCreationScreen(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.f$12 | 1), RecomposeScopeImplKt.updateChangedFlags(this.f$13), this.f$14);
        return Unit.INSTANCE;
    }
}
