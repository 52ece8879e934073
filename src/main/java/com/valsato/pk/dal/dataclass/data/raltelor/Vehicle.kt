/*
 * Optional vehicle model and year as strings, made Parcelable by the parcelize plugin.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Vehicle(
    val model: String?,
    val year: String?
) : Parcelable
