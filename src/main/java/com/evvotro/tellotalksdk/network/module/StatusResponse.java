package com.evvotro.tellotalksdk.network.module;

import com.google.gson.annotations.SerializedName;

/**
 * A reply that only says whether the request succeeded.
 */
public class StatusResponse {
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
