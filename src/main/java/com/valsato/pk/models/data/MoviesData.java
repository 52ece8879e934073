/*
 * Holds one movie's details, name and id, an image link mapped from the image key, and two local
 * flags, temp and selected. Neither flag has an annotation, both default to false, and the class
 * only stores and returns values.
 */
package com.valsato.pk.models.data;

import com.google.gson.annotations.SerializedName;

public class MoviesData {

    private String details;

    @SerializedName("image")
    private String imgLink;

    private String name;

    private String _id;

    /**
     * Set and read only through setTemp and isTemp; no other code here uses it.
     */
    private boolean temp;

    private boolean selected;

    public String getDetails() {
        return details;
    }

    public String getImgLink() {
        return imgLink;
    }

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isTemp() {
        return temp;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setImgLink(String imgLink) {
        this.imgLink = imgLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTemp(boolean temp) {
        this.temp = temp;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

}
