/*
 * Serves as request body, reply item and Parcelable screen argument with the same ten fields. Gson
 * uses the @SerializedName keys for the JSON, while the parcel pair below writes and reads all ten
 * fields in one fixed order, so adding a field means changing both.
 */
package com.valsato.pk.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A place the passenger saved (home, work, a shop ...). In a request "_id" carries the user's id;
 * in a reply it carries the place's id, which the repository copies into placeId. The reply gives
 * the coordinates as loc = [lat, lng].
 */
public class SavedPlaces implements Parcelable {

    @SerializedName("_id")
    private String userId;

    @SerializedName("token_id")
    private String token_id;

    @SerializedName("place_id")
    private String placeId;

    @SerializedName("address")
    private String address;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    /**
     * Reply coordinates as a two-element list; lat and lng are separate fields, and this class
     * never copies one form into the other.
     */
    @SerializedName("loc")
    private List<Double> loc;

    @SerializedName("edited_name")
    private String edited_name;

    @SerializedName("edited_address")
    private String edited_address;

    @SerializedName("phone")
    private String phone;

    /**
     * No-arg constructor for Gson and for callers building a request field by field.
     */
    public SavedPlaces() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<Double> getLoc() {
        return loc;
    }

    public String getEdited_name() {
        return edited_name;
    }

    public String getEdited_address() {
        return edited_address;
    }

    public String getPhone() {
        return phone;
    }

    public void setEdited_name(String edited_name) {
        this.edited_name = edited_name;
    }

    public void setEdited_address(String edited_address) {
        this.edited_address = edited_address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(token_id);
        dest.writeString(placeId);
        dest.writeString(address);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        // A null loc is written as length -1 and comes back from readList as an empty list, not
        // null; each Double is tagged by its type.
        dest.writeList(loc);
        dest.writeString(edited_name);
        dest.writeString(edited_address);
        dest.writeString(phone);
    }

    /**
     * Must read the same ten values in the same order writeToParcel wrote them; a mismatch shifts
     * every later field.
     */
    protected SavedPlaces(Parcel in) {
        userId = in.readString();
        token_id = in.readString();
        placeId = in.readString();
        address = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        // readList appends into the list it is given, so a fresh list is made first.
        loc = new ArrayList<>();
        // Double is a boot class, so this loader is null, which suffices because Doubles are read
        // back by their type tag.
        in.readList(loc, Double.class.getClassLoader());
        edited_name = in.readString();
        edited_address = in.readString();
        phone = in.readString();
    }

    /**
     * Android locates this static field by name to rebuild a SavedPlaces from a parcel.
     */
    public static final Creator<SavedPlaces> CREATOR = new Creator<SavedPlaces>() {
        @Override
        public SavedPlaces createFromParcel(Parcel source) {
            return new SavedPlaces(source);
        }

        @Override
        public SavedPlaces[] newArray(int size) {
            return new SavedPlaces[size];
        }
    };
}
