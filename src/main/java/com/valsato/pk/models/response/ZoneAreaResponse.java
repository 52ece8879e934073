/*
 * Adds a ZoneData list and a long timestamp to BaseResponse, in the same shape as the cities
 * response; the timestamp is 0 when the payload lacks it.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.ZoneData;

import java.util.ArrayList;

public class ZoneAreaResponse extends BaseResponse {
    private ArrayList<ZoneData> data;
    private long timeStamp;

    public ArrayList<ZoneData> getData() {
        return data;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setData(ArrayList<ZoneData> data) {
        this.data = data;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

}
