/*
 * Response wrapping a restaurant's timing data as an IBaseResponse subclass.
 */
package com.valsato.pk.models.response

import com.valsato.pk.models.data.RestaurantTimingData

data class RestaurantTimingResponse(
        val data : RestaurantTimingData
): IBaseResponse()
