/*
 * Response type that adds one nullable BatchLastAddressData payload to BaseResponse.
 */
package com.valsato.pk.models.response

import com.valsato.pk.dal.dataclass.BaseResponse

data class BatchLastAddressResponse(
        val data: BatchLastAddressData?
) : BaseResponse()
