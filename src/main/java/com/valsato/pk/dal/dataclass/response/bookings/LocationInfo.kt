/*
 * Parcelable location holding two zone names, an address, and lat and lng, all as optional
 * strings.
 */
package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LocationInfo(
    var zone_en: String? = null,
    var zone_ur: String? = null,
    var address: String? = null,
    var lat: String? = null,
    var lng: String? = null
) : Parcelable
