/*
 * One class models both the event and the message inside it. The outer object's data field holds
 * another ReceivedMessage, so a parsed event's message is getData(), while a message given
 * directly has data null. Every field is a String or this same type, so Java serialization can
 * walk the whole nested tree when the object travels as a screen argument.
 */
package com.valsato.pk.models.data;

import java.io.Serializable;

/**
 * A chat message between the passenger and the partner of a trip, as a socket event or a push
 * brings it (the event wraps the message in "data"); also the chat screen's start-up argument.
 */
public class ReceivedMessage implements Serializable {

    /**
     * Null unless the JSON holds a data object; a nested message can in turn carry its own data.
     */
    private ReceivedMessage data;
    private String full_name;
    private String senderId;
    private String trip_id;
    private String trip_no;
    private String conversationId;
    private String message;
    private String messageType;
    private String sender;
    private String receiver;
    private String audioUrl;

    public ReceivedMessage getData() {
        return data;
    }

    public void setData(ReceivedMessage data) {
        this.data = data;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public String getTrip_no() {
        return trip_no;
    }

    public void setTrip_no(String trip_no) {
        this.trip_no = trip_no;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
