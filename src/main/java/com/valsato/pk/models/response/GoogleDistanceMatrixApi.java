package com.valsato.pk.models.response;

import java.util.ArrayList;
import com.google.gson.JsonObject;

/**
 * A distance-matrix reply: its status ("OK", "INVALID_REQUEST", ...) and the rows as sent.
 */
public class GoogleDistanceMatrixApi {

    private String status;

    private ArrayList<JsonObject> rows;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<JsonObject> getRows() {
        return rows;
    }

    public void setRows(ArrayList<JsonObject> rows) {
        this.rows = rows;
    }
}
