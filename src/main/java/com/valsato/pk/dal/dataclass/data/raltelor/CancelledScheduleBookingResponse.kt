/*
 * Response that carries CancelledData under "data", alongside the BaseResponse fields.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.valsato.pk.dal.dataclass.BaseResponse

data class CancelledScheduleBookingResponse(val data: CancelledData) : BaseResponse()
