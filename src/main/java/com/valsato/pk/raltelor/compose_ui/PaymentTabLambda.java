/*
 * Holds the twelve inputs of PaymentTabBody as final fields and implements Kotlin's Function2, so
 * Compose can invoke it with only a Composer and a changed value. The captured values are fixed at
 * construction, so a different tab state needs a new instance.
 */
package com.valsato.pk.raltelor.compose_ui;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valsato.pk.dal.dataclass.data.raltelor.PaymentTabUIData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentTabLambda implements kotlin.jvm.functions.Function2 {
    public final boolean firstFlag;
    public final Function0 firstCallback;
    public final PaymentTabUIData paymentTabUIData;
    public final Modifier modifier;
    public final boolean secondFlag;
    public final Uri uri;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function1 listener;
    public final boolean thirdFlag;
    /**
     * Kept as a primitive long and passed unboxed, between thirdFlag and fourthCallback.
     */
    public final long longValue;
    public final Function0 fourthCallback;

    public PaymentTabLambda(boolean firstFlag, Function0 firstCallback, PaymentTabUIData paymentTabUIData, Modifier modifier, boolean secondFlag, Uri uri, Function0 secondCallback, Function0 thirdCallback, Function1 listener, boolean thirdFlag, long longValue, Function0 fourthCallback) {
        this.firstFlag = firstFlag;
        this.firstCallback = firstCallback;
        this.paymentTabUIData = paymentTabUIData;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.uri = uri;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.listener = listener;
        this.thirdFlag = thirdFlag;
        this.longValue = longValue;
        this.fourthCallback = fourthCallback;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // Three booleans and four Function0 values sit at fixed positions, so reordering fields or
        // arguments can still compile yet pass the wrong flag or callback. composer and
        // changedValue are cast and throw ClassCastException if they have the wrong type.
        return PaymentTabKt.PaymentTabBody(firstFlag, firstCallback, paymentTabUIData, modifier, secondFlag, uri, secondCallback, thirdCallback, listener, thirdFlag, longValue, fourthCallback, (Composer) composer, (Integer) changedValue);
    }
}
