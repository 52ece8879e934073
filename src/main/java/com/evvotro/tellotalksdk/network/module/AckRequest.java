/*
 * Holds one message acknowledgement that Gson writes to or reads from JSON: the message id, the
 * kind of acknowledgement, its time and the profile it belongs to. Each field maps to the key
 * named in its annotation.
 */
package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AckRequest {

    @SerializedName("messageId")
    private String messageId;
    @SerializedName("ackType")
    private String ackType;
    /**
     * Gson writes a Date in the format set on the Gson instance that is used, so the sender and
     * the server must agree on that format.
     */
    @SerializedName("messageTime")
    private Date messageTime;
    @SerializedName("profileId")
    private String profileId;

    /**
     * The arguments are stored without checks. A default Gson instance leaves any null field out
     * of the JSON.
     */
    public AckRequest(String messageId, String ackType, Date messageTime, String profileId) {
        this.messageId = messageId;
        this.ackType = ackType;
        this.messageTime = messageTime;
        this.profileId = profileId;
    }

    public AckRequest() {
    }

    public String getAckType() {
        return ackType;
    }

    public String getMessageId() {
        return messageId;
    }

    public Date getMessageTime() {
        return messageTime;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setAckType(String ackType) {
        this.ackType = ackType;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageTime(Date messageTime) {
        this.messageTime = messageTime;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
