package com.valsato.pk.models.response;

import java.util.ArrayList;
import com.google.gson.JsonObject;

/**
 * Courier rates of the vendors for a parcel; status 200 means found. Each entry is one vendor's rate as the rates service sends it.
 */
public class CourierRates {

    private int status;

    private ArrayList<JsonObject> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<JsonObject> getData() {
        return data;
    }

    public void setData(ArrayList<JsonObject> data) {
        this.data = data;
    }
}
