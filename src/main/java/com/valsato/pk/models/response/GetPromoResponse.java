/*
 * Wraps one PromoData value on top of BaseResponse; the field stays null until setData fills it.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.response.PromoData;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class GetPromoResponse extends BaseResponse {

    private PromoData data;

    public PromoData getData() {
        return data;
    }

    public void setData(PromoData data) {
        this.data = data;
    }
}
