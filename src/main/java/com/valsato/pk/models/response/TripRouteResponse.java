package com.valsato.pk.models.response;

import com.valsato.pk.dal.dataclass.BaseResponse;

/**
 * Reply to a trip route request; only the common code and message are read.
 */
public class TripRouteResponse extends BaseResponse {
}
