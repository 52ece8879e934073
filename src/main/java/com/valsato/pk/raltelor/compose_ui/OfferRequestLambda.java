/*
 * Captures the inputs of OfferRequestTileCard in final fields and exposes them as a Kotlin
 * Function3. Compose supplies a ColumnScope, a Composer and a changed value at each call, and the
 * captured values fill the remaining arguments.
 */
package com.valsato.pk.raltelor.compose_ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData;
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OfferRequestLambda implements Function3 {
    public final OfferRequestUIData offerRequestUIData;
    public final Function0 callback;
    public final OffersRequestData offersRequestData;
    public final OfferRequestUIData otherOfferRequestUIData;
    public final Function1 listener;
    public final Function3 content;
    public final int changed;
    /**
     * Passed to the card after changed, in the last captured position, and kept distinct from
     * listener.
     */
    public final Function1 secondListener;

    public OfferRequestLambda(OfferRequestUIData offerRequestUIData, Function0 callback, OffersRequestData offersRequestData, OfferRequestUIData otherOfferRequestUIData, Function1 listener, Function3 content, int changed, Function1 secondListener) {
        this.offerRequestUIData = offerRequestUIData;
        this.callback = callback;
        this.offersRequestData = offersRequestData;
        this.otherOfferRequestUIData = otherOfferRequestUIData;
        this.listener = listener;
        this.content = content;
        this.changed = changed;
        this.secondListener = secondListener;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedValue) {
        // Delegates to invokeContent, which can also be called directly with the same three
        // arguments.
        return invokeContent(scope, composer, changedValue);
    }

    public final Object invokeContent(Object scope, Object composer, Object changedValue) {
        // The argument order must follow the card function's parameters; the untyped arguments are
        // cast, so a wrong type throws ClassCastException when the lambda is called.
        return OfferRequestTileKt.OfferRequestTileCard(offerRequestUIData, callback, offersRequestData, otherOfferRequestUIData, listener, content, changed, secondListener, (ColumnScope) scope, (Composer) composer, (Integer) changedValue);
    }
}
