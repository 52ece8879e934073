/*
 * Request body for submitting a filled form. It identifies the profile, form, node, chat, message
 * and master record, and carries the answers as a list of FormField. With no explicit constructor,
 * it starts empty and is filled through setters before Gson writes it.
 */
package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormSubmitRequest {
    @Expose
    @SerializedName("profileId")
    private String profileId;
    /**
     * formId is a boxed Integer, so it stays null until set. A default Gson then leaves it out of
     * the JSON instead of sending 0.
     */
    @Expose
    @SerializedName("formId")
    private Integer formId;
    @Expose
    @SerializedName("nodeId")
    private String nodeId;
    @Expose
    @SerializedName("chatId")
    private String chatId;
    @Expose
    @SerializedName("messageId")
    private String messageId;
    @Expose
    @SerializedName("masterId")
    private String masterId;
    @Expose
    @SerializedName("formData")
    private ArrayList<FormField> formData = null;

    public String getChatId() {
        return chatId;
    }

    public Integer getFormId() {
        return formId;
    }

    public String getMasterId() {
        return masterId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getProfileId() {
        return profileId;
    }

    public ArrayList<FormField> getFormData() {
        return formData;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setFormId(Integer formId) {
        this.formId = formId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    /**
     * The list is stored as passed, not copied, so any later change the caller makes to it appears
     * in this request.
     */
    public void setFormData(ArrayList<FormField> submitFieldRequests) {
        this.formData = submitFieldRequests;
    }
}
