package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.User;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a sign-up: the registered user, under "data".
 */
public class RegisterResponse extends BaseResponse {

    @SerializedName("data")
    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
