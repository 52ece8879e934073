/*
 * Pair of optional strings, Parcelable through Parcelize so instances can be bundled.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenderPref(
    val en: String?,
    val ur: String?
) : Parcelable
