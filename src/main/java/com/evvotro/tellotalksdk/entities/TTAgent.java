package com.evvotro.tellotalksdk.entities;

/**
 * A chat agent: the profile id its messages carry and its avatar address.
 */
public class TTAgent {
    private final String profileId;
    private final String agentAvatar;

    public TTAgent(String profileId, String agentAvatar) {
        this.profileId = profileId;
        this.agentAvatar = agentAvatar;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getAgentAvatar() {
        return agentAvatar;
    }
}
