package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sender or receiver of a delivery booking.
 */
@Parcelize
class PersonInfo(
    var name: String? = null,
    var phone: String? = null,
    var address: String? = null
) : Parcelable
