/*
 * Holds a list of TrainTicketApiData with the source, destination and date strings of the search,
 * all plain fields with getters and setters on top of BaseResponse.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.TrainTicketApiData;
import java.util.ArrayList;

/**
 * Trains found between two cities on a date.
 */
public class TrainTicketsResponse extends BaseResponse {

    /**
     * Null when absent, not an empty list.
     */
    private ArrayList<TrainTicketApiData> trains;

    private String source;

    private String destination;

    /**
     * Held as a string; no format is checked or parsed here.
     */
    private String date;

    public ArrayList<TrainTicketApiData> getTrains() {
        return trains;
    }

    public void setTrains(ArrayList<TrainTicketApiData> trains) {
        this.trains = trains;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
