/*
 * Groups one page of a batch's bookings with paging counts, batch details and amount strings;
 * every field is nullable, and batch_owner defaults to false rather than null.
 */
package com.valsato.pk.dal.dataclass.batch.retrieve

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchBookingListData(
    var page: Int? = null,
    var limit: Int? = null,
    var total: Int? = null,
    var batch: BatchInfo? = null,
    var wc: String? = null,
    var est: String? = null,
    var amount: String? = null,
    var payable: String? = null,
    var bookings: List<BatchBooking>? = null,
    var batch_owner: Boolean? = false
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }
}
