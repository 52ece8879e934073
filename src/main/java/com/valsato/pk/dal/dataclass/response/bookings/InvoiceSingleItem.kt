/*
 * One parcelable invoice line with two title variants, a value and optional styling flags; every
 * parameter has a default.
 */
package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
class InvoiceSingleItem(
    val title_en: String? = null,
    val title_ur: String? = null,
    val value: String? = null,
    val bold: Boolean = false,
    val separator: String? = null,
    val colour: String? = null,
    val font_type: String? = null,
    val field: String? = null,
    val rating: String? = null,
    val strike: Boolean? = false,
    @StringRes val titleResId: Int? = null,
) : Parcelable
