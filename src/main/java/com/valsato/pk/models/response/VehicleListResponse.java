/*
 * Response body that extends the shared base response. It holds a list of vehicle entries plus a
 * latitude and longitude pair. The coordinates stay 0.0 and the list stays null until they are
 * set.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.VehicleListData;

import java.util.ArrayList;

public class VehicleListResponse extends BaseResponse {

    private ArrayList<VehicleListData> data;
    private double lat;
    private double lng;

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
