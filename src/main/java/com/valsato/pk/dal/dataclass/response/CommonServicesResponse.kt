/*
 * Wraps an optional CommonServicesData payload as data, extending BaseResponse.
 */
package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

data class CommonServicesResponse(val data: CommonServicesData?) : BaseResponse()
