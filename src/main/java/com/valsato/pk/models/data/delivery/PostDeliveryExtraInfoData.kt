/*
 * Optional order details for a delivery; each field defaults to null.
 */
package com.valsato.pk.models.data.delivery

data class PostDeliveryExtraInfoData (
        var order_id : String?  = null,
        var voice_note : String?= null,
        var parcel_value : String? = null
)
