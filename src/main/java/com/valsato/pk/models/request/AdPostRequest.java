/*
 * Mutable holder filled by setters and read back through getters when the ad is sent. Every field
 * is a String except status_code, so prices and coordinates stay as the text they were given, and
 * nothing here parses or checks them. Strings that are never set stay null.
 */
package com.valsato.pk.models.request;

/**
 * A classified ad to post; the fields go out as the parts of the ad post call.
 */
public class AdPostRequest {

    private String _id;

    private String token_id;

    private String user_number;

    private String name;

    /**
     * An int, so it reads 0 when never set rather than null.
     */
    private int status_code;

    private String title;

    private String details;

    /**
     * Kept as text: a value such as 1,500 passes through unchanged, and no numeric check happens
     * in this class.
     */
    private String price;

    private String category;

    /**
     * category and catId are set independently; nothing here ensures they describe the same
     * category.
     */
    private String catId;

    /**
     * Separate from user_number; each holds whatever the caller set.
     */
    private String number;

    private String productionLocation;

    /**
     * Coordinates as strings, so the caller chooses the decimal format when setting them.
     */
    private String lat;

    private String lng;

    /**
     * expiryDays and expiryDate are separate fields; this class does not derive one from the
     * other.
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProductionLocation() {
        return productionLocation;
    }

    public void setProductionLocation(String productionLocation) {
        this.productionLocation = productionLocation;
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
