/*
 * Carries nullable integer amounts, each with a WithoutStax counterpart; selected_value defaults
 * to false.
 */
package com.valsato.pk.dal.dataclass.response.fare_estimation

data class BidValuesResponse(var actual: Int?, var actualWithoutStax: Int?, var discounted_value: Int?, var discountedValueWithoutStax: Int?, var selected_value: Boolean? = false) {
}
