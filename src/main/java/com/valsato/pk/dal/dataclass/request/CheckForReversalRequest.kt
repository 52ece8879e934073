package com.valsato.pk.dal.dataclass.request

/**
 * Body of the reversal check: the user (as in every request) and the trip.
 */
class CheckForReversalRequest : CommonRequest() {
    var trip_id: String? = null
}
