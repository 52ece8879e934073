/*
 * Mutable place record of address and coordinates; only label may be null.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    var address: String,
    var label: String?,
    var lat: Double,
    var lng: Double
): Parcelable
