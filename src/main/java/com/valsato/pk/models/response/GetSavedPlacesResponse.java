package com.valsato.pk.models.response;

import com.google.gson.annotations.SerializedName;
import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.SavedPlaces;

import java.util.ArrayList;

/**
 * Answer of the saved-places call: the passenger's saved places.
 */
public class GetSavedPlacesResponse extends BaseResponse {

    @SerializedName("data")
    private ArrayList<SavedPlaces> data;

    public ArrayList<SavedPlaces> getData() {
        return data;
    }
}
