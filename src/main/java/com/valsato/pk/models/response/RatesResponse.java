/*
 * Adds a list of RatesData entries and a separate list of description strings to BaseResponse;
 * nothing here ties the two lists together by index or length.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.RatesData;

import java.util.ArrayList;

public class RatesResponse extends BaseResponse {

    private ArrayList<RatesData> data;

    private ArrayList<String> description;

    public ArrayList<RatesData> getData() {
        return data;
    }

    public ArrayList<String> getDescription() {
        return description;
    }

    public void setData(ArrayList<RatesData> data) {
        this.data = data;
    }

    public void setDescription(ArrayList<String> description) {
        this.description = description;
    }
}
