/*
 * Mutable female and male seat counts, made Parcelable by the parcelize plugin.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Seats(
    var female: Int,
    var male: Int
) : Parcelable
