package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of a form field's drop-down, as the server sends it; FormFieldOptionAdapter shows its
 * name.
 */
public class FormFieldOptionResponse {
    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
