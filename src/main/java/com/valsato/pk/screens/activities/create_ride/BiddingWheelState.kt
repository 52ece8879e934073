/*
 * Immutable state holding a bidding list, a discounted bidding list and estPosition, all
 * defaulting to empty or zero.
 */
package com.valsato.pk.screens.activities.create_ride

data class BiddingWheelState (
    val estPosition: Int = 0,
    val biddingList: List<Int> = emptyList(),
    val discountedBiddingList: List<Int> = emptyList()
)
