/*
 * Holds a nullable CsrfTokenData payload in data, extending BaseResponse.
 */
package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

data class CsrfTokenResponse(
    val data: CsrfTokenData?
) : BaseResponse()
