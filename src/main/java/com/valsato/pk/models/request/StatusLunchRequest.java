package com.valsato.pk.models.request;

import com.valsato.pk.models.data.StatusData;

/**
 * Body of the cart status call: the status ids of one lunch cart.
 */
public class StatusLunchRequest {

    private StatusData data;

    public StatusData getData() {
        return data;
    }

    public void setData(StatusData data) {
        this.data = data;
    }
}
