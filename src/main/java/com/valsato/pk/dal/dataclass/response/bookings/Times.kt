package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Time stamps of a booking's stages, as sent by the server.
 */
@Parcelize
class Times(
    var accepted: String? = null,
    var arrived: String? = null,
    var started: String? = null,
    var finished: String? = null
) : Parcelable
