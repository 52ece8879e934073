/*
 * Holds one flight's codes, place fields, dates, flight number, airline code and class as nine
 * strings. Each has a plain getter and setter, and toString prints all of them for debugging.
 */
package com.valsato.pk.models.response;

public class FlightDetails {

    /**
     * Each code is set separately from its matching place field, so nothing keeps
     * flightDestinationCode in step with flightDestination or flightOriginCode with flightOrigin.
     */
    private String flightDestinationCode;

    private String flightOriginCode;

    /**
     * Dates stay as the strings supplied; nothing here parses them or checks that arrival comes
     * after departure.
     */
    private String flightArrivalDate;

    private String flightOrigin;

    private String flightDestination;

    private String flightDepartureDate;

    private String flightNumber;

    private String flightAirlineCode;

    private String flightClass;

    public String getFlightAirlineCode ()
    {
        return flightAirlineCode;
    }

    public String getFlightArrivalDate() {
        return this.flightArrivalDate;
    }

    public String getFlightClass ()
    {
        return flightClass;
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

    public String getFlightNumber() {
        return this.flightNumber;
    }

    public String getFlightOrigin() {
        return this.flightOrigin;
    }

    public String getFlightOriginCode() {
        return this.flightOriginCode;
    }

    public void setFlightAirlineCode (String flightAirlineCode)
    {
        this.flightAirlineCode = flightAirlineCode;
    }

    public void setFlightArrivalDate(String flightArrivalDate) {
        this.flightArrivalDate = flightArrivalDate;
    }

    public void setFlightClass (String flightClass)
    {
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

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setFlightOrigin(String flightOrigin) {
        this.flightOrigin = flightOrigin;
    }

    public void setFlightOriginCode(String flightOriginCode) {
        this.flightOriginCode = flightOriginCode;
    }

    @Override
    public String toString()
    {
        // Lists all nine fields in declaration order under the label ClassPojo; a null field
        // prints as null, for example flightClass = null.
        return "ClassPojo [flightDestinationCode = "+flightDestinationCode+", flightOriginCode = "+flightOriginCode+", flightArrivalDate = "+flightArrivalDate+", flightOrigin = "+flightOrigin+", flightDestination = "+flightDestination+", flightDepartureDate = "+flightDepartureDate+", flightNumber = "+flightNumber+", flightAirlineCode = "+flightAirlineCode+", flightClass = "+flightClass+"]";
    }
}
