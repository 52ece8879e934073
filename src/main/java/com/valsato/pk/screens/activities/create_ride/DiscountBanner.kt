/*
 * Banner content where the message and icon are required and discountApplied defaults to false.
 */
package com.valsato.pk.screens.activities.create_ride

data class DiscountBanner(
    val discountMessage: String,
    val discountApplied: Boolean = false,
    val bannerIcon:String
)
