/*
 * Holds four optional fare strings for a booking, parcelable for passing between Android
 * components.
 */
package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Fare(
    var actual: String? = null,
    var upper: String? = null,
    var lower: String? = null,
    var estimated: String? = null
) : Parcelable
