/*
 * Parcelable entry of three nullable strings, so callers must null-check each.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItem(
    val code: String?,
    val english: String?,
    val urdu: String?
) : Parcelable
