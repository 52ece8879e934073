/*
 * Extends BaseResponse with a required, non-null data field holding the batch booking list, and
 * can be parcelled.
 */
package com.valsato.pk.dal.dataclass.batch.retrieve

import android.os.Parcelable

import com.valsato.pk.dal.dataclass.BaseResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchBookingsListResponse(var data: BatchBookingListData) : BaseResponse(), Parcelable {

  override fun describeContents(): Int {
    return 0
  }
}
