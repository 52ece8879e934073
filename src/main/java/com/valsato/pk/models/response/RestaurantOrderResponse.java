package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

/**
 * Reply to a restaurant order; only the common code and message are read.
 */
public class RestaurantOrderResponse extends BaseResponse {
}
