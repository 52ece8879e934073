/*
 * Holds the code, message and order payload of a lunch order reply, each bound to its JSON key by
 * a Gson annotation; success depends on the code alone.
 */
package com.valsato.pk.models.response;

import com.google.gson.annotations.SerializedName;

public class LunchOrderPostResponse {
    @SerializedName("code") private int code;
    @SerializedName("message") private String message;
    @SerializedName("data") private OrderData orderData;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    /**
     * True only for exactly 200; a code that was never set stays 0 and gives false.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }

    /**
     * Shadows the top-level OrderData of this package, so inside this class the name means this
     * booking-number and order-number pair.
     */
    public class OrderData {
        @SerializedName("booking_no") private String bookingNumber;
        @SerializedName("order_no") private int orderNo;

        public String getBookingNumber() {
            return bookingNumber;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public void setBookingNumber(String bookingNumber) {
            this.bookingNumber = bookingNumber;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }
    }
}
