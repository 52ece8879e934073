package com.evvotro.tellotalksdk.entities;

/**
 * A chat contact; bindings show its avatar.
 */
public class Contact {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
