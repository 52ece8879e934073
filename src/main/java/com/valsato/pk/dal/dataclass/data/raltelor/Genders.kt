/*
 * Mutable pair of nullable integers; Parcelize generates the Parcel code.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Genders(
    var female: Int?,
    var male: Int?
) : Parcelable
