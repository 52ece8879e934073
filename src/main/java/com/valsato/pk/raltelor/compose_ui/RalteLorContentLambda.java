/*
 * Binds nine values for PaymentTabBodyEntry in OfferRequestTileKt and implements Kotlin's
 * Function2, so Compose passes only a Composer and a changed value when it calls invoke.
 */
package com.valsato.pk.raltelor.compose_ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class RalteLorContentLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final long firstLong;
    public final long secondLong;
    public final Painter painter;
    public final boolean firstFlag;
    public final String firstText;
    public final Function0 callback;
    public final boolean secondFlag;
    public final String secondText;

    public RalteLorContentLambda(Modifier modifier, long firstLong, long secondLong, Painter painter, boolean firstFlag, String firstText, Function0 callback, boolean secondFlag, String secondText) {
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
        // Unlike the header lambda, no captured changed int is passed here, so only the per-call
        // changedValue reaches the function. The two longs and the two strings are positional, so
        // swapping them still compiles but shows the wrong values.
        return OfferRequestTileKt.PaymentTabBodyEntry(modifier, firstLong, secondLong, painter, firstFlag, firstText, callback, secondFlag, secondText, (Composer) composer, (Integer) changedValue);
    }
}
