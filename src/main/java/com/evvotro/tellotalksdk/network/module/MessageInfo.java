/*
 * Holds only a message id and its time for Gson, plus a readable toString.
 */
package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MessageInfo {
    @SerializedName("messageId")
    private String messageId;

    @SerializedName("messageTime")
    private Date messageTime;

    public MessageInfo(String messageId, Date messageTime) {
        this.messageId = messageId;
        this.messageTime = messageTime;
    }

    public String getMessageId() {
        return messageId;
    }

    public Date getMessageTime() {
        return messageTime;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageTime(Date messageTime) {
        this.messageTime = messageTime;
    }

    @Override
    public String toString() {
        // Null fields print as "null": for example, id "m1" with no time gives "Message : ID : m1,
        // Time : null". A set time prints through Date.toString.
        return "Message : ID : " + messageId + ", Time : " + messageTime;
    }
}
