/*
 * Immutable, non-null dialog fields; amount is held as text.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class PdRenewalDialog(
    val title: String,
    val amount: String,
    val bookingId: String,
    val isDialogOpen: Boolean
)
