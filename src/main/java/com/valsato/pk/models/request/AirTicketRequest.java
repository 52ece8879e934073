/*
 * Builds the nested JSON of a flight booking. The outer object carries the booker's ids, contact
 * number, token and position, and holds two inner objects: data for the search and booking_details
 * for the chosen flight and travellers. Fields with underscores keep those names as their JSON
 * keys, because Gson uses field names unless @SerializedName says otherwise. Most fields have only
 * setters, so a caller fills the request step by step, and only the two inner objects can be read
 * back.
 */
package com.valsato.pk.models.request;

import com.google.gson.annotations.SerializedName;
import com.valsato.pk.models.data.AirTicketApi;

import java.util.ArrayList;

/**
 * A flight booking: who books, the search it came from (data) and the chosen flight with the
 * travellers (booking_details); sent as the JSON body of the flight booking.
 */
public class AirTicketRequest {

    private String passenger_id;

    private String passenger_contact_number;

    private String token_id;

    private String lat;

    private String lng;

    /**
     * Both inner objects stay null until setData and setBooking_details attach them, so each must
     * be built and set before the request is sent.
     */
    private AirTicketData data;

    private BookingDetails booking_details;

    public void setPassenger_id(String passenger_id) {
        this.passenger_id = passenger_id;
    }

    public void setPassenger_contact_number(String passenger_contact_number) {
        this.passenger_contact_number = passenger_contact_number;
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

    public AirTicketData getData() {
        return data;
    }

    public void setData(AirTicketData data) {
        this.data = data;
    }

    public BookingDetails getBooking_details() {
        return booking_details;
    }

    public void setBooking_details(BookingDetails booking_details) {
        this.booking_details = booking_details;
    }

    /** The chosen flight, its fare with the collection charges, and the travellers' names. */
    public static class BookingDetails {

        /**
         * Money values are strings, so total, fare and collection charges go out as the caller
         * formats them. Nothing here checks that total agrees with fare and charges.
         */
        private String total;

        private String whatsapp_phone;

        private String collection_charges;

        /**
         * The flight object from the search reply is nested whole, so all of its fields go out
         * under flightDetails.
         */
        private AirTicketApi flightDetails;

        private String email;

        /**
         * Travellers are plain strings. The list is stored as passed, not copied.
         */
        private ArrayList<String> travellers;

        private String fare;

        public void setTotal(String total) {
            this.total = total;
        }

        public void setWhatsapp_phone(String whatsapp_phone) {
            this.whatsapp_phone = whatsapp_phone;
        }

        public void setCollection_charges(String collection_charges) {
            this.collection_charges = collection_charges;
        }

        public void setFlightDetails(AirTicketApi flightDetails) {
            this.flightDetails = flightDetails;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setTravellers(ArrayList<String> travellers) {
            this.travellers = travellers;
        }

        public void setFare(String fare) {
            this.fare = fare;
        }
    }

    /** The search: route, dates, passengers and the filters chosen. */
    public static class AirTicketData {

        private String from;

        private String to;

        private String depart;

        private String arrive;

        private String flightType;

        /**
         * direct is a primitive boolean and is false unless set, while stops is a separate string.
         * The class does not keep the two in agreement.
         */
        private boolean direct;

        /**
         * Passenger counts are strings here, unlike the int counts of the bus and train searches,
         * so the caller must turn numbers into text.
         */
        private String adult;

        private String children;

        private String infant;

        private String stops;

        /**
         * Maps to the JSON key class, which Java cannot use as a field name.
         */
        @SerializedName("class")
        private String classItem;

        private String flexibility;

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public String getArrive() {
            return arrive;
        }

        public void setArrive(String arrive) {
            this.arrive = arrive;
        }

        public void setFlightType(String flightType) {
            this.flightType = flightType;
        }

        public void setDirect(boolean direct) {
            this.direct = direct;
        }

        public void setAdult(String adult) {
            this.adult = adult;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        public void setInfant(String infant) {
            this.infant = infant;
        }

        public void setStops(String stops) {
            this.stops = stops;
        }

        public void setClassItem(String classItem) {
            this.classItem = classItem;
        }

        public void setFlexibility(String flexibility) {
            this.flexibility = flexibility;
        }
    }
}
