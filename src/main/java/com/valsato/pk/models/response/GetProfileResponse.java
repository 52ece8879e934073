/*
 * Holds a user record and a support string on top of BaseResponse, with plain getters and setters
 * and no checks.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.User;

public class GetProfileResponse extends BaseResponse {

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
