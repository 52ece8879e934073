/*
 * Carries one page of wallet history: a WalletData list, paging values and a total amount kept as
 * a string, on top of BaseResponse.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.WalletData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WalletHistoryResponse extends BaseResponse {
    private ArrayList<WalletData> data;
    /**
     * Gson fills this field from the JSON key total, so getPages returns that count rather than a
     * value named pages.
     */
    @SerializedName("total")
    private int pages;
    /**
     * Gson reads this from the JSON key next and keeps it as a string, which stays null when the
     * key is absent.
     */
    @SerializedName("next")
    private String page;
    private String total_amount;

    public ArrayList<WalletData> getData() {
        return data;
    }

    public String getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setData(ArrayList<WalletData> data) {
        this.data = data;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
