/*
 * Price record with total amount, per-passenger total and currency code kept as strings, plus a
 * Pricebreakdown holding the itemised lines. Any arithmetic on the totals needs parsing first.
 */
package com.valsato.pk.models.response;

public class Price {

    private String totalAmount;

    private String totalPricePerPassenger;

    private String currencycode;

    private Pricebreakdown pricebreakdown;

    public String getCurrencycode() {
        return currencycode;
    }

    public Pricebreakdown getPricebreakdown() {
        return pricebreakdown;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalPricePerPassenger() {
        return totalPricePerPassenger;
    }

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }

    public void setPricebreakdown(Pricebreakdown pricebreakdown) {
        this.pricebreakdown = pricebreakdown;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalPricePerPassenger(String totalPricePerPassenger) {
        this.totalPricePerPassenger = totalPricePerPassenger;
    }

    /**
     * The breakdown is embedded via its own toString; Pricebreakdown does not override it, so it
     * appears in the default class-and-hash form, or as null when unset.
     */
    @Override
    public String toString() {
        return
                "ClassPojo [pricebreakdown = " + pricebreakdown + ", totalAmount = " + totalAmount + ", totalPricePerPassenger = " + totalPricePerPassenger + ", currencycode = " + currencycode + "]";
    }
}
