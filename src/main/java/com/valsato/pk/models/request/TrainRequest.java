package com.valsato.pk.models.request;

/**
 * A train ticket search: the departure and arrival stations' names, the date and the passengers.
 * The same object goes with the booking as the search it came from.
 */
public class TrainRequest {

    private String date;

    private int adults;

    private int children;

    private String arrival;

    private String departure;

    public void setDate(String date) {
        this.date = date;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public void setChildren(int children) {
        this.children = children;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }
}
