package com.valsato.pk.raltelor.compose_ui;

import androidx.compose.foundation.layout.x_2;
import androidx.compose.runtime.Composer;

import com.valsato.pk.dal.dataclass.data.raltelor.OfferRequestUIData;
import com.valsato.pk.dal.dataclass.data.raltelor.OffersRequestData;

import if_.a;
import if_.l_2;
import if_.q_2;

/**
 * Like OfferListLambda, but it also carries secondListener and forwards to OfferRequestTileCard.
 */
public final class OfferRequestLambda implements q_2 {
    public final OfferRequestUIData offerRequestUIData;
    public final a callback;
    public final OffersRequestData offersRequestData;
    public final OfferRequestUIData otherOfferRequestUIData;
    public final l_2 listener;
    public final q_2 content;
    public final int changed;
    public final l_2 secondListener;

    public OfferRequestLambda(OfferRequestUIData offerRequestUIData, a callback, OffersRequestData offersRequestData, OfferRequestUIData otherOfferRequestUIData, l_2 listener, q_2 content, int changed, l_2 secondListener) {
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
    public final Object Q(Object scope, Object composer, Object changedValue) {
        return OfferRequestTileKt.OfferRequestTileCard(offerRequestUIData, callback, offersRequestData, otherOfferRequestUIData, listener, content, changed, secondListener, (x_2) scope, (Composer) composer, (Integer) changedValue);
    }
}
