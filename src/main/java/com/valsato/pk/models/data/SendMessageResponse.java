/*
 * Adds no fields, so it carries only what BaseResponse defines.
 */
package com.valsato.pk.models.data;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class SendMessageResponse extends BaseResponse {
}
