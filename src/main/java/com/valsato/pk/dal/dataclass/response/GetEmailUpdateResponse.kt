package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

/**
 * Reply to the e-mail update; only the common code and message are read.
 */
class GetEmailUpdateResponse : BaseResponse()
