package com.valsato.pk.screens.activities.create_ride.composables;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.lazy.g0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b3_2;
import androidx.compose.runtime.z5_2;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.r0_2;

/**
 * Captures every input the bidding wheel box needs so it can be passed on as a three-argument
 * lambda. The fields are set once at construction and never change.
 */
public final class BidValueSelectorContent implements Function3 {
    public final int index;
    public final List values;
    public final g0_2 listState;
    public final if_.l_2 callback;
    public final List secondaryValues;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final b3_2 firstState;
    public final b3_2 secondState;
    public final b3_2 thirdState;
    public final b3_2 fourthState;
    public final r0_2 scope;
    public final z5_2 state;

    public BidValueSelectorContent(int index, List values, g0_2 listState, if_.l_2 callback, List secondaryValues, boolean primaryFlag, boolean secondaryFlag, b3_2 firstState, b3_2 secondState, b3_2 thirdState, b3_2 fourthState, r0_2 scope, z5_2 state) {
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

    /**
     * Argument order must match biddingWheelBoxContent exactly. The three casts throw if a caller
     * passes other types, and a null third argument fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return BiddingWheelKt.biddingWheelBoxContent(this.index, this.values, this.listState, this.callback, this.secondaryValues, this.primaryFlag, this.secondaryFlag, this.firstState, this.secondState, this.thirdState, this.fourthState, this.scope, this.state, (t_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
