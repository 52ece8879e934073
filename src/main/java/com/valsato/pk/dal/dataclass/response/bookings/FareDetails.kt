/*
 * One parcelable fare component: optional field, formula, display, float value and entity.
 */
package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FareDetails(val field: String?, val formula: String?, val display: Display?, val value: Float?, val entity: String?) : Parcelable
