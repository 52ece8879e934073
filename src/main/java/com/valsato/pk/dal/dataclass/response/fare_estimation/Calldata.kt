/*
 * Holds nullable integers dist, maxLimit and time; data class equality compares all three.
 */
package com.valsato.pk.dal.dataclass.response.fare_estimation

data class Calldata(var dist: Int?, var maxLimit: Int?, var time: Int?) {
}
