/*
 * Adds no fields or methods to BaseResponse; it only gives that response its own type.
 */
package com.valsato.pk.dal.dataclass.response.insurance_policy;

import com.valsato.pk.dal.dataclass.BaseResponse;

public final class InsuranceToggleResponse extends BaseResponse {
}
