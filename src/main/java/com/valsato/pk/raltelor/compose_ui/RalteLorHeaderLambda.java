package com.valsato.pk.raltelor.compose_ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.e_2;
import androidx.compose.ui.r_2;

import if_.a;

/**
 * Holds every argument of MessageBanner, including a fixed changed value, for a deferred call.
 */
public final class RalteLorHeaderLambda implements if_.p_2 {
    public final r_2 modifier;
    public final long firstLong;
    public final e_2 painter;
    public final long secondLong;
    public final String firstText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String secondText;
    public final a callback;
    public final int changed;

    public RalteLorHeaderLambda(r_2 modifier, long firstLong, e_2 painter, long secondLong, String firstText, boolean firstFlag, boolean secondFlag, String secondText, a callback, int changed) {
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.painter = painter;
        this.secondLong = secondLong;
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondText = secondText;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        return OfferRequestTileKt.MessageBanner(modifier, firstLong, painter, secondLong, firstText, firstFlag, secondFlag, secondText, callback, changed, (Composer) composer, (Integer) changedValue);
    }
}
