/*
 * Adds cod_value to trip data; the generated equals, hashCode and toString use only cod_value.
 */
package com.valsato.pk.models.data.delivery

data class PostDeliveryTripForCODData (
        var cod_value : String = ""
):PostDeliveryTripData()
