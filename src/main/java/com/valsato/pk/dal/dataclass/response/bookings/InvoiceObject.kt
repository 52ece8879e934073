/*
 * Plain holder for an optional fare string, not parcelable, null by default.
 */
package com.valsato.pk.dal.dataclass.response.bookings

data class InvoiceObject(var fare: String? = null)
