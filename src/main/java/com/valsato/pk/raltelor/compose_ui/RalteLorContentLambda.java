package com.valsato.pk.raltelor.compose_ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.e_2;
import androidx.compose.ui.r_2;

import if_.a;

/**
 * Captures the arguments of PaymentTabBodyEntry so the call can be made later with a composer.
 */
public final class RalteLorContentLambda implements if_.p_2 {
    public final r_2 modifier;
    public final long firstLong;
    public final long secondLong;
    public final e_2 painter;
    public final boolean firstFlag;
    public final String firstText;
    public final a callback;
    public final boolean secondFlag;
    public final String secondText;

    public RalteLorContentLambda(r_2 modifier, long firstLong, long secondLong, e_2 painter, boolean firstFlag, String firstText, a callback, boolean secondFlag, String secondText) {
        this.modifier = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.painter = painter;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.callback = callback;
        this.secondFlag = secondFlag;
        this.secondText = secondText;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        return OfferRequestTileKt.PaymentTabBodyEntry(modifier, firstLong, secondLong, painter, firstFlag, firstText, callback, secondFlag, secondText, (Composer) composer, (Integer) changedValue);
    }
}
