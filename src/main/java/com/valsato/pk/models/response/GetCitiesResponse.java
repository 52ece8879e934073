/*
 * Gson fills data with the city list. A reply without data leaves it null, so callers must check
 * before using it.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.CitiesData;
import java.util.ArrayList;

/**
 * Cities the service runs in.
 */
public class GetCitiesResponse extends BaseResponse {

    private ArrayList<CitiesData> data;

    public ArrayList<CitiesData> getData() {
        return data;
    }

    public void setData(ArrayList<CitiesData> data) {
        this.data = data;
    }
}
