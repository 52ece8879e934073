/*
 * Response model that pairs a status string with booking paylog data and extends BaseResponse.
 */
package com.valsato.pk.models.data.delivery

import com.valsato.pk.dal.dataclass.BaseResponse

data class LoadboardBookingPaylogResponse(
        var status: String,
        var data: LoadboardBookingPaylogData
) : BaseResponse()
