/*
 * Declares an empty parcelable type that holds no data.
 */
package com.valsato.pk.models.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ScheduledOrderData() : Parcelable
