/*
 * Plain holder for a cinema's id and name; both stay null until set, and the getters return them
 * unchanged.
 */
package com.valsato.pk.models.data;

/**
 * A cinema: its id and name.
 */
public class CinemaData {

    private String _id;

    private String name;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
