/*
 * Holds a numeric code and a message. Both are non-null and start as zero and an empty string.
 * They are reached through final getters and setters.
 */
package com.valsato.pk.models.response;

import androidx.annotation.NonNull;

public class ICommonResponse {

    @NonNull
    private Integer code = 0;

    @NonNull
    private String message = "";

    public final void setCode(@NonNull Integer num) {
        this.code = num;
    }

    public final void setMessage(@NonNull String str) {
        this.message = str;
    }

    @NonNull
    public final String getMessage() {
        return this.message;
    }

    @NonNull
    public final Integer getCode() {
        return this.code;
    }
}
