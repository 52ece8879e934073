/*
 * Wraps the ArrayList of Priceitem entries that make up a Price's breakdown; the list is null
 * until set.
 */
package com.valsato.pk.models.response;

public class Pricebreakdown {

    private java.util.ArrayList<Priceitem> priceitem;

    public java.util.ArrayList<Priceitem> getPriceitem() {
        return priceitem;
    }

    public void setPriceitem(java.util.ArrayList<Priceitem> priceitem) {
        this.priceitem = priceitem;
    }
}
