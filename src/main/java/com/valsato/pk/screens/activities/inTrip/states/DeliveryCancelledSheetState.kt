/*
 * Parcelable state for the delivery-cancelled sheet, bundling a DeliveryCancelledState with batch
 * and driver IDs and the sheet's texts.
 */
package com.valsato.pk.screens.activities.inTrip.states

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryCancelledSheetState(
    val batchID: String,
    val driverId: String,
    private var isCOD: Boolean,
    val title: String,
    val senderOptionYes: String,
    val senderOptionNo: String,
    val cancelledState: DeliveryCancelledState
) : Parcelable {
    fun isCod(): Boolean {
        return isCOD
    }

    /**
     * Mutates this instance in place; isCOD is a constructor property, so the change also alters
     * equals, hashCode and the parceled value.
     */
    fun setCod(cod: Boolean) {
        isCOD = cod
    }
}
