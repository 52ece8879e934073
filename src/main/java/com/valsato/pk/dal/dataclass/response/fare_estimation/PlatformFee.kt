/*
 * Holds one fee entry as a nullable field label and integer value.
 */
package com.valsato.pk.dal.dataclass.response.fare_estimation

data class PlatformFee(
        var field: String?,
        var value: Int?
)
