/*
 * Holds nullable contact, coordinate and address strings for a food order; @Parcelize generates
 * its Parcelable writing and reading.
 */
package com.valsato.pk.models.response.food

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodOrderLocationInfo(
    var name: String?,
    var number: String?,
    var lat: String?,
    var lng: String?,
    var address: String?,
    var gps_address: String?,
    var whatsapp : String?
) : Parcelable
