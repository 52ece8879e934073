package com.valsato.pk.models.request;

import com.valsato.pk.models.data.LunchRequestData;

/**
 * Body of the lunch order call: the cart and its items.
 */
public class LunchOrderRequest {

    private LunchRequestData data;

    public LunchRequestData getData() {
        return data;
    }

    public void setData(LunchRequestData data) {
        this.data = data;
    }
}
