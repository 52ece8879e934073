package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A chat request form as the server describes it: its id and its fields.
 */
public class FormDataResponse {
    @SerializedName("formId")
    private Integer formId;
    @SerializedName("formFields")
    private List<FormFieldDetail> formFields;

    public Integer getFormId() {
        return formId;
    }

    public List<FormFieldDetail> getFormFields() {
        return formFields;
    }
}
