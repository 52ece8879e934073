/*
 * Carries a list of FareEstimationData entries on top of BaseResponse.
 */
package com.valsato.pk.dal.dataclass.response.fare_estimation

import com.valsato.pk.dal.dataclass.BaseResponse

data class FareEstimationResponse(
    var data: List<FareEstimationData>
) : BaseResponse()
