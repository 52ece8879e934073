/*
 * Holds one pick entry, as listed in RatesModel, with id, city name, status, drop, pick and zone
 * strings. Its only constructor needs all six values and checks none, so nulls pass straight
 * through.
 */
package com.valsato.pk.models.response;

public class Pick {



    private String id;

    private String city_name;

    private String status;

    private String drop;

    private String pick;

    private String zone;

    /**
     * Argument order matches the declared field order: id, city_name, status, drop, pick, zone;
     * swapping two string arguments still compiles but misassigns them.
     */
    public Pick(String id, String city_name, String status, String drop, String pick, String zone) {
        this.id = id;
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

    /**
     * Labels the output ClassPojo rather than the class name, and a null field prints as the word
     * null.
     */
    @Override
    public String toString() {
        return
                "ClassPojo [id = " + id + ", city_name = " + city_name + ", status = " + status + ", drop = " + drop + ", pick = " + pick + ", zone = " + zone + "]";
    }
}
