/*
 * Adds a Driver in data plus separate lat and lng strings to BaseResponse; these top-level
 * coordinates are distinct from the Driver's own current_lat and current_lng, and nothing keeps
 * them equal.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class DriverRemovedResponse extends BaseResponse {

    private String lat;
    private String lng;

    private Driver data;

    public Driver getData() {
        return data;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setData(Driver data) {
        this.data = data;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
