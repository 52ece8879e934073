/*
 * Wraps one OrderDetails object under data, alongside whatever BaseResponse carries.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

/**
 * Details of a delivery order.
 */
public class OrderDetailsResponse extends BaseResponse {

    private OrderDetails data;

    public OrderDetails getData() {
        return data;
    }

    public void setData(OrderDetails data) {
        this.data = data;
    }
}
