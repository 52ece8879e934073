/*
 * Holds a booking's user fields as nullable strings, each defaulting to null when omitted.
 */
package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class User(var image: String? = null, var rating: String? = null, var name: String? = null, var id: String? = null, var plate: String? = null) : Parcelable
