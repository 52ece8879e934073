package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to an avatar upload: the address of the stored avatar.
 */
public class ProfileAvatarResponse {
    @SerializedName("avatar")
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
