/*
 * Two plain string fields, a type label and an amount, with getters and setters.
 */
package com.valsato.pk.models.response;

/**
 * One line of a flight fare's price breakdown.
 */
public class Priceitem {

    private String type;

    /**
     * Kept as text, so any sum or comparison has to parse it first.
     */
    private String amount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
