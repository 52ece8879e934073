package com.valsato.pk.dal.dataclass.response.fare_estimation

/**
 * Every amount is nullable and defaults to null when the payload omits it.
 */
data class FareEstimationTippingWheelData(
    /**
     * Sales tax
     */
    var salesTax: Int? = null,
    var actualFare: Int? = null,
    var fareAfterTripCreation: Int? = null,
    /**
     * Fare after trip creation, including sales tax
     */
    var fareAfterTripCreationWithSTax: Int? = null
)
