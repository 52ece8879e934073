/*
 * Empty subclass of BaseResponse, giving one call its own reply type.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class ChangePinResponse extends BaseResponse {
}
