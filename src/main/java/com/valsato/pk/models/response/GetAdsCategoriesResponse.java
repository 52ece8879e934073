/*
 * Besides the BaseResponse fields, it carries the category list, paging data, a title and a
 * contact number. All of them are read and written through plain accessors with no checks.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.AdsCategory;
import java.util.ArrayList;

/**
 * Classified-ad categories; lat, lng and timeStamp record where and when they were fetched.
 */
public class GetAdsCategoriesResponse extends BaseResponse {

    private ArrayList<AdsCategory> data;

    /**
     * lat, lng and timeStamp are primitives, so they read 0 until set, which cannot be told apart
     * from a real zero.
     */
    private double lat;

    private double lng;

    private long timeStamp;

    /**
     * pages is 0 if the reply leaves it out.
     */
    private int pages;

    private String title;

    /**
     * The field name is the JSON key, so it must keep its underscores.
     */
    private String ads_whatsapp_number;

    public ArrayList<AdsCategory> getData() {
        return data;
    }

    public void setData(ArrayList<AdsCategory> data) {
        this.data = data;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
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

    public String getAds_whatsapp_number() {
        return ads_whatsapp_number;
    }

    public void setAds_whatsapp_number(String ads_whatsapp_number) {
        this.ads_whatsapp_number = ads_whatsapp_number;
    }
}
