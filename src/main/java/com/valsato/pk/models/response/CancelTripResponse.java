/*
 * Empty subclass of BaseResponse with a no-argument constructor that does nothing more.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class CancelTripResponse extends BaseResponse {

    public CancelTripResponse() {
    }
}
