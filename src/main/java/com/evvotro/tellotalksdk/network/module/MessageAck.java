/*
 * Pairs a message id and time with an optional acknowledgement kind, which Gson maps to
 * "messageId", "messageTime" and "ackType". Unlike AckRequest, it carries no profile id.
 */
package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MessageAck {

    @SerializedName("messageId")
    private String messageId;

    @SerializedName("messageTime")
    private Date messageTime;

    @SerializedName("ackType")
    private String ackType;

    public MessageAck(String messageId, Date messageTime, String ackType) {
        this.messageId = messageId;
        this.messageTime = messageTime;
        this.ackType = ackType;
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

    public void setAckType(String ackType) {
        this.ackType = ackType;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageTime(Date messageTime) {
        this.messageTime = messageTime;
    }

    /**
     * This constructor leaves ackType null, which a default Gson omits from the JSON. Use the
     * three-argument constructor when the kind must be sent.
     */
    public MessageAck(String messageId, Date messageTime) {
        this.messageId = messageId;
        this.messageTime = messageTime;
    }
}
