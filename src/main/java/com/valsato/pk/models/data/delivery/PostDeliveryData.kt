/*
 * Request model bundling trip, pickup, dropoff and extra info with two ids; every field has a
 * default, so a no-argument instance can be built.
 */
package com.valsato.pk.models.data.delivery

data class PostDeliveryData (
        var trip :PostDeliveryTripData = PostDeliveryTripData(),
        var pickup_info : PostDeliveryLocationInfoData = PostDeliveryLocationInfoData(),
        var dropoff_info : PostDeliveryLocationInfoData? = PostDeliveryLocationInfoData(),
        var extra_info : PostDeliveryExtraInfoData? = PostDeliveryExtraInfoData(),
        var _id : String = "",
        var token_id : String = ""
)
