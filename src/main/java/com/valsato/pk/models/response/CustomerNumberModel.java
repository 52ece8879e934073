/*
 * Adds a CustomerNumberData payload in data to BaseResponse; data stays null until it is set.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class CustomerNumberModel extends BaseResponse {

    CustomerNumberData data;

    public CustomerNumberModel() {
    }

    public CustomerNumberData getData() {
        return data;
    }

    public void setData(CustomerNumberData data) {
        this.data = data;
    }
}
