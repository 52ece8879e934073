/*
 * Pairs BaseResponse with a list of InsuranceData items; getData returns the stored list itself,
 * so a caller's changes to it show up here.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.InsuranceData;

import java.util.ArrayList;

public class InsuranceResponse extends BaseResponse {

    private ArrayList<InsuranceData> data;

    public ArrayList<InsuranceData> getData() {
        return data;
    }

    public void setData(ArrayList<InsuranceData> data) {
        this.data = data;
    }
}
