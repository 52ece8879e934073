/*
 * Mirrors one place result with public fields; geometry.location holds its lat and lng as doubles.
 */
package com.valsato.pk.models.data;

public class Place {

    public String id;
    public String name;
    public Geometry geometry;
    public String vicinity;

    public static class Geometry {
        public Location location;
    }


    public static class Location {
        public double lat;
        public double lng;
    }
}
