/*
 * Parcelable details of a cancelled delivery: pick-up and drop-off texts, nullable driver and
 * customer numbers, and an isSender flag.
 */
package com.valsato.pk.screens.activities.inTrip.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryCancelledState(
    val pickUp: String,
    val dropOff: String,
    val driverNumber: String?,
    val customerNumber: String?,
    val isSender: Boolean
) : Parcelable
