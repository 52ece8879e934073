package com.valsato.pk.models.response;


/**
 * Reply to a restaurant order; only the common code and message are read.
 */
public class RestaurantOrderResponse extends IBaseResponse {
}
