package com.valsato.pk.models.data;

import com.google.gson.annotations.SerializedName;

/**
 * A booking or batch event (from a push message or a socket event): which event, its message and
 * the booking it concerns. The batch events add their own fields.
 */
public class BaseBookingEventResponse {

    @SerializedName("event")
    private String eventName;

    @SerializedName("message")
    private String message;

    @SerializedName("booking_no")
    private String booking_no;

    @SerializedName("booking_id")
    private String booking_id;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBooking_no() {
        return booking_no;
    }

    public void setBooking_no(String booking_no) {
        this.booking_no = booking_no;
    }

    public String getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }
}
