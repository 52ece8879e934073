/*
 * Wraps the banner list that Gson reads from the data key, extending BaseResponse.
 */
package com.valsato.pk.dal.dataclass.response.banners

import com.valsato.pk.dal.dataclass.BaseResponse

data class InTripBannerResponse(val data:List<Banner>):BaseResponse()
