package com.valsato.pk.models.response

import com.valsato.pk.dal.dataclass.BaseResponse

/**
 * Reply of api/v1/bookings/{id} as the delivery order screen reads it: the booking.
 */
class DeliveryOrderDetailsResponse : BaseResponse() {
    var data: MuqararaNewData? = null
}
