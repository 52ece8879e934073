/*
 * Adds an optional FenceData to BaseResponse, carrying one inFence flag.
 */
package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

class FenceCheckResponse(var data: FenceData? = null) : BaseResponse() {
    data class FenceData(var inFence: Boolean)
}
