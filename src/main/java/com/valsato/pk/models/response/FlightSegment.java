/*
 * Holds one flight segment as eleven strings, the nine fields of FlightDetails plus aircraft type
 * and duration, each with a plain getter and setter.
 */
package com.valsato.pk.models.response;

/**
 * Shares no code with FlightDetails: the nine common fields are declared again, so a change to one
 * class is not seen by the other.
 */
public class FlightSegment {

    private String flightDestinationCode;

    private String flightOriginCode;

    /**
     * Arrival and departure dates are raw strings, and no order between them is checked.
     */
    private String flightArrivalDate;

    private String flightOrigin;

    private String flightDestination;

    private String flightDepartureDate;

    private String flightNumber;

    private String flightAirlineCode;

    private String flightClass;

    private String flightAircraftType;

    /**
     * Duration is kept as text, so summing segments needs parsing first; nothing compares it with
     * the two dates.
     */
    private String flightDuration;

    /**
     * There is no toString override, so printing an instance shows the class name and hash code,
     * not these fields.
     */
    public String getFlightAircraftType ()
    {
        return flightAircraftType;
    }

    public String getFlightAirlineCode() {
        return this.flightAirlineCode;
    }

    public String getFlightArrivalDate() {
        return this.flightArrivalDate;
    }

    public String getFlightClass() {
        return this.flightClass;
    }

    public String getFlightDepartureDate() {
        return this.flightDepartureDate;
    }

    public String getFlightDestination() {
        return this.flightDestination;
    }

    public String getFlightDestinationCode() {
        return this.flightDestinationCode;
    }

    public String getFlightDuration() {
        return this.flightDuration;
    }

    public String getFlightNumber() {
        return this.flightNumber;
    }

    public String getFlightOrigin() {
        return this.flightOrigin;
    }

    public String getFlightOriginCode() {
        return this.flightOriginCode;
    }

    public void setFlightAircraftType (String flightAircraftType)
    {
        this.flightAircraftType = flightAircraftType;
    }

    public void setFlightAirlineCode(String flightAirlineCode) {
        this.flightAirlineCode = flightAirlineCode;
    }

    public void setFlightArrivalDate(String flightArrivalDate) {
        this.flightArrivalDate = flightArrivalDate;
    }

    public void setFlightClass(String flightClass) {
        this.flightClass = flightClass;
    }

    public void setFlightDepartureDate(String flightDepartureDate) {
        this.flightDepartureDate = flightDepartureDate;
    }

    public void setFlightDestination(String flightDestination) {
        this.flightDestination = flightDestination;
    }

    public void setFlightDestinationCode(String flightDestinationCode) {
        this.flightDestinationCode = flightDestinationCode;
    }

    public void setFlightDuration(String flightDuration) {
        this.flightDuration = flightDuration;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setFlightOrigin(String flightOrigin) {
        this.flightOrigin = flightOrigin;
    }

    public void setFlightOriginCode(String flightOriginCode) {
        this.flightOriginCode = flightOriginCode;
    }
}
