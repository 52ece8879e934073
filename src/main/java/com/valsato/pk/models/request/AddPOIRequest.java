/*
 * Holds the fields of a new map point as plain values that Gson turns into JSON. @SerializedName
 * gives several fields a different key: userId goes out as _id, tokenId as token_id,
 * geoCodeAddress as geocode_address, imageIds as image_ids, plusCode as plus_code and isPublic as
 * is_public. The other fields go out under their own names. Each value is set and read through a
 * plain getter and setter with no checks, so a null or empty value is kept and sent as it is.
 */
package com.valsato.pk.models.request;

import java.io.Serializable;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * A shop (point of interest) to add to the map; a public one is shown to everyone and may carry uploaded image ids.
 */
public class AddPOIRequest implements Serializable {

    @SerializedName("_id")
    private String userId;

    @SerializedName("token_id")
    private String tokenId;

    private String name;

    private String address;

    @SerializedName("geocode_address")
    private String geoCodeAddress;

    /**
     * Both coordinates are kept as text rather than numbers, so they go out exactly as the caller
     * formats them.
     */
    private String lat;

    private String lng;

    private String mobile;

    private String phone;

    /**
     * The setter stores the list it is given without copying it, so later changes by the caller
     * show up in what is sent.
     */
    private ArrayList<String> category;

    @SerializedName("image_ids")
    private ArrayList<String> imageIds;

    @SerializedName("plus_code")
    private String plusCode;

    /**
     * A primitive boolean defaults to false, so the point is sent as not public unless
     * setPublic(true) is called.
     */
    @SerializedName("is_public")
    private boolean isPublic;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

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

    public String getGeoCodeAddress() {
        return geoCodeAddress;
    }

    public void setGeoCodeAddress(String geoCodeAddress) {
        this.geoCodeAddress = geoCodeAddress;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public ArrayList<String> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<String> category) {
        this.category = category;
    }

    public ArrayList<String> getImageIds() {
        return imageIds;
    }

    public void setImageIds(ArrayList<String> imageIds) {
        this.imageIds = imageIds;
    }

    public String getPlusCode() {
        return plusCode;
    }

    public void setPlusCode(String plusCode) {
        this.plusCode = plusCode;
    }

    /**
     * Gson reads the field itself by reflection, not this accessor, so the JSON key stays
     * is_public whatever the method is called.
     */
    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }
}
