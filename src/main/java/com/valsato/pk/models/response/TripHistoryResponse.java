/*
 * Pairs a list of TripHistoryData with a page count, both plain fields with getters and setters,
 * on top of BaseResponse.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.TripHistoryData;
import java.util.ArrayList;

/**
 * One page of the passenger's trip history.
 */
public class TripHistoryResponse extends BaseResponse {

    private ArrayList<TripHistoryData> data;

    /**
     * An int, so it reads 0 when the reply omits it.
     */
    private int pages;

    public ArrayList<TripHistoryData> getData() {
        return data;
    }

    public void setData(ArrayList<TripHistoryData> data) {
        this.data = data;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
