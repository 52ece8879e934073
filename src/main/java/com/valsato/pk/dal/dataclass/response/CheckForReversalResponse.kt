package com.valsato.pk.dal.dataclass.response

import com.valsato.pk.dal.dataclass.BaseResponse

/**
 * Answer of the reversal check of a trip: success means a cancellation penalty can be reversed.
 */
class CheckForReversalResponse : BaseResponse()
