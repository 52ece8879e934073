package com.valsato.pk.models.request;

/**
 * A bus ticket search: the departure and arrival cities' codes, the date and the passengers. The
 * same object goes with the booking as the search it came from.
 */
public class BusRequest {

    private String date;

    private int adults;

    private int children;

    private int arrival;

    private int departure;

    public void setDate(String date) {
        this.date = date;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public void setChildren(int children) {
        this.children = children;
    }

    public void setArrival(int arrival) {
        this.arrival = arrival;
    }

    public void setDeparture(int departure) {
        this.departure = departure;
    }
}
