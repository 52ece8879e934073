/*
 * Holds one job advert as flat fields, each with a plain getter and setter and no checks. Values
 * pass through unchanged, and a caller can read each one back when building the outgoing fields.
 * The fields cover who posts the advert, the text of the post, its place with coordinates, and how
 * long it lasts.
 */
package com.valsato.pk.models.request;

/**
 * A job advert to post; the fields go out as the form fields of the job post call.
 */
public class JobPostRequest {

    private String _id;

    private String token_id;

    private String user_number;

    private String title;

    private String title_id;

    private String details;

    private String officeName;

    private String address;

    private String location;

    /**
     * Coordinates are strings and are passed on exactly as set.
     */
    private String lat;

    private String lng;

    private String name;

    /**
     * A primitive int, so getStatus_code returns 0 until a value is set and never returns null.
     */
    private int status_code;

    /**
     * How long the advert lasts is held two ways, as a number of days and as a date, both as text.
     * The class does not work out one from the other, so a caller must set each.
     */
    private String expiryDays;

    private String expiryDate;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_id() {
        return title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getExpiryDays() {
        return expiryDays;
    }

    public void setExpiryDays(String expiryDays) {
        this.expiryDays = expiryDays;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
