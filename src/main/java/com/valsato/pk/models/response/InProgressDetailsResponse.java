/*
 * Wraps a single TripHistoryData record on top of BaseResponse through a plain getter and setter
 * with no checks.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.TripHistoryData;

public class InProgressDetailsResponse extends BaseResponse {

    private TripHistoryData data;

    public TripHistoryData getData() {
        return data;
    }

    public void setData(TripHistoryData data) {
        this.data = data;
    }
}
