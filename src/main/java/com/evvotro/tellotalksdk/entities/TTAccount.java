/*
 * Room entity for the accounts table with five string fields, each with a getter and setter and no
 * change notification.
 */
package com.evvotro.tellotalksdk.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The signed-in chat account: its profile id (userName), display name, avatar, push token id and
 * access token. One row per account in the accounts table.
 */
@Entity(tableName = "accounts")
public class TTAccount {
    /**
     * userName is the primary key, so two accounts with the same userName end up as the same row.
     */
    @PrimaryKey
    @NonNull
    private String userName;
    private String name;
    private String avatar;
    private String tokenId;
    private String accessToken;

    /**
     * Room builds rows through this constructor because its parameter names match all five fields;
     * the class has no no-argument constructor.
     */
    public TTAccount(@NonNull String userName, String name, String avatar, String tokenId, String accessToken) {
        this.userName = userName;
        this.name = name;
        this.avatar = avatar;
        this.tokenId = tokenId;
        this.accessToken = accessToken;
    }

    @NonNull
    public String getUserName() {
        return userName;
    }

    public void setUserName(@NonNull String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
