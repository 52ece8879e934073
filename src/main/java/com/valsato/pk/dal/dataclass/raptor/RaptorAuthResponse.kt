/*
 * Wraps a required AuthToken payload under data, extending BaseResponse.
 */
package com.valsato.pk.dal.dataclass.raptor

import com.valsato.pk.dal.dataclass.BaseResponse

data class RaptorAuthResponse(
    val data: AuthToken
) : BaseResponse()
