/*
 * Adds no fields to BaseResponse and serves only as a distinct result type.
 */
package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

public class TrainTicketPostResponse extends BaseResponse {
}
