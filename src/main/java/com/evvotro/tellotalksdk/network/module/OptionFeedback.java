/*
 * Feedback on a chosen option in a chat: the chat and option ids as ints, an optional comment and
 * the profile id, each serialized by Gson under a matching key.
 */
package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

public class OptionFeedback {
    /**
     * chatId is an int here, while ChatMessage2 holds it as a String, so callers must convert it.
     * The no-argument constructor leaves both ids at 0.
     */
    @SerializedName("chatId")
    private int chatId;
    @SerializedName("optionId")
    private int optionId;
    @SerializedName("comments")
    private String comments;
    @SerializedName("profileId")
    private String profileId;

    /**
     * profileId comes first in the arguments even though it is declared last.
     */
    public OptionFeedback(String profileId, int chatId, int optionId, String comments) {
        this.chatId = chatId;
        this.optionId = optionId;
        this.comments = comments;
        this.profileId = profileId;
    }

    public OptionFeedback() {
    }

    public int getChatId() {
        return chatId;
    }

    public String getComments() {
        return comments;
    }

    public int getOptionId() {
        return optionId;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
