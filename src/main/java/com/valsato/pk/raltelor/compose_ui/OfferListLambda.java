package com.valsato.pk.raltelor.compose_ui;

import androidx.compose.foundation.layout.x_2;
import androidx.compose.runtime.Composer;

import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData;
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData;

import if_.a;
import if_.l_2;
import if_.q_2;

/**
 * Three-argument form: besides composer and changedValue, each call supplies a scope, which is
 * cast to x_2.
 */
public final class OfferListLambda implements q_2 {
    public final OfferRequestUIData offerRequestUIData;
    public final a callback;
    public final OffersRequestData offersRequestData;
    public final OfferRequestUIData otherOfferRequestUIData;
    public final l_2 listener;
    public final q_2 content;
    public final int changed;

    public OfferListLambda(OfferRequestUIData offerRequestUIData, a callback, OffersRequestData offersRequestData, OfferRequestUIData otherOfferRequestUIData, l_2 listener, q_2 content, int changed) {
        this.offerRequestUIData = offerRequestUIData;
        this.callback = callback;
        this.offersRequestData = offersRequestData;
        this.otherOfferRequestUIData = otherOfferRequestUIData;
        this.listener = listener;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object Q(Object scope, Object composer, Object changedValue) {
        return OfferRequestTileWithoutPaymentKt.offerRequestTileWithoutPayment(offerRequestUIData, callback, offersRequestData, otherOfferRequestUIData, listener, content, changed, (x_2) scope, (Composer) composer, (Integer) changedValue);
    }
}
