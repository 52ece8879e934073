/*
 * Holds the five registration fields, each set once by the constructor and only read afterwards.
 * Gson writes each field under the key in its SerializedName annotation, so renaming a Java field
 * leaves the request unchanged, but editing an annotation changes the key the server receives.
 */
package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

/**
 * The registration request: the user's profile id, name, customer id and role, with the project's
 * token.
 */
public class RegistrationInfo {
    @SerializedName("profileId")
    private String profileId;
    @SerializedName("name")
    private String name;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("userType")
    private String userType;
    @SerializedName("projectToken")
    private String projectToken;

    /**
     * Each argument is stored exactly as passed, with no null or empty checks.
     */
    public RegistrationInfo(String profileId, String name, String customerId, String userType, String projectToken) {
        this.profileId = profileId;
        this.name = name;
        this.customerId = customerId;
        this.userType = userType;
        this.projectToken = projectToken;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getName() {
        return name;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getUserType() {
        return userType;
    }

    public String getProjectToken() {
        return projectToken;
    }
}
