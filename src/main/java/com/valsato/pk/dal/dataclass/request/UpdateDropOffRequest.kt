/*
 * Request body carrying an advertisement id and its new drop-off location.
 */
package com.valsato.pk.dal.dataclass.request

class UpdateDropOffRequest : CommonRequest() {
    var advertisement_id: String? = null

    var dropoff_info: DropOffInfo? = null

    /**
     * Each location field is a string that defaults to empty.
     */
    data class DropOffInfo(
        var lat: String? = "",
        var lng: String? = "",
        var address: String? = "",
    )
}
