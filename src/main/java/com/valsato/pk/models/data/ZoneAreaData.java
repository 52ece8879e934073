/*
 * Holds one named area in a zone: name, an "urdu" text field, and loc, a list of strings. toString
 * prints all three for inspection.
 */
package com.valsato.pk.models.data;

import java.util.ArrayList;

public class ZoneAreaData {
    private String urdu;
    private String name;
    private ArrayList<String> loc;

    public String getUrdu() {
        return urdu;
    }

    public void setUrdu(String urdu) {
        this.urdu = urdu;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getLoc() {
        return loc;
    }

    public void setLoc(ArrayList<String> loc) {
        this.loc = loc;
    }

    @Override
    public String toString() {
        // loc is printed with ArrayList.toString, or as "null" when unset.
        return "ZoneAreaData{" +
                "urdu='" + urdu + '\'' +
                ", name='" + name + '\'' +
                ", loc=" + loc +
                '}';
    }

}
