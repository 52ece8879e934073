/*
 * Holds six strings for one entry: an id, a city name, a status, drop and pick values and a zone.
 * All six are given to the constructor and can be replaced through setters, and toString prints
 * them for debugging.
 */
package com.valsato.pk.models.response;

public class Drop {

    private String id;

    private String city_name;

    private String status;

    private String drop;

    private String pick;

    private String zone;

    /**
     * Parameters follow field order, id, city_name, status, drop, pick, zone; drop comes before
     * pick, and since all are strings a swap compiles without error.
     */
    public Drop(String id, String city_name, String status, String drop, String pick, String zone)
    {
        this.id=id;
        this.city_name = city_name;
        this.status = status;
        this.drop = drop;
        this.pick = pick;
        this.zone = zone;
    }
    public String getCity_name() {
        return city_name;
    }

    public String getDrop() {
        return drop;
    }

    public String getId() {
        return id;
    }

    public String getPick() {
        return pick;
    }

    public String getStatus() {
        return status;
    }

    public String getZone() {
        return zone;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setDrop(String drop) {
        this.drop = drop;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPick(String pick) {
        this.pick = pick;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    @Override
    public String toString()
    {
        // Concatenates all six fields under the label ClassPojo; a null field prints as the word
        // null, for example zone = null.
        return "ClassPojo [id = "+id+", city_name = "+city_name+", status = "+status+", drop = "+drop+", pick = "+pick+", zone = "+zone+"]";
    }
}
