/*
 * Extends BaseResponse with a current_time string filled by Gson, and adds a second name for the
 * inherited subcode getter.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class AddMissedCallResponse extends BaseResponse {

    @SerializedName("current_time")
    private String currentTime;

    public String getCurrentTime() {
        return currentTime;
    }

    /**
     * Returns the inherited getSubcode() value unchanged; only the capitalisation of the name
     * differs.
     */
    public int getSubCode() {
        return this.getSubcode();
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}
