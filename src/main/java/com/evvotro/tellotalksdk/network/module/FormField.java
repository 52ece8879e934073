/*
 * One answered form field as sent in a submission: the field id, its value and any attached file
 * options. FormSubmitRequest collects these into its formData list.
 */
package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormField {
    @Expose
    @SerializedName("fieldId")
    private String fieldId;
    @Expose
    @SerializedName("fieldValue")
    private String fieldValue;
    /**
     * This starts as null rather than an empty list, so a default Gson leaves the key out for a
     * field without options.
     */
    @Expose
    @SerializedName("fieldOptions")
    private List<FormFileOption> fieldOptions = null;

    public String getFieldId() {
        return fieldId;
    }

    public List<FormFileOption> getFieldOptions() {
        return fieldOptions;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldOptions(List<FormFileOption> fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public FormField(String fieldId, String fieldValue, List<FormFileOption> fieldOptions) {
        this.fieldId = fieldId;
        this.fieldValue = fieldValue;
        this.fieldOptions = fieldOptions;
    }
}
