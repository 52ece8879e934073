/*
 * Wraps a nullable PromoData that defaults to null; unlike its siblings, it is not a data class.
 */
package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

class PromoResponse(val data: PromoData? = null) : BaseResponse()
