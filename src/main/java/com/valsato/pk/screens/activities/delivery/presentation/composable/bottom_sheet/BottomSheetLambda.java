/*
 * Stores every argument of an AddressParcelBottomSheet call so that invoking this two-argument
 * function with a Composer replays the call; it returns Unit and never reads its second argument.
 */
package com.valsato.pk.screens.activities.delivery.presentation.composable.bottom_sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valsato.pk.screens.activities.delivery.presentation.BatchItemState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Recomposition entry of AddressParcelBottomSheet: the fifteen captured arguments, the composer and
 * the two captured change-flag words.
 */
public final class BottomSheetLambda implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    /**
     * The declaration order follows the text order of the names, with f$10 after f$1 and f$2 after
     * f$16, while the constructor and invoke use numeric order.
     */
    public final Function1 f$10;
    public final Function0 f$11;
    public final Function0 f$12;
    public final Function0 f$13;
    public final Function0 f$14;
    /**
     * This is the first change-flag word: invoke sets its low bit with | 1 and then applies
     * updateChangedFlags, so a captured 0 enters that call as 1.
     */
    public final int f$15;
    /**
     * This second flag word goes through updateChangedFlags without the | 1, so a captured 0 stays
     * 0 when it enters that call.
     */
    public final int f$16;
    public final BatchItemState f$2;
    public final Function1 f$3;
    public final Function1 f$4;
    public final Function1 f$5;
    public final Function0 f$6;
    public final Function0 f$7;
    public final Function1 f$8;
    public final Function0 f$9;

    public BottomSheetLambda(Modifier modifier, boolean isVisible, BatchItemState itemState, Function1 onShowSheet, Function1 onHideSheet, Function1 onExpand, Function0 onCollapse, Function0 onDragStart, Function1 onDragEnd, Function0 onNavigateUp, Function1 onLocationSelected, Function0 onSubmit, Function0 onCancel, Function0 onAdditionalAction, Function0 onPrimaryAction, int primaryButtonTextResource, int additionalButtonTextResource) {
        this.f$0 = modifier;
        this.f$1 = isVisible;
        this.f$2 = itemState;
        this.f$3 = onShowSheet;
        this.f$4 = onHideSheet;
        this.f$5 = onExpand;
        this.f$6 = onCollapse;
        this.f$7 = onDragStart;
        this.f$8 = onDragEnd;
        this.f$9 = onNavigateUp;
        this.f$10 = onLocationSelected;
        this.f$11 = onSubmit;
        this.f$12 = onCancel;
        this.f$13 = onAdditionalAction;
        this.f$14 = onPrimaryAction;
        this.f$15 = primaryButtonTextResource;
        this.f$16 = additionalButtonTextResource;
    }

    /**
     * composer must be a Composer and changed an Integer, otherwise the casts throw.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the Composer is cast here. f$3, f$4, f$5, f$8 and f$10 are Function1, and f$6, f$7,
        // f$9 and f$11 to f$14 are Function0, so reordering within either group compiles but swaps
        // the callbacks.
        AddParcelBottomSheetKt.AddressParcelBottomSheet(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.f$15 | 1), RecomposeScopeImplKt.updateChangedFlags(this.f$16));
        return Unit.INSTANCE;
    }
}
