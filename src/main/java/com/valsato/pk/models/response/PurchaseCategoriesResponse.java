/*
 * Pairs the PurchaseCategory list, read under the key data, with a latitude, longitude and
 * timestamp on top of BaseResponse.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.PurchaseCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PurchaseCategoriesResponse extends BaseResponse {
    @SerializedName("data")
    private ArrayList<PurchaseCategory> purchaseCategories;

    /**
     * Primitive fields, so lat, lng and timeStamp stay 0 when never set; since 0.0, 0.0 is itself
     * a valid coordinate, a 0 alone does not mark them as missing.
     */
    private double lat;

    private double lng;

    private long timeStamp;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public ArrayList<PurchaseCategory> getPurchaseCategories() {
        return purchaseCategories;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPurchaseCategories(ArrayList<PurchaseCategory> purchaseCategories) {
        this.purchaseCategories = purchaseCategories;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
