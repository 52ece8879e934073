/*
 * Location part of a MuqararaData record, holding a type string and a coordinates array; both are
 * kept as text, so any numeric use needs parsing first.
 */
package com.valsato.pk.models.response;

import java.io.Serializable;

public class MuqararaLocation implements Serializable {

    String[] coordinates;

    String type;

    public String[] getCoordinates() {
        return coordinates;
    }

    public String getType() {
        return type;
    }

    public void setCoordinates(String[] coordinates) {
        this.coordinates = coordinates;
    }

    public void setType(String type) {
        this.type = type;
    }
}
