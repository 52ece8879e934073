/*
 * Response for a failed image upload, with the error details parsed from "err".
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.valsato.pk.dal.dataclass.BaseResponse

data class UploadImageErrorResponse(val err: UploadImageError) : BaseResponse()
