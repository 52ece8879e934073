/*
 * Adds an integer _id and a number string to BaseResponse.
 */
package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

data class BtlReferralResponse(
        val _id: Int,
        val number: String
) : BaseResponse()
