package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.SavedPlaces;

/**
 * Reply to saving a place: the place as stored.
 */
public class AddSavedPlaceResponse extends BaseResponse {

    private SavedPlaces data;

    public SavedPlaces getData() {
        return data;
    }

    public void setData(SavedPlaces data) {
        this.data = data;
    }
}
