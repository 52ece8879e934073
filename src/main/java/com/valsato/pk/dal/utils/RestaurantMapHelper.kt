package com.valsato.pk.dal.utils

/**
 * Helpers of the near-me restaurant map.
 */
object RestaurantMapHelper {
    /**
     * Runs [block] with both values when neither is null; otherwise returns null without running it.
     */
    fun <A, B, R> safeLet(first: A?, second: B?, block: (A, B) -> R): R? =
        if (first != null && second != null) block(first, second) else null
}
