/*
 * Extends BaseResponse with a single nullable BatchResponseData payload, defaulting to null.
 */
package com.valsato.pk.dal.dataclass.batch

import com.valsato.pk.dal.dataclass.BaseResponse

data class BatchCreateResponse(
        var data: BatchResponseData? = null
):BaseResponse()
