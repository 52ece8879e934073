/*
 * Renewal data for one booking; isDialogOpen defaults false, stays mutable.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class PdBookingRenewal(
    val bookingId: String?,
    val driverName: String?,
    val amount: Double?,
    var isDialogOpen:Boolean = false
)
