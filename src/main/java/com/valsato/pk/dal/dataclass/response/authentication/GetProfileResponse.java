/*
 * Response body for the passenger profile request, holding the User and a support string on top of
 * whatever BaseResponse carries.
 */
package com.valsato.pk.dal.dataclass.response.authentication;

import com.valsato.pk.dal.dataclass.BaseResponse;
import com.valsato.pk.models.data.User;

public class GetProfileResponse extends BaseResponse {
    private String support;

    /**
     * The field is named data, but it is read and written only through getUser and setUser.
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
