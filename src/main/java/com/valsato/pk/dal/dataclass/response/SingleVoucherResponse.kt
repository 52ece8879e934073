/*
 * Wraps one voucher, read from the JSON key data, in a BaseResponse.
 */
package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

data class SingleVoucherResponse(
        var data: SingleVoucherData? = null
) : BaseResponse()
