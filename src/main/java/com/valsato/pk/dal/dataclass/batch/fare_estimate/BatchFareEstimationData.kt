/*
 * Carries a batch fare estimate: the priced bookings, their combined total fare and the platform
 * fee, each null when the response leaves it out.
 */
package com.valsato.pk.dal.dataclass.batch.fare_estimate

import com.valsato.pk.dal.dataclass.response.fare_estimation.PlatformFee
import com.google.gson.annotations.SerializedName

data class BatchFareEstimationData(

    @SerializedName("bookings")
    var bookings: List<BatchFareInfo>? = null,

    @SerializedName("totalFare")
    var totalFare: Int? = null,

    var platformFee: PlatformFee? = null
)
