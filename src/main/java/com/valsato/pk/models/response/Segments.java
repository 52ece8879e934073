/*
 * Wraps the ArrayList of FlightSegment entries; getFlightSegment returns the stored list, which is
 * null until set.
 */
package com.valsato.pk.models.response;

public class Segments {

    private java.util.ArrayList<FlightSegment> flightSegment;

    public java.util.ArrayList<FlightSegment> getFlightSegment() {
        return flightSegment;
    }

    public void setFlightSegment(java.util.ArrayList<FlightSegment> flightSegment) {
        this.flightSegment = flightSegment;
    }
}
