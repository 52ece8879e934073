/*
 * Wraps a required VerifyData payload under data, extending BaseResponse.
 */
package com.valsato.pk.dal.dataclass.raptor

import com.valsato.pk.dal.dataclass.BaseResponse

data class RaptorVerifyResponse(
    val data: VerifyData
) : BaseResponse()
