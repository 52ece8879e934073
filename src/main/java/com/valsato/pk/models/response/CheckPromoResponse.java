/*
 * Adds a PromoData payload to BaseResponse, held in data and exposed through a getter and setter;
 * it stays null until set.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.response.PromoData;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class CheckPromoResponse extends BaseResponse {

    private PromoData data;

    public PromoData getData() {
        return data;
    }

    public void setData(PromoData data) {
        this.data = data;
    }
}
