package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Rating given for a booking.
 */
@Parcelize
class Rate(
    var rating: String? = null,
    var comment: String? = null
) : Parcelable
