/*
 * Carries one BookingData as the payload of a BaseResponse that can travel in a Parcel.
 */
package com.valsato.pk.dal.dataclass.response.bookings

import android.os.Parcelable
import com.valsato.pk.dal.dataclass.BaseResponse
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the constructor property data, so BookingData must itself be parcelable.
 */
@Parcelize
class BookingDetailResponse(var data: BookingData) : BaseResponse(), Parcelable
