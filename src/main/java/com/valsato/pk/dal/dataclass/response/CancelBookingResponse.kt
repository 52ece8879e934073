package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

/**
 * Answer to cancelling a booking or a batch: code and message.
 */
class CancelBookingResponse : BaseResponse()
