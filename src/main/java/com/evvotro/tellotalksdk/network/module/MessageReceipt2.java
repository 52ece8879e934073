package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A delivery or read receipt for one message, sent to the server and echoed back by it.
 */
public class MessageReceipt2 {
    /**
     * The receipt kinds, with the text the server reads.
     */
    public enum Status {
        DELIVERED("Delivered"), READ("Read");

        public final String value;

        Status(String value) {
            this.value = value;
        }
    }

    @SerializedName("messageId")
    private String messageId;
    @SerializedName("ackType")
    private String ackType;
    @SerializedName("messageTime")
    private Date messageTime;
    @SerializedName("profileId")
    private String profileId;

    public MessageReceipt2(String messageId, String ackType, Date messageTime, String profileId) {
        this.messageId = messageId;
        this.ackType = ackType;
        this.messageTime = messageTime;
        this.profileId = profileId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getAckType() {
        return ackType;
    }

    public Date getMessageTime() {
        return messageTime;
    }

    public String getProfileId() {
        return profileId;
    }
}
