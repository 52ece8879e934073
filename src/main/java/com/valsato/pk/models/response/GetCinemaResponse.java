/*
 * Carries one city together with a list of cinema records on top of BaseResponse; both fields stay
 * null until the setters fill them, and nothing checks the values passed in.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.CinemaData;
import com.valsato.pk.models.data.CitiesData;

import java.util.ArrayList;

public class GetCinemaResponse extends BaseResponse {

    private CitiesData city;

    private ArrayList<CinemaData> data;

    public CitiesData getCity() {
        return city;
    }

    public ArrayList<CinemaData> getData() {
        return data;
    }

    public void setCity(CitiesData city) {
        this.city = city;
    }

    public void setData(ArrayList<CinemaData> data) {
        this.data = data;
    }
}
