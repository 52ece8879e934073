/*
 * Extends BaseResponse with a total and an identifier, both kept as strings, so the total must be
 * parsed before any arithmetic.
 */
package com.valsato.pk.models.data;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class TopUpData extends BaseResponse {

    private String total;

    private String _id;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
