/*
 * Holds one page of ads: Gson fills the list, category and title, and maps the JSON keys next and
 * total onto page and pages. Callers read page counters and the list through getters, and getTitle
 * never hands back a blank title.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.AdsListData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class AdsListByCategoryResponse extends BaseResponse{

    private String category;
    private ArrayList<AdsListData> data;

    /**
     * Filled from the JSON key next, so it holds what the server sends there, not necessarily the
     * page just shown.
     */
    @SerializedName("next")
    private int page;

    /**
     * Filled from the JSON key total, not from a key named pages.
     */
    @SerializedName("total")
    private int pages;

    private int requestedPage;
    private String title;

    public String getCategory() {
        return category;
    }

    public ArrayList<AdsListData> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public int getRequestedPage() {
        return requestedPage;
    }

    /**
     * Returns title only when StringUtils.isNotBlank accepts it, otherwise an empty string.
     */
    public String getTitle() {
        // A null title also yields "", so callers never receive null from this getter.
        return StringUtils.isNotBlank(title) ? title : "";
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setData(ArrayList<AdsListData> data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRequestedPage(int requestedPage) {
        this.requestedPage = requestedPage;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
