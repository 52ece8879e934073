/*
 * Base trip fields for a delivery request, left open so PostDeliveryTripForCODData can extend it.
 */
package com.valsato.pk.models.data.delivery

open class PostDeliveryTripData (
        var service_code : String = "",
        var creator : String ="",
        var lat : String="",
        var lng : String = "",
        var imei : String? = ""
)
