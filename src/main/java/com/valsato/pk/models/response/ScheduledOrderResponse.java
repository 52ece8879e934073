package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

/**
 * Reply to a scheduled order update; only the common code and message are read.
 */
public class ScheduledOrderResponse extends BaseResponse {
}
