/*
 * Carries a list of Country records in a response that extends BaseResponse.
 */
package com.valsato.pk.dal.dataclass.auth.countries

import com.valsato.pk.dal.dataclass.BaseResponse

data class CountriesResponse(val data: List<Country>) : BaseResponse()
