/*
 * Plain Gson-filled holder whose getters return the stored values. image, imageId and category
 * stay null or 0 until they are set after parsing.
 */
package com.valsato.pk.models.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A store (point of interest) found near a location for the shop-for-me service. image and
 * category are filled in from the matching purchase category before the store is listed.
 */
public class PurchaseStore {
    private String name;
    private String address;
    /**
     * Gson maps the reply's lat and lng keys onto these doubles; a missing key leaves 0.0.
     */
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lng")
    private double longitude;
    /**
     * Starts as an empty list rather than null; getTypes returns this same list, so adding to it
     * changes the store.
     */
    private ArrayList<String> types = new ArrayList<>();
    private String image;
    /**
     * Holds 0 until set; image and imageId are separate fields, and nothing here keeps them in
     * step.
     */
    private int imageId;
    private String category;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public ArrayList<String> getTypes() {
        return types;
    }

    public void setTypes(ArrayList<String> types) {
        this.types = types;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
