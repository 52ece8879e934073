/*
 * Holds a time-slot list response with its own status code, list and message instead of inheriting
 * them, and setters allow building one by hand.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.models.data.TimeSlotData;

import java.util.ArrayList;

public class TimeSlotResponse {
    private int code;
    private ArrayList<TimeSlotData> data;
    private String message;

    public int getCode() {
        return code;
    }

    public ArrayList<TimeSlotData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Success means exactly code 200, so any other value counts as failure, including the default
     * 0 of a fresh instance.
     */
    public boolean isSuccess() {
        return code == 200;
    }
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ArrayList<TimeSlotData> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
