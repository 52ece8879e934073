/*
 * Holds a driver's id, its current coordinates as strings and a status flag that two getters read
 * in opposite senses.
 */
package com.valsato.pk.models.response;

public class Driver {

    private String current_lng;
    private String _id;
    private String current_lat;
    /**
     * One flag backs both isActive and isDeactivated, so they always disagree; a new instance
     * holds false and so reads as deactivated until setStatus(true).
     */
    private boolean status;

    public String getCurrent_lat() {
        return current_lat;
    }

    public String getCurrent_lng() {
        return current_lng;
    }

    public String get_id() {
        return _id;
    }

    public boolean isActive() {
        return status;
    }

    /**
     * Returns the negation of status; setStatus(false) makes this true.
     */
    public boolean isDeactivated() {
        return !status;
    }

    public void setCurrent_lat(String current_lat) {
        this.current_lat = current_lat;
    }

    public void setCurrent_lng(String current_lng) {
        this.current_lng = current_lng;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
