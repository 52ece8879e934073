/*
 * Captures ten arguments for MessageBanner in OfferRequestTileKt and implements Kotlin's
 * Function2. Compose calls invoke with a Composer and a changed value, and the banner receives
 * both the stored values and these per-call ones.
 */
package com.valsato.pk.raltelor.compose_ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class RalteLorHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final long firstLong;
    public final Painter painter;
    public final long secondLong;
    public final String firstText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String secondText;
    public final Function0 callback;
    /**
     * A stored int handed to MessageBanner just before the composer, separate from the
     * changedValue argument of invoke.
     */
    public final int changed;

    public RalteLorHeaderLambda(Modifier modifier, long firstLong, Painter painter, long secondLong, String firstText, boolean firstFlag, boolean secondFlag, String secondText, Function0 callback, int changed) {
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
        // A composer or changedValue of the wrong type throws ClassCastException at these casts.
        return OfferRequestTileKt.MessageBanner(modifier, firstLong, painter, secondLong, firstText, firstFlag, secondFlag, secondText, callback, changed, (Composer) composer, (Integer) changedValue);
    }
}
