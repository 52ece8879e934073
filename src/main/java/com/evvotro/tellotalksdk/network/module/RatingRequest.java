/*
 * Rating submission for a chat: the profile id, a numeric chat id and two ratings kept as strings,
 * each mapped by Gson to its annotated key.
 */
package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

public class RatingRequest {
    @SerializedName("profileId")
    private String profileId;
    @SerializedName("chatId")
    private int chatId;
    @SerializedName("rating1")
    private String rating1;

    public int getChatId() {
        return chatId;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getRating1() {
        return rating1;
    }

    public String getRating2() {
        return rating2;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setRating1(String rating1) {
        this.rating1 = rating1;
    }

    public void setRating2(String rating2) {
        this.rating2 = rating2;
    }

    /**
     * rating2 is declared after the accessors, but it is serialized like the other fields. Gson
     * reads field annotations wherever the field sits in the class.
     */
    @SerializedName("rating2")
    private String rating2;

    public RatingRequest(String profileId, int chatId, String rating1, String rating2) {
        this.profileId = profileId;
        this.chatId = chatId;
        this.rating1 = rating1;
        this.rating2 = rating2;
    }

    /**
     * This constructor leaves chatId at 0 and all three strings null until the setters fill them.
     */
    public RatingRequest() {
    }
}
