/*
 * Response body for AuthBackend.login, carrying the logged-in User and a support string in
 * addition to the BaseResponse fields.
 */
package com.valsato.pk.dal.dataclass.response.authentication;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.User;

public class LoginResponse extends BaseResponse {
    private String support;

    /**
     * The field is named data, but the accessors expose it as the user.
     */
    private User data;

    public void setUser(User user) {
        this.data = user;
    }

    public User getUser() {
        return data;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public String getSupport() {
        return support;
    }

}
