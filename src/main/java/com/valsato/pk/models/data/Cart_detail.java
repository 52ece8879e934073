/*
 * Cart detail record holding customer contact details, a delivery address and zone, coordinates as
 * doubles and delivery scheduling integers. SerializedName renames two fields for JSON, "gps" to
 * gpsAddress and "customer_mobile_sec" to customerSecMobile; the rest use their field names. It is
 * a plain mutable holder that does no parsing or validation of its own.
 */
package com.valsato.pk.models.data;

import com.google.gson.annotations.SerializedName;

public class Cart_detail {
    @SerializedName("gps")
    private String gpsAddress;
    @SerializedName("customer_mobile_sec")
    private String customerSecMobile;
    /**
     * address and gpsAddress are separate strings, and nothing here keeps them in step.
     */
    private String address;
    /**
     * Unlike the string coordinates in AdsListData, these are primitive doubles, so a value that
     * is never set stays 0.0 rather than null.
     */
    private double lat;
    private double lng;
    /**
     * Primitive ints likewise default to 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    private int delivery_timing_id;
    private String zone;
    private String customer_name;
    private String customer_email;
    private String customer_mobile;
    private String customer_id;
    private int delivery_per_day;

    public String getAddress() {
        return address;
    }

    public String getCustomerSecMobile() {
        return customerSecMobile;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_mobile() {
        return customer_mobile;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public int getDelivery_per_day() {
        return delivery_per_day;
    }

    public int getDelivery_timing_id() {
        return delivery_timing_id;
    }

    public String getGpsAddress() {
        return gpsAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getZone() {
        return zone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCustomerSecMobile(String customerSecMobile) {
        this.customerSecMobile = customerSecMobile;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_mobile(String customer_mobile) {
        this.customer_mobile = customer_mobile;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setDelivery_per_day(int delivery_per_day) {
        this.delivery_per_day = delivery_per_day;
    }

    public void setDelivery_timing_id(int delivery_timing_id) {
        this.delivery_timing_id = delivery_timing_id;
    }

    public void setGpsAddress(String gpsAddress) {
        this.gpsAddress = gpsAddress;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
