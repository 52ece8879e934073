/*
 * Plain holder for a contact's jid, name, telloUser flag, avatar and status; after construction
 * only jid and avatar can be read, and only avatar can be changed.
 */
package com.evvotro.tellotalksdk.entities;

/**
 * A chat contact; bindings show its avatar.
 */
public class Contact {
    private String jid;
    private String name;
    private boolean telloUser;
    private String avatar;
    private int status;

    /**
     * The no-argument form leaves every field at null, false or 0.
     */
    public Contact() {
    }

    public Contact(String jid, String name, boolean telloUser, String avatar, int status) {
        this.jid = jid;
        this.name = name;
        this.telloUser = telloUser;
        this.avatar = avatar;
        this.status = status;
    }

    public String getJid() {
        return jid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
