/*
 * Describes one form field as read from JSON: its id, name, type, value, options and two flags. It
 * shares the fieldId, fieldValue and fieldOptions keys with FormField but keeps the value untyped.
 */
package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormFieldDetail {

    @Expose
    @SerializedName("fieldId")
    private String fieldId;
    @Expose
    @SerializedName("fieldName")
    private String fieldName;
    @Expose
    @SerializedName("fieldType")
    private String fieldType;
    /**
     * Because this is typed Object, Gson fills it with whatever the JSON holds: a String for text,
     * a Double for any number (JSON 3 becomes 3.0), a Boolean, a list or a map. Readers must check
     * the type before casting.
     */
    @Expose
    @SerializedName("fieldValue")
    private Object fieldValue;
    @Expose
    @SerializedName("fieldOptions")
    private List<FormFileOption> fieldOptions = null;
    /**
     * addToChat and internal are also typed Object, so a JSON true arrives as a Boolean, while the
     * string "true" arrives as a String.
     */
    @Expose
    @SerializedName("addToChat")
    private Object addToChat;
    @Expose
    @SerializedName("isInternal")
    private Object internal;

    public Object getAddToChat() {
        return addToChat;
    }

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public List<FormFileOption> getFieldOptions() {
        return fieldOptions;
    }

    public String getFieldType() {
        return fieldType;
    }

    public Object getFieldValue() {
        return fieldValue;
    }

    public Object getInternal() {
        return internal;
    }

    public void setAddToChat(Object addToChat) {
        this.addToChat = addToChat;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldOptions(List<FormFileOption> fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldValue(Object fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setInternal(Object isInternal) {
        this.internal = isInternal;
    }
}
