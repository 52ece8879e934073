/*
 * Pairs a type string with a TripStatusResponse payload. Both fields are null until set, and
 * nothing here checks that the type matches the data.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;

public class TripStatusFCM {

    private String type;
    private TripStatusResponse data;

    public TripStatusResponse getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(TripStatusResponse data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

}
