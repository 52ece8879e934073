/*
 * Top-level order record reached through OrderDetails.getOrders: a list of OrderItemsScheduleTrips
 * plus amount, order id and status. It is a different type from LunchOrderPostResponse.OrderData
 * despite the shared name.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.models.data.OrderItemsScheduleTrips;

import java.util.List;

public class OrderData {
    private List<OrderItemsScheduleTrips> order_items;
    /**
     * Amount and id are ints, so they stay 0 when never set.
     */
    int amount;
    int order_id;
    String status;

    public int getAmount() {
        return amount;
    }

    public int getOrder_id() {
        return order_id;
    }

    public List<OrderItemsScheduleTrips> getOrder_items() {
        return order_items;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_items(List<OrderItemsScheduleTrips> order_items) {
        this.order_items = order_items;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
