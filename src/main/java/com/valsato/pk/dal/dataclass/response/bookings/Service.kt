package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The service a booking belongs to: its display name and numeric service code.
 */
@Parcelize
class Service(
    var name: String? = null,
    var code: Int? = null
) : Parcelable
