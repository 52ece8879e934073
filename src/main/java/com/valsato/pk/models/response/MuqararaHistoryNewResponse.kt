/*
 * Adds a list of MuqararaNewData to BaseResponse; the list starts empty.
 */
package com.valsato.pk.models.response

import com.valsato.pk.dal.dataclass.BaseResponse

class MuqararaHistoryNewResponse : BaseResponse() {
    var data: List<MuqararaNewData> = ArrayList()
}
