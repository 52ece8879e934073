/*
 * Describes one display row: an optional drawable icon, a key and value text pair, and flags for
 * bold text and a separator.
 */
package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.android.parcel.Parcelize

/**
 * This is not a data class, so two rows with equal fields are still unequal.
 */
@Parcelize
class DetailLineItem(

        @DrawableRes
        var iconRes: Int? = null,
        var key: String? = null,
        var value: String? = null,
        var bold: Boolean = false,
        var separator: Boolean = false
) : Parcelable
