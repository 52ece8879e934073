/*
 * Pairs a stops value, kept as text rather than a count, with one FlightDetails object; both are
 * plain fields set and read with no checks.
 */
package com.valsato.pk.models.response;

public class BoundLegs {

    private String stops;

    private FlightDetails flightDetails;

    public FlightDetails getFlightDetails() {
        return this.flightDetails;
    }

    public String getStops() {
        return this.stops;
    }

    public void setFlightDetails(FlightDetails flightDetails) {
        this.flightDetails = flightDetails;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }

}
