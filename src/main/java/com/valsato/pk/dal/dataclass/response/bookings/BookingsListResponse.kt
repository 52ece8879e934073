/*
 * Pairs a page of BookingInfo entries with its Pagination, and both default to null.
 */
package com.valsato.pk.dal.dataclass.response.bookings

import com.valsato.pk.dal.dataclass.BaseResponse

data class BookingsListResponse(
    var data: List<BookingInfo>? = null,
    var pagination: Pagination? = null
) : BaseResponse()
