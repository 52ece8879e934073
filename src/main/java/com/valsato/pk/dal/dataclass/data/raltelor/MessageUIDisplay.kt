/*
 * Two nullable colour strings and a required Int drawable, made Parcelable through Parcelize.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageUIDisplay(
    val containerColor: String?,
    val borderColor: String?,
    val drawable: Int
) : Parcelable
