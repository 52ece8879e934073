/*
 * Carries a nullable FileData payload in data, extending BaseResponse.
 */
package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

data class FileResponse(
    val data: FileData?
) : BaseResponse()
