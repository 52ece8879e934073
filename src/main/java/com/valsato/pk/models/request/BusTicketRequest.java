package com.valsato.pk.models.request;

import com.valsato.pk.models.data.BusTicketDetails;

/**
 * A bus ticket booking: who books, the search it came from and the chosen ticket with the
 * travellers; sent as the JSON body of the bus booking.
 */
public class BusTicketRequest {

    private String phone;

    private String passenger_id;

    private String lat;

    private String lng;

    private BusRequest request;

    private BusTicketDetails details;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassenger_id(String passenger_id) {
        this.passenger_id = passenger_id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setRequest(BusRequest request) {
        this.request = request;
    }

    public void setDetails(BusTicketDetails details) {
        this.details = details;
    }
}
