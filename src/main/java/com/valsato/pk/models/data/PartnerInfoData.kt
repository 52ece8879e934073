/*
 * Carries nullable partner details, including plate number and rating, as a Parcelable for passing
 * between Android components.
 */
package com.valsato.pk.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerInfoData(
    var id: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var image: String? = null,
    var plateNumber: String? = null,
    var rating: String? = null,
) : Parcelable
