package com.valsato.pk.screens.activities.delivery.presentation.composable.delivery_batch;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valsato.pk.screens.activities.delivery.presentation.BatchItemState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.burnoutcrew.reorderable.ReorderableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import org.burnoutcrew.reorderable.ReorderableLazyListState;

/**
 * Recomposition entry of BatchItemCard: the ten captured arguments, the composer given at call time
 * and the two captured flag words.
 */
public final class DeliveryBatchReorderLambda implements Function2 {
    public final Context f$0;
    public final Modifier f$1;
    /**
     * f$10 and f$11 hold isDragging and isReorderable. invoke passes them third and fourth, right
     * after f$1, which follows the constructor order rather than the field numbers.
     */
    public final boolean f$10;
    public final boolean f$11;
    public final BatchItemState f$2;
    public final ReorderableState f$3;
    public final Function1 f$4;
    public final Function0 f$5;
    public final Function0 f$6;
    public final Function0 f$7;
    public final int f$8;
    public final int f$9;

    public DeliveryBatchReorderLambda(Context context, Modifier modifier, boolean isDragging, boolean isReorderable, BatchItemState deliveryState, ReorderableState state, Function1 itemReorder, Function0 onClick, Function0 onRemove, Function0 onDragEnd, int index, int flags) {
        this.f$0 = context;
        this.f$1 = modifier;
        this.f$10 = isDragging;
        this.f$11 = isReorderable;
        this.f$2 = deliveryState;
        this.f$3 = state;
        this.f$4 = itemReorder;
        this.f$5 = onClick;
        this.f$6 = onRemove;
        this.f$7 = onDragEnd;
        this.f$8 = index;
        this.f$9 = flags;
    }

    /**
     * The two booleans are adjacent, and so are the two trailing ints, so swapping either pair
     * still type-checks. Keep this order aligned with BatchItemCard by hand.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        BatchCreationScreenKt.BatchItemCard(this.f$0, this.f$1, this.f$10, this.f$11, this.f$2, (ReorderableLazyListState) this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.f$8 | 1), this.f$9);
        return Unit.INSTANCE;
    }
}
