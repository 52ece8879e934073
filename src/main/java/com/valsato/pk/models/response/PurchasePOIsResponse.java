/*
 * Holds a list of PurchaseStore with a coordinate pair and a long timestamp, each a plain field
 * with a getter and setter, added to BaseResponse.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.PurchaseStore;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * Stores near a point; lat, lng and timeStamp record where and when they were fetched.
 */
public class PurchasePOIsResponse extends BaseResponse {

    /**
     * Pins the JSON key to "data", so renaming the field in Java keeps the mapping.
     */
    @SerializedName("data")
    private ArrayList<PurchaseStore> data;

    /**
     * Primitive, so it reads 0.0 when unset and an unset pair looks like the point 0,0.
     */
    private double lat;

    private double lng;

    /**
     * Reads 0 until a value is set.
     */
    private long timeStamp;

    public ArrayList<PurchaseStore> getData() {
        return data;
    }

    public void setData(ArrayList<PurchaseStore> data) {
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
}
