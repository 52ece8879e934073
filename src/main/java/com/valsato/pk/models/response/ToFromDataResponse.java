/*
 * Adds a CitiesData list and a long timestamp to the BaseResponse fields; data stays null until it
 * is set or filled, and timeStamp defaults to 0.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.CitiesData;

import java.util.ArrayList;

public class ToFromDataResponse extends BaseResponse {
    private ArrayList<CitiesData> data;
    private long timeStamp;

    public ArrayList<CitiesData> getData() {
        return data;
    }

    public void setData(ArrayList<CitiesData> data) {
        this.data = data;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
