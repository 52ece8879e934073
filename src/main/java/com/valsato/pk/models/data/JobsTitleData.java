/*
 * Holds a job title with its id. Gson maps the title key to name and the text key to urduName, and
 * the accessors return the fields unchanged.
 */
package com.valsato.pk.models.data;

import com.google.gson.annotations.SerializedName;

public class JobsTitleData {

    @SerializedName("title")
    private String name;

    @SerializedName("text")
    private String urduName;

    private String _id;

    public String getName() {
        return name;
    }

    public String getUrduName() {
        return urduName;
    }

    public String get_id() {
        return _id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrduName(String urduName) {
        this.urduName = urduName;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

}
