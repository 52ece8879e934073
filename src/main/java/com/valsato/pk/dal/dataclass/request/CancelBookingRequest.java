/*
 * Holds the fields of a cancel-booking body, each under the JSON key of its @SerializedName, with
 * plain getters and setters; the coordinates are carried as strings, not numbers.
 */
package com.valsato.pk.dal.dataclass.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a cancel-booking call: who cancels, where from, and why. The reason and the rebooking
 * flag are sent only when set.
 */
public class CancelBookingRequest {

    @SerializedName("_id")
    private String _id;

    @SerializedName("token_id")
    private String token_id;

    @SerializedName("lat")
    private String lat;

    @SerializedName("lng")
    private String lng;

    @SerializedName("reason")
    private String reason;

    /**
     * Boxed so it can stay null until setRebooking is called.
     */
    @SerializedName("isRebooking")
    private Boolean isRebooking;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * A null flag reads as false, so this getter cannot tell an unset flag from one set to false.
     */
    public boolean isRebooking() {
        return isRebooking != null && isRebooking;
    }

    /**
     * Any call, even with false, leaves the field non-null.
     */
    public void setRebooking(boolean rebooking) {
        isRebooking = rebooking;
    }
}
