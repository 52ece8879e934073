/*
 * Carries a BtlPromoData payload for referral promos as a BaseResponse subclass.
 */
package com.valsato.pk.models.response

import com.valsato.pk.dal.dataclass.BaseResponse

data class ReferralPromoResponse(
    val data: BtlPromoData
) : BaseResponse()
