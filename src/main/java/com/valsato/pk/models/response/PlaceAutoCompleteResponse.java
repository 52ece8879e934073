package com.valsato.pk.models.response;

import com.google.gson.annotations.SerializedName;
import com.valsato.pk.models.data.Predictions;

import java.util.ArrayList;

/**
 * Answer of the place search ("autoComplete"): the suggestions and the search's status ("OK" when
 * it found some).
 */
public class PlaceAutoCompleteResponse extends IBaseResponse {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("predictions")
        private ArrayList<Predictions> predictions;

        @SerializedName("status")
        private String status;

        public ArrayList<Predictions> getPredictions() {
            return predictions;
        }

        public String getStatus() {
            return status;
        }
    }
}
