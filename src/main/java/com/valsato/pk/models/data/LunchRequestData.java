/*
 * Bundles one cart detail object with a list of order item details. The accessors store and return
 * the same references with no checks, and both fields start null.
 */
package com.valsato.pk.models.data;

import java.util.ArrayList;

public class LunchRequestData {

    private Cart_detail cart_detail;

    private ArrayList<Order_item_detail> order_item_detail;

    public Cart_detail getCart_detail() {
        return cart_detail;
    }

    public ArrayList<Order_item_detail> getOrder_item_detail() {
        return order_item_detail;
    }

    public void setCart_detail(Cart_detail cart_detail) {
        this.cart_detail = cart_detail;
    }

    public void setOrder_item_detail(ArrayList<Order_item_detail> order_item_detail) {
        this.order_item_detail = order_item_detail;
    }

}
