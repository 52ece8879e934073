/*
 * Plain data holder for one cart: ids, customer contact details, address, delivery timing, status,
 * zone, coordinates and three amounts. Each field has a getter and a setter with no validation and
 * no derived values.
 */
package com.valsato.pk.models.response;

public class CartDetails {

    /**
     * Fields are package-private, so other classes in this package can read and write them
     * directly and bypass the accessors.
     */
    int cart_id;
    /**
     * Coordinates lat and lng are strings, so callers must parse them before any distance or map
     * use; created_at and delivery_timing are raw text as well.
     */
    String address, created_at, customer_email, customer_mobile, customer_name, delivery_timing,
            status, zone, lat, lng;
    /**
     * Amounts are separate ints with no link enforced; food_amount 300 and delivery_amount 50 give
     * total_amount 350 only if the sender or a setter stores 350 there.
     */
    int customer_id, delivery_amount, food_amount, total_amount;



    /**
     * Leaves every string null and every int 0 until they are set.
     */
    public CartDetails() {
    }

    public String getAddress() {
        return address;
    }

    public int getCart_id() {
        return cart_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_mobile() {
        return customer_mobile;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public int getDelivery_amount() {
        return delivery_amount;
    }

    public String getDelivery_timing() {
        return delivery_timing;
    }

    public int getFood_amount() {
        return food_amount;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored total as is; it is never computed from food_amount and delivery_amount.
     */
    public int getTotal_amount() {
        return total_amount;
    }

    public String getZone() {
        return zone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_mobile(String customer_mobile) {
        this.customer_mobile = customer_mobile;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setDelivery_amount(int delivery_amount) {
        this.delivery_amount = delivery_amount;
    }

    public void setDelivery_timing(String delivery_timing) {
        this.delivery_timing = delivery_timing;
    }

    public void setFood_amount(int food_amount) {
        this.food_amount = food_amount;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

}
