/*
 * Groups one day's meal-box order items under its date text. items is null until set, and getItems
 * hands back the stored list itself, so edits to it change this object.
 */
package com.valsato.pk.models.data;

import java.util.ArrayList;
import com.valsato.pk.models.response.LunchOrderItems;

/**
 * The meal-box items ordered for one day ("yyyy-MM-dd").
 */
public class Order_item_detail {

    private String date;

    private ArrayList<LunchOrderItems> items;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<LunchOrderItems> getItems() {
        return items;
    }

    public void setItems(ArrayList<LunchOrderItems> items) {
        this.items = items;
    }
}
