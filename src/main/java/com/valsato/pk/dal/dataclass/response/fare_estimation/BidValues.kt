/*
 * Holds two nullable, reassignable integer lists, lowerValues and upperValues.
 */
package com.valsato.pk.dal.dataclass.response.fare_estimation

data class BidValues(var lowerValues: List<Int>?, var upperValues: List<Int>?) {
}
