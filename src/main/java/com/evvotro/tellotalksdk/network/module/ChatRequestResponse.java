package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a submitted chat request form: the id of the chat it opened.
 */
public class ChatRequestResponse {
    @SerializedName("chatId")
    private String chatId;

    public String getChatId() {
        return chatId;
    }
}
