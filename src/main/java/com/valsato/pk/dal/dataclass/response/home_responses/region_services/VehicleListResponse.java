/*
 * Extends BaseResponse with a latitude and longitude pair and a list of VehicleListData entries,
 * each reached through a plain getter and setter. The doubles read 0.0 and the list stays null
 * until they are set.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.region_services;

import com.valsato.pk.dal.dataclass.BaseResponse;

import java.util.ArrayList;

public class VehicleListResponse extends BaseResponse {

    private double lat;
    private double lng;
    private ArrayList<VehicleListData> data;

    public ArrayList<VehicleListData> getData() {
        return data;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setData(ArrayList<VehicleListData> data) {
        this.data = data;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
