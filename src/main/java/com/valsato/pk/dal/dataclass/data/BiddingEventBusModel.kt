/*
 * Carries one bidding event's action, rate and duration lists, timer index and hash, with both
 * lists starting empty.
 */
package com.valsato.pk.dal.dataclass.data

import java.util.ArrayList

data class BiddingEventBusModel (
        var action: String? = null,
        var biddingRates: ArrayList<Int>? = arrayListOf(),
        var durationList: ArrayList<Int>? = arrayListOf(),
        var timerIndex: Int? = 0,
        var biddingHash: String? = null
)
