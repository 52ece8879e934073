/*
 * Request with location and date strings that must be passed but may be null.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

data class CancelScheduledBookingRequest(  val location: String?,   val date :String?)
