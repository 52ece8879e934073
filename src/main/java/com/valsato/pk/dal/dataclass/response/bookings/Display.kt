/*
 * Immutable parcelable holding en, ur, color, state and order, all nullable but with no defaults,
 * so every argument must be passed.
 */
package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Display(
    val en: String?,
    val ur: String?,
    val color: String?,
    val state: String?,
    val order: Int?
) : Parcelable
