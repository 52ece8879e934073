/*
 * Wraps the batch fare estimate under the "data" key of a base response; data stays null when that
 * key is missing.
 */
package com.valsato.pk.dal.dataclass.batch.fare_estimate

import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class BatchFaresEstimationResponse(

    @SerializedName("data")
    var data: BatchFareEstimationData? = null

) : BaseResponse()
