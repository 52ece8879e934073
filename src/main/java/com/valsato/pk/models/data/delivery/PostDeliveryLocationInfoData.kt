/*
 * Pickup or dropoff location; coordinates and address default to empty strings, and name defaults
 * to null.
 */
package com.valsato.pk.models.data.delivery

data class PostDeliveryLocationInfoData(
        var name : String? = null,
        var number : String? = "",
        var lat : String="",
        var lng : String = "",
        var address: String = "",
        var gps_address: String? = null
)
