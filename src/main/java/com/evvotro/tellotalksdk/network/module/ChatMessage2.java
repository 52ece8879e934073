/*
 * Models one chat message exchanged as JSON, with Gson mapping each field to its annotated key;
 * for several fields that key differs from the field name. The class has no explicit constructor,
 * so Gson builds it through the implicit no-argument one. Fields whose keys are missing from the
 * JSON keep Java defaults: null for objects, 0 for msgDate and false for the three flags. Gson
 * fills nested values such as viewDet and chatbotNode from JSON objects of their own types.
 */
package com.evvotro.tellotalksdk.network.module;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.evvotro.tellotalksdk.entities.ChatbotChild;

import java.util.Date;

public class ChatMessage2 {

    /**
     * The message id is marked as both the primary key and non-null, and setMessageId carries the
     * same non-null mark. Code that builds a message should set the id before the message is used.
     */
    @PrimaryKey
    @SerializedName("messageId")
    @NonNull
    private String messageId;

    @SerializedName("chatId")
    private String chatId;

    @SerializedName("receiverId")
    private String receiverId;

    @SerializedName("profileId")
    private String profileId;

    @SerializedName("caption")
    private String caption;

    @SerializedName("viewObject")
    private String viewObject;

    /**
     * sentDate and msgDate are independent: setting one never updates the other. Code that fills
     * one and reads the other will get null or 0.
     */
    @SerializedName("sentDate")
    private Date sentDate;

    /**
     * Because this is a long, Gson writes it as a plain JSON number; this class does not fix its
     * unit.
     */
    @SerializedName("msgDate")
    private long msgDate;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("message")
    private String message;

    @SerializedName("replyMsgId")
    private String replyMsgId;

    @SerializedName("customData")
    private String customData;

    @SerializedName("msgType")
    private String msgType;

    @SerializedName("viewDet")
    private ViewDetail viewDet;

    @SerializedName("viewId")
    private String viewId;

    @SerializedName("viewOptionId")
    private String viewOptionId;

    @SerializedName("originalFileName")
    private String originalFileName;

    /**
     * The JSON key is "chatbotID" with capitals, and Gson matches keys case-sensitively, so a
     * payload using "chatbotId" leaves this field null. Renaming the Java field is harmless, but
     * editing the annotation changes the wire format.
     */
    @SerializedName("chatbotID")
    private String chatbotId;

    /**
     * This key is all lower case ("departmentid"), while departmentName uses "departmentName".
     * Both keys must stay exactly as written to match the payload.
     */
    @SerializedName("departmentid")
    private String departmentId;

    @SerializedName("departmentName")
    private String departmentName;

    @SerializedName("msgHeading")
    private String msgHeading;

    /**
     * This key starts with a capital letter, unlike the other keys in the class.
     */
    @SerializedName("ChatbotNode")
    private ChatbotChild chatbotNode;

    @SerializedName("msgURL")
    private String msgUrl;

    /**
     * The boolean keys carry an "is" prefix that the fields and their accessors drop. For example,
     * JSON "isDeleted": true sets deleted, and isDeleted() then returns true.
     */
    @SerializedName("isDeleted")
    private boolean deleted;

    @SerializedName("dType")
    private String dType;

    @SerializedName("isEdited")
    private boolean edited;

    @SerializedName("chatBotMsg")
    private boolean chatBotMsg;

    public boolean isEdited() {
        return edited;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setChatBotMsg(boolean chatBotMsg) {
        this.chatBotMsg = chatBotMsg;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatbotId(String chatbotID) {
        this.chatbotId = chatbotID;
    }

    public void setChatbotNode(ChatbotChild chatbotNode) {
        this.chatbotNode = chatbotNode;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDepartmentId(String departmentid) {
        this.departmentId = departmentid;
    }

    /**
     * The parameter is named dptType, but the value is stored under the "dType" key unchanged.
     */
    public void setDType(String dptType) {
        this.dType = dptType;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(@NonNull String messageId) {
        this.messageId = messageId;
    }

    public void setMsgDate(long msgDate) {
        this.msgDate = msgDate;
    }

    public void setMsgHeading(String msgHeading) {
        this.msgHeading = msgHeading;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgUrl(String msgURL) {
        this.msgUrl = msgURL;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReplyMsgId(String replyMsgId) {
        this.replyMsgId = replyMsgId;
    }

    public void setSentDate(Date sentDate) {
        this.sentDate = sentDate;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setViewDet(ViewDetail viewDet) {
        this.viewDet = viewDet;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public String getCaption() {
        return caption;
    }

    public void setViewObject(String viewObject) {
        this.viewObject = viewObject;
    }

    public String getChatId() {
        return chatId;
    }

    public void setViewOptionId(String viewOptionId) {
        this.viewOptionId = viewOptionId;
    }

    public String getChatbotId() {
        return chatbotId;
    }

    public ChatbotChild getChatbotNode() {
        return chatbotNode;
    }

    public String getCustomData() {
        return customData;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDType() {
        return dType;
    }

    public String getMessage() {
        return message;
    }

    @NonNull
    public String getMessageId() {
        return messageId;
    }

    public long getMsgDate() {
        return msgDate;
    }

    public String getMsgHeading() {
        return msgHeading;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReplyMsgId() {
        return replyMsgId;
    }

    public Date getSentDate() {
        return sentDate;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public ViewDetail getViewDet() {
        return viewDet;
    }

    public String getViewId() {
        return viewId;
    }

    public String getViewObject() {
        return viewObject;
    }

    public String getViewOptionId() {
        return viewOptionId;
    }

    public boolean isChatBotMsg() {
        return chatBotMsg;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
