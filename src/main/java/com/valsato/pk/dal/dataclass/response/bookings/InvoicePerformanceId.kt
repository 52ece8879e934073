/*
 * Parcelable wrapper for a FareDetails array; generated equality compares that array by reference.
 */
package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoicePerformanceId(val items: Array<FareDetails>) : Parcelable
