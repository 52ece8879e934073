/*
 * Captures thirteen values for the bidding wheel box and forwards them to
 * BiddingWheelKt.biddingWheelBoxContent, followed by the box scope, composer and change mask given
 * to invoke. The four MutableState fields, the State and the CoroutineScope are shared references,
 * so writes made through them by the called content are visible to whoever created this object.
 */
package com.valsato.pk.screens.activities.create_ride.composables;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class BidValueSelectorContent implements Function3 {
    public final int index;
    public final List values;
    public final LazyListState listState;
    public final kotlin.jvm.functions.Function1 callback;
    public final List secondaryValues;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final CoroutineScope scope;
    public final State state;

    /**
     * Assigns each argument unchanged; index is not checked against values or secondaryValues, and
     * nulls are accepted.
     */
    public BidValueSelectorContent(int index, List values, LazyListState listState, kotlin.jvm.functions.Function1 callback, List secondaryValues, boolean primaryFlag, boolean secondaryFlag, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, CoroutineScope scope, State state) {
        this.index = index;
        this.values = values;
        this.listState = listState;
        this.callback = callback;
        this.secondaryValues = secondaryValues;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        return BiddingWheelKt.biddingWheelBoxContent(this.index, this.values, this.listState, this.callback, this.secondaryValues, this.primaryFlag, this.secondaryFlag, this.firstState, this.secondState, this.thirdState, this.fourthState, this.scope, this.state, (BoxWithConstraintsScope) boxScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
