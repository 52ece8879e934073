/*
 * Stores the arguments of a ParcelDetailsSection call so that the same call can be replayed later
 * through the two-argument invoke, which supplies only the Composer and always returns Unit.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valsato.pk.screens.activities.delivery.presentation.ParcelDetailsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The two-argument counterpart: recomposition entry of ParcelDetailsSection with its seven captured
 * arguments, the Composer and the two captured flag words.
 */
public final class DeliveryScreenContentLambda implements Function2 {
    public final Modifier f$0;
    public final ParcelDetailsState f$1;
    public final Function0 f$2;
    public final Function1 f$3;
    public final Function0 f$4;
    public final Function1 f$5;
    public final Boolean f$6;
    /**
     * This flag word is ORed with 1 and run through updateChangedFlags before it is passed on; for
     * example, a captured 6 becomes 7 before that call.
     */
    public final int f$7;
    /**
     * This word is passed to ParcelDetailsSection unchanged, with neither the OR nor
     * updateChangedFlags applied.
     */
    public final int f$8;

    public DeliveryScreenContentLambda(Modifier modifier, ParcelDetailsState state, Function0 onBack, Function1 onSubmit, Function0 onCancel, Function1 onNext, Boolean isIdle, int contentDescriptionTextResource, int buttonLabelTextResource) {
        this.f$0 = modifier;
        this.f$1 = state;
        this.f$2 = onBack;
        this.f$3 = onSubmit;
        this.f$4 = onCancel;
        this.f$5 = onNext;
        this.f$6 = isIdle;
        this.f$7 = contentDescriptionTextResource;
        this.f$8 = buttonLabelTextResource;
    }

    /**
     * The casts throw ClassCastException unless composer is a Composer and changed is an Integer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument of invoke is neither cast nor read here; the flags come only from
        // the captured f$7 and f$8.
        ParcelDetailsFormKt.ParcelDetailsSection(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1), this.f$8);
        return Unit.INSTANCE;
    }
}
