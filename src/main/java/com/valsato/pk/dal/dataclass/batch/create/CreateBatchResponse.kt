/*
 * Response type extending BaseResponse with a data payload that stays null unless set.
 */
package com.valsato.pk.dal.dataclass.batch.create

import com.valsato.pk.dal.dataclass.BaseResponse

data class CreateBatchResponse(
        var data: CreateBatchResponseData? = null
) : BaseResponse()
