package com.valsato.pk.models.data;

import com.google.gson.annotations.SerializedName;

/**
 * One suggestion of the place search: its text, its place id and the text split into a main part
 * and the rest.
 */
public class Predictions {

    @SerializedName("description")
    private String description;

    @SerializedName("place_id")
    private String place_id;

    @SerializedName("structured_formatting")
    private Structured_formatting structured_formatting;

    public String getDescription() {
        return description;
    }

    public String getPlace_id() {
        return place_id;
    }

    public Structured_formatting getStructured_formatting() {
        return structured_formatting;
    }
}
