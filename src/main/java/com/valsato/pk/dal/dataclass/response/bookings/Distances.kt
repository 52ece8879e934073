/*
 * Groups total estimated, post-accept estimated and total actual distances as nullable strings
 * that must be parsed before arithmetic.
 */
package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class Distances(
        var total_est: String? = null,
        var post_accept_est: String? = null,
        var total_actual: String? = null
) : Parcelable
