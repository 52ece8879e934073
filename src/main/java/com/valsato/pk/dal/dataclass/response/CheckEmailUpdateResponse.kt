/*
 * Adds a single email_updated flag to the BaseResponse fields.
 */
package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

data class CheckEmailUpdateResponse(
    val email_updated: Boolean
) : BaseResponse()
