package com.valsato.pk.models.request;

import com.valsato.pk.models.data.TrainTicketDetails;

/**
 * A train ticket booking: who books, the search it came from and the chosen seat with the
 * travellers; sent as the JSON body of the train booking.
 */
public class TrainTicketRequest {

    private String phone;

    private String passenger_id;

    private String token_id;

    private String lat;

    private String lng;

    private TrainRequest request;

    private TrainTicketDetails details;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassenger_id(String passenger_id) {
        this.passenger_id = passenger_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setRequest(TrainRequest request) {
        this.request = request;
    }

    public void setDetails(TrainTicketDetails details) {
        this.details = details;
    }
}
