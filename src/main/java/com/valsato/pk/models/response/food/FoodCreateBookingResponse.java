package com.valsato.pk.models.response.food;

import com.valsato.pk.dal.dataclass.BaseResponse;

/**
 * Reply to a food booking; only the common code and message are read.
 */
public class FoodCreateBookingResponse extends BaseResponse {
}
