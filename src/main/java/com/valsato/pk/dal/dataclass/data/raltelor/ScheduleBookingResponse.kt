/*
 * Response that holds ScheduleDays under "data", nullable so callers must handle its absence.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.valsato.pk.dal.dataclass.BaseResponse

data class ScheduleBookingResponse(val data: ScheduleDays?) : BaseResponse()
