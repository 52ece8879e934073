/*
 * Holds one wallet ledger row: title, comments, trip number, creation time, and the transfer,
 * total and balance figures. Every value is a string passed through unchanged. Amounts are not
 * parsed or checked, no figure is derived from another, and any missing key reads as null.
 */
package com.valsato.pk.models.data;

public class WalletData {
    private String title;
    private String comments;
    private String trip_no;
    private String created_at;
    private String transfer;
    private String total;
    private String balance;

    public String getTitle() {
        return title;
    }

    public String getComments() {
        return comments;
    }

    public String getTrip_no() {
        return trip_no;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getTransfer() {
        return transfer;
    }

    public String getTotal() {
        return total;
    }

    public String getBalance() {
        return balance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setTrip_no(String trip_no) {
        this.trip_no = trip_no;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
