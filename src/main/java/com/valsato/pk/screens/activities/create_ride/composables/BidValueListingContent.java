/*
 * Holds ten values for one row entry of the bidding wheel and, when invoked with a composer and a
 * change mask, passes them all to BiddingWheelKt.bidValueRowEntryContent. The fields are final and
 * set only by the constructor, so each invoke reuses the same values and different values need a
 * new instance.
 */
package com.valsato.pk.screens.activities.create_ride.composables;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * As a Function2 it is a two-argument callable: the first argument is the composer and the second
 * the change mask, as invoke casts them.
 */
public final class BidValueListingContent implements Function2 {
    public final Modifier modifier;
    public final float firstDimension;
    public final float secondDimension;
    public final LazyListState listState;
    public final BiddingWheelKt.RowConfig config;
    public final List values;
    public final int index;
    public final List secondaryValues;
    public final boolean primaryFlag;
    public final State state;

    /**
     * Stores each argument as given, with no null or range checks, so a null list or an index
     * outside values reaches the row entry call only when invoke runs.
     */
    public BidValueListingContent(Modifier modifier, float firstDimension, float secondDimension, LazyListState listState, BiddingWheelKt.RowConfig config, List values, int index, List secondaryValues, boolean primaryFlag, State state) {
        this.modifier = modifier;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.listState = listState;
        this.config = config;
        this.values = values;
        this.index = index;
        this.secondaryValues = secondaryValues;
        this.primaryFlag = primaryFlag;
        this.state = state;
    }

    /**
     * Forwards the fields in bidValueRowEntryContent's parameter order. composer must be a Composer and
     * changed a non-null Integer, or the cast or the unboxing throws.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return BiddingWheelKt.bidValueRowEntryContent(this.modifier, this.firstDimension, this.secondDimension, this.listState, this.config, this.values, this.index, this.secondaryValues, this.primaryFlag, this.state, (Composer) composer, ((Integer) changed).intValue());
    }
}
