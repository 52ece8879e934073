package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the contact-sync reply: the jid of a contact who uses the chat.
 */
public class ContactResponse {
    @SerializedName("jid")
    private String jid;

    public String getJid() {
        return jid;
    }
}
