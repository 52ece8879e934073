package com.valsato.pk.dal.dataclass.response

/**
 * Kind of a promo's value: a fixed amount or a percentage.
 */
enum class PromoType {
    FIXED,
    PERCENTAGE
}
