/*
 * Adds no members; its fields and behaviour all come from BaseResponse.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class MobileMoneyResponse extends BaseResponse {}
