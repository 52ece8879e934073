package com.valsato.pk.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Code and message that every response of the older REST layer carries.
 */
public class IBaseResponse {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
