package com.valsato.pk.models.response;

import java.util.ArrayList;
import com.google.gson.JsonObject;

/**
 * A nearby-places reply: its status and the places found, as sent.
 */
public class NearbyPlacesResponse {

    private String status;

    private ArrayList<JsonObject> results;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<JsonObject> getResults() {
        return results;
    }

    public void setResults(ArrayList<JsonObject> results) {
        this.results = results;
    }
}
