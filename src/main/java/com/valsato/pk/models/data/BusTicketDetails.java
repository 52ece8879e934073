/*
 * Mutable holder for a bus booking: contact details, a list of traveller strings, the
 * BusTicketApiData ticket details and several money amounts, all kept as strings. It has only
 * getters and setters, so nothing is validated, parsed or copied.
 */
package com.valsato.pk.models.data;

import com.valsato.pk.models.response.BusTicketApiData;

import java.util.ArrayList;

public class BusTicketDetails {

    private String cnic;
    /**
     * Collection charges, fare and total are separate strings, and nothing here computes the total
     * from the others.
     */
    private String collection_charges;
    private String email;
    private String fare;
    private BusTicketApiData ticket_details;
    private String total;
    /**
     * getTravellers and setTravellers share this list reference, so a change made through either
     * side shows up in the other.
     */
    private ArrayList<String> travellers;
    private String whatsapp_phone;

    public String getCnic() {
        return cnic;
    }

    public String getCollection_charges() {
        return collection_charges;
    }

    public String getEmail() {
        return email;
    }

    public String getFare() {
        return fare;
    }

    public BusTicketApiData getTicket_details() {
        return ticket_details;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<String> getTravellers() {
        return travellers;
    }

    public String getWhatsapp_phone() {
        return whatsapp_phone;
    }

    public void setCnic(String cnic) {
        this.cnic = cnic;
    }

    public void setCollection_charges(String collection_charges) {
        this.collection_charges = collection_charges;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setTicket_details(BusTicketApiData ticket_details) {
        this.ticket_details = ticket_details;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTravellers(ArrayList<String> travellers) {
        this.travellers = travellers;
    }

    public void setWhatsapp_phone(String whatsapp_phone) {
        this.whatsapp_phone = whatsapp_phone;
    }
}
