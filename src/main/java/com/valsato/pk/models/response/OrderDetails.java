/*
 * One entry of LunchDetailsData's order list: delivery date and timing as text, plus the top-level
 * OrderData for that delivery.
 */
package com.valsato.pk.models.response;

import com.google.gson.annotations.SerializedName;

public class OrderDetails {
    /**
     * The annotations fix the JSON keys, so renaming these fields leaves parsing unchanged.
     */
    @SerializedName("delivery_date")
    private String deliveryDate;
    /**
     * Field and accessors are spelled deliveryTimining, while the key stays delivery_timing.
     */
    @SerializedName("delivery_timing")
    private String deliveryTimining;
    private OrderData orders;

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryTimining() {
        return deliveryTimining;
    }

    public OrderData getOrders() {
        return orders;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryTimining(String deliveryTimining) {
        this.deliveryTimining = deliveryTimining;
    }

    public void setOrders(OrderData orders) {
        this.orders = orders;
    }
}
