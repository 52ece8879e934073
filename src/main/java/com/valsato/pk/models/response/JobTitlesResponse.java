/*
 * Pairs BaseResponse with a list of JobsTitleData entries; the getter returns the stored list
 * reference, which is null until set.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.JobsTitleData;

import java.util.ArrayList;

public class JobTitlesResponse extends BaseResponse {

    private ArrayList<JobsTitleData> data;

    public ArrayList<JobsTitleData> getData() {
        return data;
    }

    public void setData(ArrayList<JobsTitleData> data) {
        this.data = data;
    }
}
