package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.data.TrackingData

/**
 * Carries a TrackingData from the JSON data key; it is null when that key is absent.
 */
data class TrackingResponse(var data: TrackingData?=null):BaseResponse()
