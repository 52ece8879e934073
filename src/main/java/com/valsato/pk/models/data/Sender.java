/*
 * Serializable because ChatMessage, itself Serializable, holds a Sender; without it, serializing a
 * ChatMessage that has a sender would throw NotSerializableException. All three fields are
 * Strings, so nothing further needs to be Serializable.
 */
package com.valsato.pk.models.data;

import java.io.Serializable;

/**
 * Who wrote a chat message: id, name and picture.
 */
public class Sender implements Serializable {

    private String senderId;
    private String username;
    private String image;

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
