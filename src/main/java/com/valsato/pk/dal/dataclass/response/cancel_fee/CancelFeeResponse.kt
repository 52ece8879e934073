/*
 * Response whose data field holds a CancelFeeData, extending BaseResponse.
 */
package com.valsato.pk.dal.dataclass.response.cancel_fee

import com.valsato.pk.dal.dataclass.BaseResponse

data class CancelFeeResponse(
    val data: CancelFeeData
) : BaseResponse()
