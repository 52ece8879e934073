package com.valsato.pk.dal.dataclass.request

/**
 * Body of the nearby-partners call: the user, the pickup point and the service.
 */
class NearByDriversRequest : CommonRequest() {
    var pickup_lat: String? = null
    var pickup_lng: String? = null
    var service_code: String? = null
}
