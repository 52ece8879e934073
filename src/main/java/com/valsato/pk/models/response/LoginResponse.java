/*
 * Same shape as GetProfileResponse: a user record plus a support string on top of BaseResponse.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.User;

public class LoginResponse extends BaseResponse {

    private String support;
    /**
     * Named data, yet getUser and setUser are the only accessors for it.
     */
    private User data;

    public String getSupport() {
        return support;
    }

    public User getUser() {
        return data;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public void setUser(User data) {
        this.data = data;
    }
}
