/*
 * Collects a train booking: the cnic, email and whatsapp_phone strings, the travellers list,
 * collection charges, fare and total, and the chosen TrainTicketApiData option. Unlike that
 * option, this class does not implement Parcelable. Amounts stay strings here, and fare is a field
 * separate from the option's own fare.
 */
package com.valsato.pk.models.data;

import java.util.ArrayList;

public class TrainTicketDetails {
    private String cnic;

    private String collection_charges;

    private String email;

    /**
     * The list is stored and returned by reference, so changes a caller makes to it show up in
     * this object.
     */
    private ArrayList<String> travellers;

    private String whatsapp_phone;

    private TrainTicketApiData ticket_details;

    private String total;

    private String fare;

    public String getCnic() {
        return cnic;
    }

    public String getCollection_charges() {
        return collection_charges;
    }

    public String getEmail() {
        return email;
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

    public void setTravellers(ArrayList<String> travellers) {
        this.travellers = travellers;
    }

    public void setWhatsapp_phone(String whatsapp_phone) {
        this.whatsapp_phone = whatsapp_phone;
    }

    public void setTicket_details(TrainTicketApiData ticket_details) {
        this.ticket_details = ticket_details;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public TrainTicketApiData getTicket_details() {
        return ticket_details;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

}
