/*
 * Groups the cart details with a list of OrderDetails entries, each holding delivery date, timing
 * and an OrderData.
 */
package com.valsato.pk.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LunchDetailsData {
    private CartDetails cart_detail;
    /**
     * In JSON this list sits under the key order_detail, not the field's own name.
     */
    @SerializedName("order_detail")
    private List<OrderDetails> order_items;

    public CartDetails getCart_detail() {
        return cart_detail;
    }

    public List<OrderDetails> getOrder_items() {
        return order_items;
    }

    public void setCart_detail(CartDetails cart_detail) {
        this.cart_detail = cart_detail;
    }

    public void setOrder_items(List<OrderDetails> order_items) {
        this.order_items = order_items;
    }
}
