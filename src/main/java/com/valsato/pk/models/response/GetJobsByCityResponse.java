package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.JobDetails;
import java.util.ArrayList;

/**
 * One page of jobs in a city; title is the search text the page answers.
 */
public class GetJobsByCityResponse extends BaseResponse {

    private ArrayList<JobDetails> data;

    private int pages;

    private String title;

    public ArrayList<JobDetails> getData() {
        return data;
    }

    public void setData(ArrayList<JobDetails> data) {
        this.data = data;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
