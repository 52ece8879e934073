package com.valsato.pk.dal.dataclass.request

/**
 * Body of a batch cancellation: where the passenger is and, when given, why.
 */
class CancelBatchRequest {
    var lat: String? = null
    var lng: String? = null
    var cancel_reason: String? = null
    var advertisement_id: String? = null
}
