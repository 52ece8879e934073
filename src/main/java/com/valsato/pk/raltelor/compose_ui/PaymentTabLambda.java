package com.valsato.pk.raltelor.compose_ui;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.r_2;

import com.valsato.pk.dal.dataclass.data.raltelor.PaymentTabUIData;

import if_.a;
import if_.l_2;

/**
 * Captures the twelve arguments of PaymentTabBody. The order must match exactly, since three
 * booleans and four callbacks of one type would swap without a compile error.
 */
public final class PaymentTabLambda implements if_.p_2 {
    public final boolean firstFlag;
    public final a firstCallback;
    public final PaymentTabUIData paymentTabUIData;
    public final r_2 modifier;
    public final boolean secondFlag;
    public final Uri uri;
    public final a secondCallback;
    public final a thirdCallback;
    public final l_2 listener;
    public final boolean thirdFlag;
    public final long longValue;
    public final a fourthCallback;

    public PaymentTabLambda(boolean firstFlag, a firstCallback, PaymentTabUIData paymentTabUIData, r_2 modifier, boolean secondFlag, Uri uri, a secondCallback, a thirdCallback, l_2 listener, boolean thirdFlag, long longValue, a fourthCallback) {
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
        return PaymentTabKt.PaymentTabBody(firstFlag, firstCallback, paymentTabUIData, modifier, secondFlag, uri, secondCallback, thirdCallback, listener, thirdFlag, longValue, fourthCallback, (Composer) composer, (Integer) changedValue);
    }
}
