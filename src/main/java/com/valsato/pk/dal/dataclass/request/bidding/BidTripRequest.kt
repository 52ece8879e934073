/*
 * Bid payload extending CommonRequest; with no arguments, hash is null and both integers are zero.
 */
package com.valsato.pk.dal.dataclass.request.bidding

import com.valsato.pk.dal.dataclass.request.CommonRequest

data class BidTripRequest(
    val hash: String? = null,
    val bid_amount: Int = 0,
    val duration: Int = 0,
) : CommonRequest()
