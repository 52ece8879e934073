/*
 * Wraps an optional list of payment modes, each with flags, tags and integer service lists.
 */
package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

class PaymentModeResponse(val data: ArrayList<PaymentModeDetails>? = null) : BaseResponse() {

    /**
     * Of the received flags only is_default is non-nullable; isSelected is the sole var,
     * changeable after construction.
     */
    data class PaymentModeDetails(
        val is_diff_partner_tag: Boolean? = false,
        val is_visible_on_invoice: Boolean? = false,
        val is_default: Boolean = false,
        val is_deleted: Boolean? = false,
        val _id: String? = null,
        val name: String? = null,
        val tag: String? = null,
        val partner_tag: String? = null,
        val services: List<Int>? = null,
        var isSelected: Boolean = false
    )

}
