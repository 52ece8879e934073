/*
 * Request adding a number field; generated equals and toString ignore the inherited CommonRequest
 * fields.
 */
package com.valsato.pk.dal.dataclass.request

data class BtlReferralRequest(
        var number: String = ""
) : CommonRequest()
