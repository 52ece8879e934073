package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

/**
 * Reply to the voucher toggle; data.enabled is the voucher state after the call.
 */
data class VoucherToggleResponse(
    var data: VoucherToggleData? = null
) : BaseResponse() {
    data class VoucherToggleData(var enabled: Boolean = false)
}
