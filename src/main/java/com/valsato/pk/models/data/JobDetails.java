/*
 * Holds one job entry: its title, phone, free-text details, a drop-off address with coordinates
 * kept as text, a nested title record and a selection flag. Gson annotations map the phone,
 * location and title keys onto contactNumber, dropOffAddress and name. Coordinates stay strings
 * until read. getLat and getLng turn blank text into 0.0, and hasDropOff builds on them, while
 * getLatLng parses both values without that guard.
 */
package com.valsato.pk.models.data;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.StringUtils;

/***
 * Item details: name, contact number, drop-off location etc.
 */
public class JobDetails {

    private String details;

    @SerializedName("phone")
    private String contactNumber;

    private String lat;

    private String lng;

    @SerializedName("location")
    private String dropOffAddress;

    @SerializedName("title")
    private String name;

    private String office_home;

    /**
     * Nested record of type Title_id, filled by field name from the title_id key.
     */
    private Title_id title_id;

    private String urduImage;

    private String _id;

    /**
     * Local selection flag with no annotation; it starts false.
     */
    private boolean selected;

    public String getContactNumber() {
        return contactNumber;
    }

    public String getDetails() {
        return details;
    }

    public String getDropOffAddress() {
        return dropOffAddress;
    }

    /**
     * Returns 0.0 when StringUtils.isNotBlank(lat) is false. Non-numeric text that passes that check still throws
     * NumberFormatException.
     */
    public double getLat() {
        return StringUtils.isNotBlank(lat) ? Double.parseDouble(lat) : 0.0D;
    }

    /**
     * Parses lat and lng with no blank check, so unlike getLat a null, empty or non-numeric value
     * throws. Call it only once hasDropOff or an equivalent check has passed.
     */
    public LatLng getLatLng() {
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    /**
     * Mirrors getLat: returns 0.0 for blank text and throws NumberFormatException for non-numeric
     * text.
     */
    public double getLng() {
        return StringUtils.isNotBlank(lng) ? Double.parseDouble(lng) : 0.0D;
    }

    public String getName() {
        return name;
    }

    public String getOffice_home() {
        return office_home;
    }

    public Title_id getTitle_id() {
        return title_id;
    }

    public String getUrduImage() {
        return urduImage;
    }

    public String get_id() {
        return _id;
    }

    /**
     * Needs an address passing StringUtils.isNotBlank and both coordinates non-zero. A point with latitude or
     * longitude exactly 0.0 therefore counts as no drop-off.
     */
    public boolean hasDropOff() {
        return StringUtils.isNotBlank(getDropOffAddress()) && getLat() != 0.0 && getLng() != 0.0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDropOffAddress(String dropOffAddress) {
        this.dropOffAddress = dropOffAddress;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffice_home(String office_home) {
        this.office_home = office_home;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle_id(Title_id title_id) {
        this.title_id = title_id;
    }

    public void setUrduImage(String urduImage) {
        this.urduImage = urduImage;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * A non-static inner class, so Java code that creates one needs an enclosing JobDetails
     * instance; it carries an id, a title and a text value.
     */
    public class Title_id {
        private String _id;

        private String text;

        private String title;

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public String get_id() {
            return _id;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

    }

}
