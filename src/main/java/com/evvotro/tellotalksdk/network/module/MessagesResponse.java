package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The messages the server holds for the user in one chat, fetched at sync.
 */
public class MessagesResponse {
    @SerializedName("messages")
    private List<ChatMessage2> messages;

    public List<ChatMessage2> getMessages() {
        return messages;
    }
}
