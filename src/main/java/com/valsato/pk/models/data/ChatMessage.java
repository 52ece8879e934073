package com.valsato.pk.models.data;

import java.io.Serializable;

/**
 * A row of the trip chat: a message sent or received (text, audio or file), or one of the
 * ready-made messages, numbered by count, in English and Urdu.
 */
public class ChatMessage implements Serializable {

    private String message;
    private String messageUr;
    private String messageType;
    private String senderId;
    private Sender sender;
    private String time;
    private String audioUrl;
    private int count;
    private int position;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageUr() {
        return messageUr;
    }

    public void setMessageUr(String messageUr) {
        this.messageUr = messageUr;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The number shown before a ready-made message. */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
